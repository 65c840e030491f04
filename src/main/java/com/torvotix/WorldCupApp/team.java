/*
 * Builds a screen with a white heading, a two-column table of ten team buttons and a Dialogs
 * component, and answers each button tap with a toast naming that button's team. run(CallContext)
 * declares everything. In the REPL it applies properties and creates components at once; otherwise
 * it queues property promises, component descriptors and click events in cons lists that $define
 * later replays in a fixed order. The ModuleMethod fields are dispatched by team$frame on their
 * selector numbers to the thunks and click methods here. dispatchEvent finds a handler by the
 * ButtonN$Click name bound in the form environment and applies it through Scheme.apply.
 */
package com.torvotix.WorldCupApp;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.vishwas.Dialogs;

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
import gnu.lists.PairWithPosition;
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
 * The team screen: a heading and one button for each team that plays in the Time Table, two to a
 * row; tapping one shows a toast naming its team. Its setup runs in the same two modes as venue's:
 * applied at once in the REPL, otherwise queued by run(CallContext) and created by $define.
 */
public class team extends Form implements Runnable {
  /**
   * These thunks live on the shared team$frame and are static, but the constructor assigns them,
   * so each new team instance replaces them.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod backgroundColorThunk = null;
  static ModuleMethod label1ReplInitThunk = null;
  static ModuleMethod label1InitThunk = null;
  static ModuleMethod tableArrangement1ReplInitThunk = null;
  static ModuleMethod tableArrangement1InitThunk = null;
  // Indexed like TEAMS: the thunks of Button1 are at 0.
  static final ModuleMethod[] buttonReplInitThunks = new ModuleMethod[10];
  /**
   * Indexed the same way as buttonReplInitThunks. Both arrays hold exactly ten entries, so TEAMS
   * and the constructor's selector loop must stay at ten or the loops index past their end.
   */
  static final ModuleMethod[] buttonInitThunks = new ModuleMethod[10];
  static ModuleMethod dialogs1ReplInitThunk = null;
  static ModuleMethod dialogs1InitThunk = null;
  /**
   * run(CallContext) clears this field, and $define sets it to the finished screen. Static members
   * reached as team.X resolve without dereferencing it, so they work while it is null.
   */
  public static team team;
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
  static final FString DIALOGS_CLASS;
  static final SimpleSymbol LIGHT_THEME;
  static final SimpleSymbol DIALOGS1;
  static final SimpleSymbol SHOW_TOAST;
  static final PairWithPosition TEXT_ARGS;
  static final SimpleSymbol CLICK;
  static final String[] TEAMS;
  static final SimpleSymbol[] BUTTONS;
  static final SimpleSymbol[] BUTTON_CLICKS;
  static final FString BUTTON_CLASS;
  static final SimpleSymbol COLUMN;
  static final SimpleSymbol ROW;
  /**
   * Two columns by five rows give ten cells, one per entry of TEAMS; setButtonProperties fills
   * them row by row.
   */
  static final IntNum TABLE_COLUMNS_VALUE;
  static final IntNum TABLE_ROWS_VALUE;
  static final SimpleSymbol COLUMNS;
  static final SimpleSymbol ROWS;
  static final SimpleSymbol TABLE_ARRANGEMENT1;
  static final FString TABLE_ARRANGEMENT_CLASS;
  static final SimpleSymbol TEXT_PROPERTY;
  static final IntNum TEXT_COLOR_VALUE;
  static final SimpleSymbol TEXT_COLOR;
  static final SimpleSymbol LABEL1;
  static final FString LABEL_CLASS;
  static final SimpleSymbol BOOLEAN;
  static final SimpleSymbol TEXT;
  static final SimpleSymbol NUMBER;
  static final IntNum BACKGROUND_COLOR_VALUE;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final IntNum TITLE_BAR_COLOR_VALUE;
  static final SimpleSymbol TITLE_BAR_COLOR;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol ABOUT_SCREEN;
  static final SimpleSymbol NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol FORM_SYMBOL;
  /**
   * Gates androidLogForm. run(CallContext) sets it to FALSE, and any other value turns logging on,
   * including null before run has set it.
   */
  public Boolean debugForm;
  public Dialogs Dialogs1;
  public Label Label1;
  public TableArrangement TableArrangement1;
  /**
   * Filled by reflection through SlotSet with the ButtonN symbols, so each field's name must equal
   * its symbol's text.
   */
  public Button Button1, Button2, Button3, Button4, Button5, Button6, Button7, Button8, Button9, Button10;
  /**
   * The four queues below grow by consing onto the front, so they hold the newest entry first;
   * $define reverses those whose order matters.
   */
  public LList componentsToCreate;
  public LList eventsToRegister;
  public LList formDoAfterCreation;
  public Environment formEnvironment;
  public Symbol formNameSymbol;
  public Environment globalVarEnvironment;
  public LList globalVarsToCreate;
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
  /**
   * Click handlers for Button1 to Button10, bound in the form environment under each BUTTON_CLICKS
   * name.
   */
  public final ModuleMethod[] buttonClickMethods = new ModuleMethod[10];

