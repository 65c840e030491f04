/*
 * Builds an App Inventor screen that shows a points table: one TableArrangement of six columns and
 * twelve rows holding 72 Labels, with a heading row, one row per team and a total row.
 * run(CallContext) clears the form's state and then either applies every property and component at
 * once when the REPL is active, or queues them as thunks on the componentsToCreate and
 * formDoAfterCreation lists. $define later replays those queues in a fixed order: form properties,
 * then every component's creation, then every component's properties, then Initialize. The
 * points$frame dispatcher reaches the lambdas through the ModuleMethod selectors set up in the
 * constructor. All components live in the form environment, keyed by the symbols in COMPONENTS.
 */
package com.torvotix.WorldCupApp;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import android.util.Log;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The points screen: the points table of the ten teams that play in the Time Table, a heading row
 * and a row per team with matches played, won, lost, no result and points, then a total row. It is
 * one TableArrangement holding 72 Labels, twelve rows of six. Its setup runs in the same two modes
 * as venue's: applied at once in the REPL, otherwise queued by run(CallContext) and created by
 * $define.
 */
public class points extends Form implements Runnable {
  /**
   * Value thunk for the null-value global; $define always queues it with addToGlobalVars before it
   * evaluates the globals.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Forced once, through a Promise, by $define when not in the REPL; it applies the screen's
   * properties before any component is created.
   */
  static ModuleMethod formPropertiesThunk = null;
  // Indexed like COMPONENTS: TableArrangement1's thunks are at 0 and Label N's at N.
  static final ModuleMethod[] replInitThunks = new ModuleMethod[73];
  static final ModuleMethod[] initThunks = new ModuleMethod[73];
  /**
   * The screen instance. run(CallContext) sets it to null and $define sets it to this after run
   * has finished.
   */
  public static points points;
  static final SimpleSymbol LOOKUP_HANDLER;
  static final SimpleSymbol DISPATCH_EVENT;
  static final SimpleSymbol SEND_ERROR;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol ADD_TO_COMPONENTS;
  static final SimpleSymbol ADD_TO_EVENTS;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol ANDROID_LOG_FORM;
  static final String[] TEAMS;
  static final String[] HEADINGS;
  static final SimpleSymbol[] COMPONENTS;
  /**
   * Class names that Invoke.make instantiates in $define, with the component's container as the
   * constructor argument.
   */
  static final FString LABEL_CLASS;
  static final SimpleSymbol TEXT_PROPERTY;
  static final SimpleSymbol COLUMN;
  static final SimpleSymbol ROW;
  /**
   * Derived from the arrays: 6 columns from HEADINGS and 10 + 2 = 12 rows from TEAMS (a heading
   * row and a total row). Together they give the 72 label cells.
   */
  static final IntNum TABLE_COLUMNS_VALUE;
  static final IntNum TABLE_ROWS_VALUE;
  static final SimpleSymbol COLUMNS;
  static final SimpleSymbol ROWS;
  static final SimpleSymbol TABLE_ARRANGEMENT1;
  static final FString TABLE_ARRANGEMENT_CLASS;
  static final SimpleSymbol TEXT;
  static final SimpleSymbol NUMBER;
  static final IntNum TITLE_BAR_COLOR_VALUE;
  static final SimpleSymbol TITLE_BAR_COLOR;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol ABOUT_SCREEN;
  static final SimpleSymbol NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol FORM_SYMBOL;
  /**
   * Anything other than Boolean.FALSE turns on the YAIL logging in androidLogForm.
   * run(CallContext) sets it to FALSE.
   */
  public Boolean debugForm;
  public TableArrangement TableArrangement1;
  public Label Label1, Label2, Label3, Label4, Label5, Label6, Label7, Label8, Label9, Label10, Label11, Label12,
      Label13, Label14, Label15, Label16, Label17, Label18, Label19, Label20, Label21, Label22, Label23, Label24,
      Label25, Label26, Label27, Label28, Label29, Label30, Label31, Label32, Label33, Label34, Label35, Label36,
      Label37, Label38, Label39, Label40, Label41, Label42, Label43, Label44, Label45, Label46, Label47, Label48,
      Label49, Label50, Label51, Label52, Label53, Label54, Label55, Label56, Label57, Label58, Label59, Label60,
      Label61, Label62, Label63, Label64, Label65, Label66, Label67, Label68, Label69, Label70, Label71, Label72;
  /**
   * Each queue is built by consing onto the front, so it holds items newest first. $define
   * reverses a queue whenever creation order matters.
   */
  public LList componentsToCreate;
  public LList eventsToRegister;
  public LList formDoAfterCreation;
  /**
   * Maps the form name and each component name to its object. run(CallContext) creates it, and it
   * must exist before isBoundInFormEnvironment or addToFormEnvironment is called.
   */
  public Environment formEnvironment;
  public Symbol formNameSymbol;
  public Environment globalVarEnvironment;
  public LList globalVarsToCreate;
  /**
   * Procedure objects that wrap the instance methods below so Scheme code can call them; each one
   * dispatches through points$frame by its selector.
   */
  public final ModuleMethod androidLogFormMethod;
  public final ModuleMethod addToFormEnvironmentMethod;
  public final ModuleMethod lookupInFormEnvironmentMethod;
  public final ModuleMethod isBoundInFormEnvironmentMethod;
  public final ModuleMethod addToGlobalVarEnvironmentMethod;
  public final ModuleMethod addToEventsMethod;
  public final ModuleMethod addToComponentsMethod;
  public final ModuleMethod addToGlobalVarsMethod;
  public final ModuleMethod addToFormDoAfterCreationMethod;
  public final ModuleMethod sendErrorMethod;
  public final ModuleMethod processExceptionMethod;
  public final ModuleMethod dispatchEventMethod;
  public final ModuleMethod lookupHandlerMethod;
  public final ModuleMethod defineMethod;

  static {
    // Any failure while building a constant is rethrown unchanged, so class initialisation fails
    // instead of leaving a field null.
    try {
    // As in venue, readResolve returns the shared symbol for each name.
    LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol ("lookup-handler").readResolve();
    DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol ("dispatchEvent").readResolve();
    SEND_ERROR = (SimpleSymbol) new SimpleSymbol ("send-error").readResolve();
    ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol ("add-to-form-do-after-creation").readResolve();
    ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol ("add-to-global-vars").readResolve();
    ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol ("add-to-components").readResolve();
    ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol ("add-to-events").readResolve();
    ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol ("add-to-global-var-environment").readResolve();
    IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol ("is-bound-in-form-environment").readResolve();
    LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol ("lookup-in-form-environment").readResolve();
    ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol ("add-to-form-environment").readResolve();
    ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol ("android-log-form").readResolve();
    // Row N of the table holds team N - 1, in the order the teams first play in the Time Table.
    TEAMS = new String[] {"England", "South Africa", "Pakistan", "West Indies", "New Zealand", "Sri Lanka", "Australia",
        "Afghanistan", "Bangladesh", "India"};
    HEADINGS = new String[] {"Team", "Played", "Won", "Lost", "NR", "Points"};
    // TableArrangement1 first, then Label1 to Label72, left to right and row by row.
    COMPONENTS = new SimpleSymbol[73];
    COMPONENTS[0] = (SimpleSymbol) new SimpleSymbol ("TableArrangement1").readResolve();
    for (int n = 1; n < COMPONENTS.length; n++) {
      COMPONENTS[n] = (SimpleSymbol) new SimpleSymbol ("Label" + n).readResolve();
    }
    LABEL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
    TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol ("Text").readResolve();
    COLUMN = (SimpleSymbol) new SimpleSymbol ("Column").readResolve();
    ROW = (SimpleSymbol) new SimpleSymbol ("Row").readResolve();
    // With 6 headings and 10 teams, this gives Columns = 6 and Rows = 12.
    TABLE_COLUMNS_VALUE = IntNum.make(HEADINGS.length);
    TABLE_ROWS_VALUE = IntNum.make(TEAMS.length + 2);
    COLUMNS = (SimpleSymbol) new SimpleSymbol ("Columns").readResolve();
    ROWS = (SimpleSymbol) new SimpleSymbol ("Rows").readResolve();
    TABLE_ARRANGEMENT1 = COMPONENTS[0];
    TABLE_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.TableArrangement");
    TEXT = (SimpleSymbol) new SimpleSymbol ("text").readResolve();
    NUMBER = (SimpleSymbol) new SimpleSymbol ("number").readResolve();
    // The zero high word keeps the colour unsigned, as in venue.
    TITLE_BAR_COLOR_VALUE = IntNum.make(new int[] {-1499549, 0});
    TITLE_BAR_COLOR = (SimpleSymbol) new SimpleSymbol ("TitleBarColor").readResolve();
    TITLE = (SimpleSymbol) new SimpleSymbol ("Title").readResolve();
    APP_NAME = (SimpleSymbol) new SimpleSymbol ("AppName").readResolve();
    ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol ("AboutScreen").readResolve();
    NULL_VALUE = (SimpleSymbol) new SimpleSymbol ("*the-null-value*").readResolve();
    GET_MESSAGE = (SimpleSymbol) new SimpleSymbol ("getMessage").readResolve();
    // The form's own name; run(CallContext) also builds both environment names from it.
    FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol ("points").readResolve();
    } catch (Throwable e) {
      // The exception escapes class initialisation, so the class never loads half-built.
      throw rethrow(e);
    }
  }