  static {
    // Any failure while building the constants is rethrown unchanged out of the class initializer.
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
    DIALOGS_CLASS = new FString("com.vishwas.Dialogs");
    LIGHT_THEME = (SimpleSymbol) new SimpleSymbol ("LightTheme").readResolve();
    DIALOGS1 = (SimpleSymbol) new SimpleSymbol ("Dialogs1").readResolve();
    SHOW_TOAST = (SimpleSymbol) new SimpleSymbol ("ShowToast").readResolve();
    TEXT = (SimpleSymbol) new SimpleSymbol ("text").readResolve();
    // The argument types of ShowToast's single string, as in venue.
    TEXT_ARGS = PairWithPosition.make(TEXT, LList.Empty, "team.yail", 0);
    CLICK = (SimpleSymbol) new SimpleSymbol ("Click").readResolve();
    // Button N carries team N - 1, in the order the teams first play in the Time Table.
    TEAMS = new String[] {"England", "South Africa", "Pakistan", "West Indies", "New Zealand", "Sri Lanka", "Australia",
        "Afghanistan", "Bangladesh", "India"};
    // Both symbol arrays take their length from TEAMS; with ten teams, BUTTONS[0] is Button1 and
    // BUTTONS[9] is Button10.
    BUTTONS = new SimpleSymbol[TEAMS.length];
    BUTTON_CLICKS = new SimpleSymbol[TEAMS.length];
    for (int i = 0; i < TEAMS.length; i++) {
      BUTTONS[i] = (SimpleSymbol) new SimpleSymbol ("Button" + (i + 1)).readResolve();
      // EventDispatcher builds the event name itself, so it matches the name lookupHandler later
      // builds from the same two strings.
      BUTTON_CLICKS[i] = (SimpleSymbol) new SimpleSymbol (EventDispatcher.makeFullEventName(BUTTONS[i].toString(), "Click")).readResolve();
    }
    BUTTON_CLASS = new FString("com.google.appinventor.components.runtime.Button");
    COLUMN = (SimpleSymbol) new SimpleSymbol ("Column").readResolve();
    ROW = (SimpleSymbol) new SimpleSymbol ("Row").readResolve();
    TABLE_COLUMNS_VALUE = IntNum.make(2);
    TABLE_ROWS_VALUE = IntNum.make(5);
    COLUMNS = (SimpleSymbol) new SimpleSymbol ("Columns").readResolve();
    ROWS = (SimpleSymbol) new SimpleSymbol ("Rows").readResolve();
    TABLE_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol ("TableArrangement1").readResolve();
    TABLE_ARRANGEMENT_CLASS = new FString("com.google.appinventor.components.runtime.TableArrangement");
    TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol ("Text").readResolve();
    // White on the screen's colour; the zero high word keeps it unsigned.
    TEXT_COLOR_VALUE = IntNum.make(new int[] {-1, 0});
    TEXT_COLOR = (SimpleSymbol) new SimpleSymbol ("TextColor").readResolve();
    LABEL1 = (SimpleSymbol) new SimpleSymbol ("Label1").readResolve();
    LABEL_CLASS = new FString("com.google.appinventor.components.runtime.Label");
    BOOLEAN = (SimpleSymbol) new SimpleSymbol ("boolean").readResolve();
    NUMBER = (SimpleSymbol) new SimpleSymbol ("number").readResolve();
    // The screen takes the Time Table list's colour; the zero high words keep both colours unsigned.
    BACKGROUND_COLOR_VALUE = IntNum.make(new int[] {-10453621, 0});
    BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol ("BackgroundColor").readResolve();
    TITLE_BAR_COLOR_VALUE = IntNum.make(new int[] {-1499549, 0});
    TITLE_BAR_COLOR = (SimpleSymbol) new SimpleSymbol ("TitleBarColor").readResolve();
    TITLE = (SimpleSymbol) new SimpleSymbol ("Title").readResolve();
    APP_NAME = (SimpleSymbol) new SimpleSymbol ("AppName").readResolve();
    ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol ("AboutScreen").readResolve();
    // The one global variable that $define always adds, with nullValueThunk as its value thunk.
    NULL_VALUE = (SimpleSymbol) new SimpleSymbol ("*the-null-value*").readResolve();
    // processException looks this name up as a named part of an exception and applies it to get
    // the message.
    GET_MESSAGE = (SimpleSymbol) new SimpleSymbol ("getMessage").readResolve();
    FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol ("team").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  public team() {
    // Registers this instance with Kawa's module table before any of its methods are made.
    ModuleInfo.register(this);
    // The frame keeps a back reference to this screen, so its selector cases can reach instance
    // state.
    team$frame frame = new team$frame();
    frame.$main = this;
    // Each selector number is the case label team$frame switches on, so renumbering here requires
    // the same change there.
    this.androidLogFormMethod = new ModuleMethod(frame, 1, ANDROID_LOG_FORM, 4097);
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
    // $define applies this thunk to get the value stored for *the-null-value*.
    ModuleMethod nullThunk = new ModuleMethod(frame, 15, null, 0);
    nullThunk.setProperty("source-location", "/tmp/runtime8803286826324778131.scm:552");
    nullValueThunk = nullThunk;
    this.defineMethod = new ModuleMethod(frame, 16, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    label1ReplInitThunk = new ModuleMethod(frame, 18, null, 0);
    label1InitThunk = new ModuleMethod(frame, 19, null, 0);
    tableArrangement1ReplInitThunk = new ModuleMethod(frame, 20, null, 0);
    tableArrangement1InitThunk = new ModuleMethod(frame, 21, null, 0);
    backgroundColorThunk = new ModuleMethod(frame, 22, null, 0);
    // Each button takes three selectors from 23 on: its REPL thunk, its queued thunk, its Click.
    for (int i = 0; i < BUTTONS.length; i++) {
      // For i = 3 (Button4) the three selectors are 32, 33 and 34. The last button, i = 9, ends at
      // 52, which is why Dialogs1 starts at 53.
      buttonReplInitThunks[i] = new ModuleMethod(frame, 23 + 3 * i, null, 0);
      buttonInitThunks[i] = new ModuleMethod(frame, 24 + 3 * i, null, 0);
      this.buttonClickMethods[i] = new ModuleMethod(frame, 25 + 3 * i, BUTTON_CLICKS[i], 0);
    }
    // These selectors follow the button block directly, so adding a button shifts them.
    dialogs1ReplInitThunk = new ModuleMethod(frame, 53, null, 0);
    dialogs1InitThunk = new ModuleMethod(frame, 54, null, 0);
  }

  public final void run(final CallContext callContext) throws Throwable {
    // Kept so the REPL path can write each immediate result to the caller's consumer.
    final Consumer consumer = callContext.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.debugForm = Boolean.FALSE;
    // The form environment is named after the screen symbol; the global one gets the same name
    // with -global-vars appended.
    this.formEnvironment = Environment.make(misc.symbol$To$String(team.FORM_SYMBOL));
    this.globalVarEnvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(team.FORM_SYMBOL), "-global-vars").toString());
    // The static instance is set again only in $define, after this method has finished queueing.
    team = null;
    this.formNameSymbol = team.FORM_SYMBOL;
    // Resetting the queues makes a second run start from empty instead of adding duplicates.
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // The REPL applies the screen's properties now; otherwise they are deferred as Promises that
    // $define forces before any component exists.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // lambda3 sets the screen properties and lambda8 the background colour; both results go to
      // the REPL's consumer.
      Values.writeValues(team.lambda3(), consumer);
      Values.writeValues(team.lambda8(), consumer);
    }
    else {
      // Wrapped as Promises so $define can force each once, in this order, before any component is
      // created.
      this.addToFormDoAfterCreation(new Promise(team.formPropertiesThunk));
      this.addToFormDoAfterCreation(new Promise(team.backgroundColorThunk));
    }
    this.Label1 = null;
    // Label1 and TableArrangement1 sit directly under the screen. Queue order is declaration
    // order, so the table exists before the buttons that name it as their container.
    this.addComponent(team.FORM_SYMBOL, team.LABEL_CLASS, team.LABEL1, team.label1ReplInitThunk, team.label1InitThunk, consumer);
    this.TableArrangement1 = null;
    this.addComponent(team.FORM_SYMBOL, team.TABLE_ARRANGEMENT_CLASS, team.TABLE_ARRANGEMENT1, team.tableArrangement1ReplInitThunk,
        team.tableArrangement1InitThunk, consumer);
    for (int i = 0; i < team.BUTTONS.length; i++) {
      // Clears ButtonN by reflection through its symbol, as the named fields are cleared directly
      // for the other components.
      SlotSet.set$Mnfield$Ex.apply3(this, team.BUTTONS[i], null);
      // Each button names TableArrangement1 as its container, so $define looks that component up
      // and passes it to the button's constructor.
      this.addComponent(team.TABLE_ARRANGEMENT1, team.BUTTON_CLASS, team.BUTTONS[i], team.buttonReplInitThunks[i], team.buttonInitThunks[i], consumer);
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        // As in venue: the handler is bound under ButtonN$Click, and delegation is registered on
        // the runtime's current form now, or queued for $define.
        runtime.addToCurrentFormEnvironment(team.BUTTON_CLICKS[i], this.buttonClickMethods[i]);
        EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, team.BUTTONS[i].toString(), "Click");
      }
      else {
        this.addToFormEnvironment(team.BUTTON_CLICKS[i], this.buttonClickMethods[i]);
        this.addToEvents(team.BUTTONS[i], team.CLICK);
      }
    }
    this.Dialogs1 = null;
    // Dialogs1 is declared last, so in $define it is created and initialized after every button.
    this.addComponent(team.FORM_SYMBOL, team.DIALOGS_CLASS, team.DIALOGS1, team.dialogs1ReplInitThunk, team.dialogs1InitThunk, consumer);
    runtime.initRuntime();
  }

  /**
   * Adds a component the way venue's run(CallContext) adds each of its own: at once in the REPL,
   * with its REPL init thunk, or queued with its init thunk for $define.
   */
  private void addComponent(final Symbol containerName, final FString componentType, final SimpleSymbol componentName,
      final ModuleMethod replInitThunk, final ModuleMethod initThunk, final Consumer consumer) throws Throwable {
    // Any value other than FALSE counts as REPL mode, the same test run(CallContext) uses.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(containerName, componentType, componentName, replInitThunk), consumer);
    }
    else {
      // Only the queued init thunk is stored here; the REPL thunk is used only on the branch
      // above.
      this.addToComponents(containerName, componentType, componentName, initThunk);
    }
  }

  static Object lambda2() {
    return null;
  }

  // The screen's properties, as venue's.
  static Object lambda3() throws Throwable {
    runtime.setAndCoerceProperty$Ex(team.FORM_SYMBOL, team.ABOUT_SCREEN, "Developed by Sample Apps Co <!--", team.TEXT);
    runtime.setAndCoerceProperty$Ex(team.FORM_SYMBOL, team.APP_NAME, "WorldCupApp", team.TEXT);
    runtime.setAndCoerceProperty$Ex(team.FORM_SYMBOL, team.TITLE, "Teams", team.TEXT);
    // The last setter's result becomes the thunk's result, and that is what the REPL path writes
    // out.
    return runtime.setAndCoerceProperty$Ex(team.FORM_SYMBOL, team.TITLE_BAR_COLOR, team.TITLE_BAR_COLOR_VALUE, team.NUMBER);
  }

  // Label1, the heading: lambda5 is its REPL thunk and lambda4 its queued one.
  static Object lambda4() throws Throwable {
    // The text is set before the colour, each with text or number given as the value's declared
    // type.
    runtime.setAndCoerceProperty$Ex(team.LABEL1, team.TEXT_PROPERTY, "Pick a team", team.TEXT);
    return runtime.setAndCoerceProperty$Ex(team.LABEL1, team.TEXT_COLOR, team.TEXT_COLOR_VALUE, team.NUMBER);
  }

  static Object lambda5() throws Throwable {
    runtime.setAndCoerceProperty$Ex(team.LABEL1, team.TEXT_PROPERTY, "Pick a team", team.TEXT);
    return runtime.setAndCoerceProperty$Ex(team.LABEL1, team.TEXT_COLOR, team.TEXT_COLOR_VALUE, team.NUMBER);
  }

  // TableArrangement1 holds the buttons in five rows of two: REPL thunk, then queued thunk.
  static Object lambda6() throws Throwable {
    runtime.setAndCoerceProperty$Ex(team.TABLE_ARRANGEMENT1, team.COLUMNS, team.TABLE_COLUMNS_VALUE, team.NUMBER);
    return runtime.setAndCoerceProperty$Ex(team.TABLE_ARRANGEMENT1, team.ROWS, team.TABLE_ROWS_VALUE, team.NUMBER);
  }

  static Object lambda7() throws Throwable {
    runtime.setAndCoerceProperty$Ex(team.TABLE_ARRANGEMENT1, team.COLUMNS, team.TABLE_COLUMNS_VALUE, team.NUMBER);
    return runtime.setAndCoerceProperty$Ex(team.TABLE_ARRANGEMENT1, team.ROWS, team.TABLE_ROWS_VALUE, team.NUMBER);
  }

  static Object lambda8() throws Throwable {
    // Kept apart from lambda3, so the background colour is queued as its own promise after the
    // other screen properties.
    return runtime.setAndCoerceProperty$Ex(team.FORM_SYMBOL, team.BACKGROUND_COLOR, team.BACKGROUND_COLOR_VALUE, team.NUMBER);
  }

  // Each button's REPL thunk and queued thunk set the same cell and team name.
  static Object lambda9() throws Throwable { return setButtonProperties(0); }
  static Object lambda10() throws Throwable { return setButtonProperties(0); }
  static Object lambda11() throws Throwable { return setButtonProperties(1); }
  static Object lambda12() throws Throwable { return setButtonProperties(1); }
  static Object lambda13() throws Throwable { return setButtonProperties(2); }
  static Object lambda14() throws Throwable { return setButtonProperties(2); }
  static Object lambda15() throws Throwable { return setButtonProperties(3); }
  static Object lambda16() throws Throwable { return setButtonProperties(3); }
  static Object lambda17() throws Throwable { return setButtonProperties(4); }
  static Object lambda18() throws Throwable { return setButtonProperties(4); }
  static Object lambda19() throws Throwable { return setButtonProperties(5); }
  static Object lambda20() throws Throwable { return setButtonProperties(5); }
  static Object lambda21() throws Throwable { return setButtonProperties(6); }
  static Object lambda22() throws Throwable { return setButtonProperties(6); }
  static Object lambda23() throws Throwable { return setButtonProperties(7); }
  static Object lambda24() throws Throwable { return setButtonProperties(7); }
  static Object lambda25() throws Throwable { return setButtonProperties(8); }
  static Object lambda26() throws Throwable { return setButtonProperties(8); }
  static Object lambda27() throws Throwable { return setButtonProperties(9); }
  static Object lambda28() throws Throwable { return setButtonProperties(9); }

  /** Places button index + 1 in the table, two to a row, and labels it with its team. */
  static Object setButtonProperties(final int index) throws Throwable {
    // Index 0 lands at column 0, row 0 and index 9 at column 1, row 4. For index 5 the cell is
    // column 1, row 2, and the text is Sri Lanka.
    runtime.setAndCoerceProperty$Ex(team.BUTTONS[index], team.COLUMN, IntNum.make(index % 2), team.NUMBER);
    runtime.setAndCoerceProperty$Ex(team.BUTTONS[index], team.ROW, IntNum.make(index / 2), team.NUMBER);
    return runtime.setAndCoerceProperty$Ex(team.BUTTONS[index], team.TEXT_PROPERTY, team.TEAMS[index], team.TEXT);
  }

  static Object lambda29() throws Throwable {
    // lambda29 and lambda30 both set LightTheme to true as a boolean, so either path gives the
    // same component.
    return runtime.setAndCoerceProperty$Ex(team.DIALOGS1, team.LIGHT_THEME, Boolean.TRUE, team.BOOLEAN);
  }

  static Object lambda30() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(team.DIALOGS1, team.LIGHT_THEME, Boolean.TRUE, team.BOOLEAN);
  }

  /**
   * Each handler passes the zero-based index of its button, so Button1 shows TEAMS[0].
   */
  public Object Button1$Click() throws Throwable { return this.showTeam(0); }
  public Object Button2$Click() throws Throwable { return this.showTeam(1); }
  public Object Button3$Click() throws Throwable { return this.showTeam(2); }
  public Object Button4$Click() throws Throwable { return this.showTeam(3); }
  public Object Button5$Click() throws Throwable { return this.showTeam(4); }
  public Object Button6$Click() throws Throwable { return this.showTeam(5); }
  public Object Button7$Click() throws Throwable { return this.showTeam(6); }
  public Object Button8$Click() throws Throwable { return this.showTeam(7); }
  public Object Button9$Click() throws Throwable { return this.showTeam(8); }
  public Object Button10$Click() throws Throwable { return this.showTeam(9); }

  /** Shows the toast naming the team of button index + 1, as venue's List_View1$AfterPicking shows its own. */
  Object showTeam(final int index) throws Throwable {
    // Makes this screen the runtime's current form before the component call.
    runtime.setThisForm();
    // For index 1 the single argument is "South Africa: Stay Tuned for more updates", typed as
    // text by TEXT_ARGS.
    return runtime.callComponentMethod(team.DIALOGS1, team.SHOW_TOAST,
        LList.list1(strings.stringAppend(team.TEAMS[index], ": Stay Tuned for more updates")), team.TEXT_ARGS);
  }

  public void androidLogForm(final Object message) {
    if (this.debugForm != Boolean.FALSE) {
      // Logs under the YAIL tag; a null message is logged as the text null.
      Log.i("YAIL", String.valueOf(message));
    }
  }

  public void addToFormEnvironment(final Symbol symbol, final Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.formEnvironment, value));
    this.formEnvironment.put(symbol, value);
  }

  public Object lookupInFormEnvironment(final Symbol symbol, final Object defaultValue) {
    // The default is returned when there is no environment yet or the symbol is unbound in it.
    return this.formEnvironment != null && this.formEnvironment.isBound(symbol) ? this.formEnvironment.get(symbol) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(final Symbol symbol) {
    // Unlike lookupInFormEnvironment, this does not check for a missing environment, so
    // run(CallContext) must have made one first.
    return this.formEnvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(final Symbol symbol, final Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.globalVarEnvironment, value));
    this.globalVarEnvironment.put(symbol, value);
  }

  public void addToEvents(final Object componentName, final Object eventName) {
    // Stores each entry as a pair (component . event); $define takes the car and the cdr back out.
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }

  public void addToComponents(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) {
    // The descriptor layout is (container type name initThunk), which $define reads back with car,
    // cadr, caddr and cadddr.
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }

  public void addToGlobalVars(final Object variable, final Object valueThunk) {
    // Entries are (variable thunk); $define applies the thunk and stores its result under the
    // variable.
    this.globalVarsToCreate = lists.cons(LList.list2(variable, valueThunk), this.globalVarsToCreate);
  }

  public void addToFormDoAfterCreation(final Object thunk) {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }

  public void sendError(final Object error) {
    // A null error is passed on as null, not as the text null.
    RetValManager.sendError(error == null ? null : error.toString());
  }

  public void processException(final Object ex) {
    try {
      // getMessage is fetched as a named part of ex and then applied with no arguments, so the
      // message comes from the object's own getMessage.
      final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, team.GET_MESSAGE));
      // A YailRuntimeError supplies its own error type; any other exception gets Runtime Error in
      // that place.
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable t) {
      // A failure while building the alert is rethrown unchanged.
      throw rethrow(t);
    }
  }

  /** As venue's: true only when a handler ran; a name no longer bound is unregistered. */
  @Override
  public boolean dispatchEvent(final Component componentObject, final String registeredComponentName, final String eventName, final Object[] args) {
    boolean handled = false;
    // The registered name is turned back into a symbol so the component bound under it can be
    // found.
    final SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (this.isBoundInFormEnvironment(registeredObject)) {
      // Only the exact component bound under that name runs the handler. Another object that fires
      // under the same name gets false and is not unregistered.
      if (this.lookupInFormEnvironment(registeredObject) == componentObject) {
        final Object handler = this.lookupHandler(registeredComponentName, eventName);
        try {
          // The event's arguments become a Scheme list, so a Click with no arguments calls the
          // handler with none.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable t) {
          // A failing handler is logged, its trace is printed and it is reported through
          // processException, and the event still counts as unhandled.
          this.androidLogForm(t.getMessage());
          t.printStackTrace();
          this.processException(t);
        }
      }
    }
    else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  public Object lookupHandler(final Object componentName, final Object eventName) {
    // The one-argument lookup returns FALSE when no handler is bound under the rebuilt full event
    // name.
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(), (eventName != null) ? eventName.toString() : null)));
  }

  /** Builds the form after run(CallContext) has queued everything, in venue's order. */
  @Override
  public void $define() {
    try {
      // Scheme is made the default language before setup runs, so the Kawa calls below use it.
      Language.setDefaults(Scheme.getInstance());
      try {
        // Replays the whole declaration in queue mode. An Exception here is reported, but the
        // steps below still run with whatever was queued.
        this.run();
      }
      catch (Exception exception) {
        this.androidLogForm(exception.getMessage());
        this.processException(exception);
      }
      // Publishing the instance and binding the screen symbol to it must come before component
      // creation, because Label1, TableArrangement1 and Dialogs1 look up their container under
      // that symbol.
      team = this;
      this.addToFormEnvironment(team.FORM_SYMBOL, this);
      Pair eventPair;
      // The event list is walked newest first, as queued.
      for (Object o = this.eventsToRegister; o != LList.Empty; o = eventPair.getCdr()) {
        eventPair = (Pair) o;
        final Object eventInfo = eventPair.getCar();
        final Object componentName = lists.car.apply1(eventInfo);
        final Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // Consed onto the front, so after the reverse below it comes after any other global
        // variable.
        this.addToGlobalVars(team.NULL_VALUE, team.nullValueThunk);
        Pair varValPair;
        // Reversed so variables are created in the order they were queued.
        for (Object o = lists.reverse(this.globalVarsToCreate); o != LList.Empty; o = varValPair.getCdr()) {
          varValPair = (Pair) o;
          final Object varVal = varValPair.getCar();
          this.addToGlobalVarEnvironment((Symbol) lists.car.apply1(varVal), Scheme.applyToArgs.apply1(lists.cadr.apply1(varVal)));
        }
        Pair thunkPair;
        // Forces the screen properties, then the background colour, before any component exists.
        for (Object o = lists.reverse(this.formDoAfterCreation); o != LList.Empty; o = thunkPair.getCdr()) {
          thunkPair = (Pair) o;
          misc.force(thunkPair.getCar());
        }
        // One reversed list drives the three passes below, so creation, property setup and
        // Initialize all follow declaration order.
        final LList componentDescriptors = lists.reverse(this.componentsToCreate);
        Pair createPair;
        for (Object o = componentDescriptors; o != LList.Empty; o = createPair.getCdr()) {
          createPair = (Pair) o;
          final Object componentInfo = createPair.getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          // The container must already be bound. This holds because every container is declared
          // before the components placed inside it.
          final Object componentContainer = this.lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Invoke.make builds the component from its class-name string, with the container as the
          // single constructor argument.
          final Object componentObject = Invoke.make.apply2(lists.cadr.apply1(componentInfo), componentContainer);
          // Sets the field whose name matches the component symbol, then binds the same object in
          // the form environment for later lookups.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          this.addToFormEnvironment((Symbol) componentName, componentObject);
        }
        Pair initPair;
        // Property thunks run only after every component exists, so a thunk may refer to any of
        // them.
        for (Object o = componentDescriptors; o != LList.Empty; o = initPair.getCdr()) {
          initPair = (Pair) o;
          final Object initThunk = lists.cadddr.apply1(initPair.getCar());
          // FALSE in the thunk slot marks a component queued without an init thunk, which is then
          // skipped.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        for (Object o = componentDescriptors; o != LList.Empty; o = initializePair.getCdr()) {
          initializePair = (Pair) o;
          // Reads each component back from its field and hands it to callInitialize as the last
          // step.
          this.callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(initializePair.getCar())));
        }
      }
      catch (YailRuntimeError exception) {
        // A YailRuntimeError in these passes is reported and skips the remaining steps; any other
        // throwable is rethrown from the outer catch.
        this.processException(exception);
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public Object lookupInFormEnvironment(final Symbol symbol) {
    // FALSE, not null, is the result for a missing symbol, so callers test against Boolean.FALSE.
    return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  @Override
  public void run() {
    final CallContext callContext = CallContext.getInstance();
    final Consumer consumer = callContext.consumer;
    // Output is swallowed by VoidConsumer during setup; the saved consumer and any error go to
    // ModuleBody.runCleanup afterwards.
    callContext.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      this.run(callContext);
      error = null;
    }
    catch (Throwable t) {
      // Any throwable is captured rather than thrown, so the cleanup call below always runs.
      error = t;
    }
    ModuleBody.runCleanup(callContext, error, consumer);
  }

  // Rethrows any throwable unchanged, checked or not.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // The unchecked cast is erased, so the original throwable leaves unchanged. The
    // RuntimeException return type only lets callers write throw rethrow(e) so the compiler sees
    // the path end.
    throw (T) thrown;
  }
}