  /**
   * Connects each procedure object to a points$frame that points back to this instance. The thunk
   * arrays are static, so a later instance overwrites the earlier entries.
   */
  public points() {
    ModuleInfo.register(this);
    points$frame frame = new points$frame();
    frame.$main = this;
    // Each selector number is the case label points$frame switches on, so renumbering here requires
    // the same change there.
    this.androidLogFormMethod = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
    // In Kawa the last argument packs minimum and maximum arity as min | max << 12. For example,
    // 4097 means exactly one argument, 8194 exactly two, 8193 one or two, and 16388 exactly four.
    this.addToFormEnvironmentMethod = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT, 8194);
    this.lookupInFormEnvironmentMethod = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    this.isBoundInFormEnvironmentMethod = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    this.addToGlobalVarEnvironmentMethod = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    this.addToEventsMethod = new ModuleMethod(frame, 7, ADD_TO_EVENTS, 8194);
    this.addToComponentsMethod = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS, 16388);
    this.addToGlobalVarsMethod = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS, 8194);
    this.addToFormDoAfterCreationMethod = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    this.sendErrorMethod = new ModuleMethod(frame, 11, SEND_ERROR, 4097);
    this.processExceptionMethod = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEventMethod = new ModuleMethod(frame, 13, DISPATCH_EVENT, 16388);
    this.lookupHandlerMethod = new ModuleMethod(frame, 14, LOOKUP_HANDLER, 8194);
    // Selector 15 with no name and arity 0 is the thunk that gives the null-value global its
    // value.
    ModuleMethod nullThunk = new ModuleMethod(frame, 15, null, 0);
    nullThunk.setProperty("source-location", "/tmp/runtime8803286826324778131.scm:552");
    nullValueThunk = nullThunk;
    // Selectors 16 and 17 follow 15, so the component thunks start at 18.
    this.defineMethod = new ModuleMethod(frame, 16, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    // Each component takes two selectors from 18 on: its REPL thunk, then its queued thunk.
    for (int n = 0; n < COMPONENTS.length; n++) {
      // For example, TableArrangement1 (n = 0) gets 18 and 19, Label1 gets 20 and 21, and Label72
      // gets 162 and 163.
      replInitThunks[n] = new ModuleMethod(frame, 18 + 2 * n, null, 0);
      initThunks[n] = new ModuleMethod(frame, 19 + 2 * n, null, 0);
    }
  }

  /**
   * Resets all form state and then either builds the screen now in the REPL or queues the work for
   * $define. Anything written to the consumer is the REPL's output, which run() discards.
   */
  public final void run(final CallContext callContext) throws Throwable {
    final Consumer consumer = callContext.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // Logging stays off, so androidLogForm ignores the messages that addToFormEnvironment formats.
    this.debugForm = Boolean.FALSE;
    this.formEnvironment = Environment.make(misc.symbol$To$String(points.FORM_SYMBOL));
    this.globalVarEnvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(points.FORM_SYMBOL), "-global-vars").toString());
    // Cleared until $define sets it again once the queues are built.
    points = null;
    this.formNameSymbol = points.FORM_SYMBOL;
    // Emptying the queues means a second run starts from nothing instead of adding duplicates.
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // The REPL applies the screen's properties now; otherwise $define forces them before any
    // component exists.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(points.lambda3(), consumer);
    }
    else {
      this.addToFormDoAfterCreation(new Promise(points.formPropertiesThunk));
    }
    // The table sits on the screen and every label in the table; as in venue, the REPL adds each
    // one at once with its REPL thunk, and otherwise it is queued for $define.
    for (int n = 0; n < points.COMPONENTS.length; n++) {
      // Clears the component's field by name, so it holds null until $define stores the created
      // object.
      SlotSet.set$Mnfield$Ex.apply3(this, points.COMPONENTS[n], null);
      // Only the table sits on the form; every label sits inside TableArrangement1, which is why
      // the table is queued first at index 0.
      final Symbol containerName = n == 0 ? points.FORM_SYMBOL : points.TABLE_ARRANGEMENT1;
      final FString componentType = n == 0 ? points.TABLE_ARRANGEMENT_CLASS : points.LABEL_CLASS;
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        // In the REPL the component is created and its REPL thunk applied at once, and the result
        // is written out.
        Values.writeValues(runtime.addComponentWithinRepl(containerName, componentType, points.COMPONENTS[n], points.replInitThunks[n]), consumer);
      }
      else {
        // Queued newest first; $define reverses the queue so that the table is created before any
        // label.
        this.addToComponents(containerName, componentType, points.COMPONENTS[n], points.initThunks[n]);
      }
    }
    // Runs after everything is queued, so the runtime starts with the full queue.
    runtime.initRuntime();
  }

  /**
   * Returns null, the value that the null-value thunk stands for.
   */
  static Object lambda2() {
    return null;
  }

  // The screen's properties, as venue's.
  static Object lambda3() throws Throwable {
    runtime.setAndCoerceProperty$Ex(points.FORM_SYMBOL, points.ABOUT_SCREEN, "Developed by Sample Apps Co <!--", points.TEXT);
    runtime.setAndCoerceProperty$Ex(points.FORM_SYMBOL, points.APP_NAME, "WorldCupApp", points.TEXT);
    runtime.setAndCoerceProperty$Ex(points.FORM_SYMBOL, points.TITLE, "Points Table", points.TEXT);
    // The colour is coerced as a number, while the other properties are coerced as text; the last
    // setter's result is the thunk's value.
    return runtime.setAndCoerceProperty$Ex(points.FORM_SYMBOL, points.TITLE_BAR_COLOR, points.TITLE_BAR_COLOR_VALUE, points.NUMBER);
  }

  // TableArrangement1's REPL thunk, then its queued thunk.
  static Object lambda4() throws Throwable {
    // Both thunks give the table its 6 columns and 12 rows, so whichever path runs first sets the
    // grid up before labels are placed.
    return setTableArrangement1Properties();
  }

  static Object lambda5() throws Throwable {
    return setTableArrangement1Properties();
  }

  // Label N's REPL thunk is lambda(2N + 4) and its queued thunk lambda(2N + 5); both set the same cell.
  static Object lambda6() throws Throwable { return setLabelProperties(1); }
  static Object lambda7() throws Throwable { return setLabelProperties(1); }
  static Object lambda8() throws Throwable { return setLabelProperties(2); }
  static Object lambda9() throws Throwable { return setLabelProperties(2); }
  static Object lambda10() throws Throwable { return setLabelProperties(3); }
  static Object lambda11() throws Throwable { return setLabelProperties(3); }
  static Object lambda12() throws Throwable { return setLabelProperties(4); }
  static Object lambda13() throws Throwable { return setLabelProperties(4); }
  static Object lambda14() throws Throwable { return setLabelProperties(5); }
  static Object lambda15() throws Throwable { return setLabelProperties(5); }
  static Object lambda16() throws Throwable { return setLabelProperties(6); }
  static Object lambda17() throws Throwable { return setLabelProperties(6); }
  static Object lambda18() throws Throwable { return setLabelProperties(7); }
  static Object lambda19() throws Throwable { return setLabelProperties(7); }
  static Object lambda20() throws Throwable { return setLabelProperties(8); }
  static Object lambda21() throws Throwable { return setLabelProperties(8); }
  static Object lambda22() throws Throwable { return setLabelProperties(9); }
  static Object lambda23() throws Throwable { return setLabelProperties(9); }
  static Object lambda24() throws Throwable { return setLabelProperties(10); }
  static Object lambda25() throws Throwable { return setLabelProperties(10); }
  static Object lambda26() throws Throwable { return setLabelProperties(11); }
  static Object lambda27() throws Throwable { return setLabelProperties(11); }
  static Object lambda28() throws Throwable { return setLabelProperties(12); }
  static Object lambda29() throws Throwable { return setLabelProperties(12); }
  static Object lambda30() throws Throwable { return setLabelProperties(13); }
  static Object lambda31() throws Throwable { return setLabelProperties(13); }
  static Object lambda32() throws Throwable { return setLabelProperties(14); }
  static Object lambda33() throws Throwable { return setLabelProperties(14); }
  static Object lambda34() throws Throwable { return setLabelProperties(15); }
  static Object lambda35() throws Throwable { return setLabelProperties(15); }
  static Object lambda36() throws Throwable { return setLabelProperties(16); }
  static Object lambda37() throws Throwable { return setLabelProperties(16); }
  static Object lambda38() throws Throwable { return setLabelProperties(17); }
  static Object lambda39() throws Throwable { return setLabelProperties(17); }
  static Object lambda40() throws Throwable { return setLabelProperties(18); }
  static Object lambda41() throws Throwable { return setLabelProperties(18); }
  static Object lambda42() throws Throwable { return setLabelProperties(19); }
  static Object lambda43() throws Throwable { return setLabelProperties(19); }
  static Object lambda44() throws Throwable { return setLabelProperties(20); }
  static Object lambda45() throws Throwable { return setLabelProperties(20); }
  static Object lambda46() throws Throwable { return setLabelProperties(21); }
  static Object lambda47() throws Throwable { return setLabelProperties(21); }
  static Object lambda48() throws Throwable { return setLabelProperties(22); }
  static Object lambda49() throws Throwable { return setLabelProperties(22); }
  static Object lambda50() throws Throwable { return setLabelProperties(23); }
  static Object lambda51() throws Throwable { return setLabelProperties(23); }
  static Object lambda52() throws Throwable { return setLabelProperties(24); }
  static Object lambda53() throws Throwable { return setLabelProperties(24); }
  static Object lambda54() throws Throwable { return setLabelProperties(25); }
  static Object lambda55() throws Throwable { return setLabelProperties(25); }
  static Object lambda56() throws Throwable { return setLabelProperties(26); }
  static Object lambda57() throws Throwable { return setLabelProperties(26); }
  static Object lambda58() throws Throwable { return setLabelProperties(27); }
  static Object lambda59() throws Throwable { return setLabelProperties(27); }
  static Object lambda60() throws Throwable { return setLabelProperties(28); }
  static Object lambda61() throws Throwable { return setLabelProperties(28); }
  static Object lambda62() throws Throwable { return setLabelProperties(29); }
  static Object lambda63() throws Throwable { return setLabelProperties(29); }
  static Object lambda64() throws Throwable { return setLabelProperties(30); }
  static Object lambda65() throws Throwable { return setLabelProperties(30); }
  static Object lambda66() throws Throwable { return setLabelProperties(31); }
  static Object lambda67() throws Throwable { return setLabelProperties(31); }
  static Object lambda68() throws Throwable { return setLabelProperties(32); }
  static Object lambda69() throws Throwable { return setLabelProperties(32); }
  static Object lambda70() throws Throwable { return setLabelProperties(33); }
  static Object lambda71() throws Throwable { return setLabelProperties(33); }
  static Object lambda72() throws Throwable { return setLabelProperties(34); }
  static Object lambda73() throws Throwable { return setLabelProperties(34); }
  static Object lambda74() throws Throwable { return setLabelProperties(35); }
  static Object lambda75() throws Throwable { return setLabelProperties(35); }
  static Object lambda76() throws Throwable { return setLabelProperties(36); }
  static Object lambda77() throws Throwable { return setLabelProperties(36); }
  static Object lambda78() throws Throwable { return setLabelProperties(37); }
  static Object lambda79() throws Throwable { return setLabelProperties(37); }
  static Object lambda80() throws Throwable { return setLabelProperties(38); }
  static Object lambda81() throws Throwable { return setLabelProperties(38); }
  static Object lambda82() throws Throwable { return setLabelProperties(39); }
  static Object lambda83() throws Throwable { return setLabelProperties(39); }
  static Object lambda84() throws Throwable { return setLabelProperties(40); }
  static Object lambda85() throws Throwable { return setLabelProperties(40); }
  static Object lambda86() throws Throwable { return setLabelProperties(41); }
  static Object lambda87() throws Throwable { return setLabelProperties(41); }
  static Object lambda88() throws Throwable { return setLabelProperties(42); }
  static Object lambda89() throws Throwable { return setLabelProperties(42); }
  static Object lambda90() throws Throwable { return setLabelProperties(43); }
  static Object lambda91() throws Throwable { return setLabelProperties(43); }
  static Object lambda92() throws Throwable { return setLabelProperties(44); }
  static Object lambda93() throws Throwable { return setLabelProperties(44); }
  static Object lambda94() throws Throwable { return setLabelProperties(45); }
  static Object lambda95() throws Throwable { return setLabelProperties(45); }
  static Object lambda96() throws Throwable { return setLabelProperties(46); }
  static Object lambda97() throws Throwable { return setLabelProperties(46); }
  static Object lambda98() throws Throwable { return setLabelProperties(47); }
  static Object lambda99() throws Throwable { return setLabelProperties(47); }
  static Object lambda100() throws Throwable { return setLabelProperties(48); }
  static Object lambda101() throws Throwable { return setLabelProperties(48); }
  static Object lambda102() throws Throwable { return setLabelProperties(49); }
  static Object lambda103() throws Throwable { return setLabelProperties(49); }
  static Object lambda104() throws Throwable { return setLabelProperties(50); }
  static Object lambda105() throws Throwable { return setLabelProperties(50); }
  static Object lambda106() throws Throwable { return setLabelProperties(51); }
  static Object lambda107() throws Throwable { return setLabelProperties(51); }
  static Object lambda108() throws Throwable { return setLabelProperties(52); }
  static Object lambda109() throws Throwable { return setLabelProperties(52); }
  static Object lambda110() throws Throwable { return setLabelProperties(53); }
  static Object lambda111() throws Throwable { return setLabelProperties(53); }
  static Object lambda112() throws Throwable { return setLabelProperties(54); }
  static Object lambda113() throws Throwable { return setLabelProperties(54); }
  static Object lambda114() throws Throwable { return setLabelProperties(55); }
  static Object lambda115() throws Throwable { return setLabelProperties(55); }
  static Object lambda116() throws Throwable { return setLabelProperties(56); }
  static Object lambda117() throws Throwable { return setLabelProperties(56); }
  static Object lambda118() throws Throwable { return setLabelProperties(57); }
  static Object lambda119() throws Throwable { return setLabelProperties(57); }
  static Object lambda120() throws Throwable { return setLabelProperties(58); }
  static Object lambda121() throws Throwable { return setLabelProperties(58); }
  static Object lambda122() throws Throwable { return setLabelProperties(59); }
  static Object lambda123() throws Throwable { return setLabelProperties(59); }
  static Object lambda124() throws Throwable { return setLabelProperties(60); }
  static Object lambda125() throws Throwable { return setLabelProperties(60); }
  static Object lambda126() throws Throwable { return setLabelProperties(61); }
  static Object lambda127() throws Throwable { return setLabelProperties(61); }
  static Object lambda128() throws Throwable { return setLabelProperties(62); }
  static Object lambda129() throws Throwable { return setLabelProperties(62); }
  static Object lambda130() throws Throwable { return setLabelProperties(63); }
  static Object lambda131() throws Throwable { return setLabelProperties(63); }
  static Object lambda132() throws Throwable { return setLabelProperties(64); }
  static Object lambda133() throws Throwable { return setLabelProperties(64); }
  static Object lambda134() throws Throwable { return setLabelProperties(65); }
  static Object lambda135() throws Throwable { return setLabelProperties(65); }
  static Object lambda136() throws Throwable { return setLabelProperties(66); }
  static Object lambda137() throws Throwable { return setLabelProperties(66); }
  static Object lambda138() throws Throwable { return setLabelProperties(67); }
  static Object lambda139() throws Throwable { return setLabelProperties(67); }
  static Object lambda140() throws Throwable { return setLabelProperties(68); }
  static Object lambda141() throws Throwable { return setLabelProperties(68); }
  static Object lambda142() throws Throwable { return setLabelProperties(69); }
  static Object lambda143() throws Throwable { return setLabelProperties(69); }
  static Object lambda144() throws Throwable { return setLabelProperties(70); }
  static Object lambda145() throws Throwable { return setLabelProperties(70); }
  static Object lambda146() throws Throwable { return setLabelProperties(71); }
  static Object lambda147() throws Throwable { return setLabelProperties(71); }
  static Object lambda148() throws Throwable { return setLabelProperties(72); }
  static Object lambda149() throws Throwable { return setLabelProperties(72); }

  /**
   * Sets Columns and then Rows on TableArrangement1 and returns the result of setting Rows.
   */
  static Object setTableArrangement1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(points.TABLE_ARRANGEMENT1, points.COLUMNS, points.TABLE_COLUMNS_VALUE, points.NUMBER);
    return runtime.setAndCoerceProperty$Ex(points.TABLE_ARRANGEMENT1, points.ROWS, points.TABLE_ROWS_VALUE, points.NUMBER);
  }

  /**
   * Places Label n in its cell, six to a row, with its text: the headings in the first row, then a
   * team's name and its tally in each row, and the totals last. Every tally is 0, as the app
   * records no result.
   */
  static Object setLabelProperties(final int n) throws Throwable {
    // Cells are numbered from 1, so n - 1 splits into row and column by 6. For example, n = 7
    // gives row 1, column 0; n = 72 gives row 11, column 5.
    final int row = (n - 1) / points.HEADINGS.length;
    final int column = (n - 1) % points.HEADINGS.length;
    // Tracing the cases: n = 1 gives "Team"; n = 7 gives "England"; n = 8 gives "0"; n = 61 (row
    // 10, column 0) gives "India"; n = 67 (row 11, column 0) is past the ten teams, so it gives
    // "Total".
    final String text = row == 0 ? points.HEADINGS[column] : column > 0 ? "0" : row <= points.TEAMS.length ? points.TEAMS[row - 1] : "Total";
    // Column and row go to the runtime as numbers, and the text is coerced as text.
    runtime.setAndCoerceProperty$Ex(points.COMPONENTS[n], points.COLUMN, IntNum.make(column), points.NUMBER);
    runtime.setAndCoerceProperty$Ex(points.COMPONENTS[n], points.ROW, IntNum.make(row), points.NUMBER);
    return runtime.setAndCoerceProperty$Ex(points.COMPONENTS[n], points.TEXT_PROPERTY, text, points.TEXT);
  }

  /**
   * Writes to the Android log under the tag YAIL, but only when debugForm is not Boolean.FALSE.
   * The message is converted with String.valueOf, so null is logged as "null".
   */
  public void androidLogForm(final Object message) {
    if (this.debugForm != Boolean.FALSE) {
      Log.i("YAIL", String.valueOf(message));
    }
  }

  /**
   * Binds a symbol in the form environment, replacing any earlier value. The debug message is
   * formatted even when logging is off.
   */
  public void addToFormEnvironment(final Symbol symbol, final Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.formEnvironment, value));
    this.formEnvironment.put(symbol, value);
  }

  public Object lookupInFormEnvironment(final Symbol symbol, final Object defaultValue) {
    // The default is returned when there is no environment yet or the symbol is unbound in it.
    return this.formEnvironment != null && this.formEnvironment.isBound(symbol) ? this.formEnvironment.get(symbol) : defaultValue;
  }

  /**
   * Unlike the two-argument lookup, this has no null check, so formEnvironment must already exist.
   */
  public boolean isBoundInFormEnvironment(final Symbol symbol) {
    return this.formEnvironment.isBound(symbol);
  }

  /**
   * Binds a global variable's value in the separate "-global-vars" environment created by
   * run(CallContext).
   */
  public void addToGlobalVarEnvironment(final Symbol symbol, final Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.globalVarEnvironment, value));
    this.globalVarEnvironment.put(symbol, value);
  }

  /**
   * Stores a (componentName . eventName) pair, which $define reads back with car and cdr when it
   * registers events for delegation.
   */
  public void addToEvents(final Object componentName, final Object eventName) {
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }

  /**
   * Stores a four-item descriptor: container, class, name, init thunk. $define reads these
   * positions with car, cadr, caddr and cadddr, so their order must stay the same.
   */
  public void addToComponents(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) {
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }

  /**
   * Stores (variable valueThunk); $define calls the thunk and binds its result to the variable.
   */
  public void addToGlobalVars(final Object variable, final Object valueThunk) {
    this.globalVarsToCreate = lists.cons(LList.list2(variable, valueThunk), this.globalVarsToCreate);
  }

  /**
   * Queues a promise or thunk that $define forces in the order it was queued.
   */
  public void addToFormDoAfterCreation(final Object thunk) {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }

  /**
   * Passes the error's text to RetValManager, or null when there is no error.
   */
  public void sendError(final Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows the exception as a runtime alert on this screen. Any failure while doing so is rethrown
   * unchanged.
   */
  public void processException(final Object ex) {
    try {
      // Calls getMessage on the exception through Kawa's named-part lookup, so any object that has
      // that method works.
      final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, points.GET_MESSAGE));
      // A YailRuntimeError supplies its own error type as the title; any other exception is titled
      // "Runtime Error".
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /** As venue's: true only when a handler ran; a name no longer bound is unregistered. */
  @Override
  public boolean dispatchEvent(final Component componentObject, final String registeredComponentName, final String eventName, final Object[] args) {
    // Stays false unless the handler returns normally.
    boolean handled = false;
    final SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (this.isBoundInFormEnvironment(registeredObject)) {
      // An event counts only when the name is still bound to the very object that fired it. A name
      // rebound to another object returns false but stays registered.
      if (this.lookupInFormEnvironment(registeredObject) == componentObject) {
        final Object handler = this.lookupHandler(registeredComponentName, eventName);
        try {
          // The event's arguments are passed to the handler as a Scheme list.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable t) {
          // A throwing handler is logged, printed and shown as an alert, and dispatchEvent then
          // returns false.
          this.androidLogForm(t.getMessage());
          t.printStackTrace();
          this.processException(t);
        }
      }
    }
    else {
      // An unbound name means no such component is in the form, so later events for it stop being
      // delegated here.
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  /**
   * Combines the component and event names with EventDispatcher.makeFullEventName and looks that
   * name up as a symbol. The result is Boolean.FALSE when no handler is bound.
   */
  public Object lookupHandler(final Object componentName, final Object eventName) {
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(), (eventName != null) ? eventName.toString() : null)));
  }

  /** Builds the form after run(CallContext) has queued everything, in venue's order. */
  @Override
  public void $define() {
    try {
      // Kawa must use Scheme as its default language before run() evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        // Fills the queues; an Exception here is reported, but building still goes on with
        // whatever was queued.
        this.run();
      }
      catch (Exception exception) {
        this.androidLogForm(exception.getMessage());
        this.processException(exception);
      }
      // Set only after run(), which clears it.
      points = this;
      // The form is bound under its own name, so the table's container lookup below finds it.
      this.addToFormEnvironment(points.FORM_SYMBOL, this);
      Pair eventPair;
      // Events are registered in the list's newest-first order; each entry is the pair that
      // addToEvents stored.
      for (Object o = this.eventsToRegister; o != LList.Empty; o = eventPair.getCdr()) {
        eventPair = (Pair) o;
        final Object eventInfo = eventPair.getCar();
        final Object componentName = lists.car.apply1(eventInfo);
        final Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // Added last, so after the reverse below the null value is bound after any globals queued
        // earlier.
        this.addToGlobalVars(points.NULL_VALUE, points.nullValueThunk);
        Pair varValPair;
        // Each value thunk is called now and its result is bound in the global-variable
        // environment.
        for (Object o = lists.reverse(this.globalVarsToCreate); o != LList.Empty; o = varValPair.getCdr()) {
          varValPair = (Pair) o;
          final Object varVal = varValPair.getCar();
          this.addToGlobalVarEnvironment((Symbol) lists.car.apply1(varVal), Scheme.applyToArgs.apply1(lists.cadr.apply1(varVal)));
        }
        Pair thunkPair;
        // Reversed so the promises are forced in the order they were queued; here that is the
        // form-properties promise from run(CallContext).
        for (Object o = lists.reverse(this.formDoAfterCreation); o != LList.Empty; o = thunkPair.getCdr()) {
          thunkPair = (Pair) o;
          misc.force(thunkPair.getCar());
        }
        // One reversed list serves three passes: create every component, then apply every init
        // thunk, then Initialize each one.
        final LList componentDescriptors = lists.reverse(this.componentsToCreate);
        Pair createPair;
        for (Object o = componentDescriptors; o != LList.Empty; o = createPair.getCdr()) {
          createPair = (Pair) o;
          final Object componentInfo = createPair.getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          // The container must already be in the form environment. Creation order guarantees this:
          // the form was bound above, and TableArrangement1 comes before the labels.
          final Object componentContainer = this.lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Constructs the named class, passing the container object, which is Boolean.FALSE if
          // the container was not found.
          final Object componentObject = Invoke.make.apply2(lists.cadr.apply1(componentInfo), componentContainer);
          // Stores the object in the public field with the component's name and also binds it in
          // the form environment.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          this.addToFormEnvironment((Symbol) componentName, componentObject);
        }
        Pair initPair;
        // Runs only after every component exists, so no property setter finds a component missing.
        for (Object o = componentDescriptors; o != LList.Empty; o = initPair.getCdr()) {
          initPair = (Pair) o;
          final Object initThunk = lists.cadddr.apply1(initPair.getCar());
          // A descriptor with #f as its thunk is skipped. Here every component is queued with a
          // thunk from initThunks.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        for (Object o = componentDescriptors; o != LList.Empty; o = initializePair.getCdr()) {
          initializePair = (Pair) o;
          // Reads each component back from its named field and calls callInitialize on it in
          // creation order.
          this.callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(initializePair.getCar())));
        }
      }
      catch (YailRuntimeError exception) {
        // A YailRuntimeError from any phase stops the remaining phases and is shown as an alert;
        // any other Throwable is rethrown below.
        this.processException(exception);
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Returns Boolean.FALSE for a name that is not bound or for a form with no environment yet.
   */
  public Object lookupInFormEnvironment(final Symbol symbol) {
    return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  @Override
  public void run() {
    // Entry point used by $define; it runs the setup without a caller that supplies a CallContext.
    final CallContext callContext = CallContext.getInstance();
    final Consumer consumer = callContext.consumer;
    // Swaps in VoidConsumer, so anything run(CallContext) writes is discarded.
    callContext.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      this.run(callContext);
      error = null;
    }
    catch (Throwable t) {
      error = t;
    }
    // Hands any Throwable from the run, along with the saved consumer, to Kawa's cleanup.
    ModuleBody.runCleanup(callContext, error, consumer);
  }

  // Rethrows any throwable unchanged, checked or not.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // The unchecked cast lets a checked exception escape without being declared. The method never
    // returns; its RuntimeException return type lets callers write throw rethrow(e).
    throw (T) thrown;
  }
}
