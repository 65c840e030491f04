/*
 * Defines one App Inventor screen as a Form: a list view filled from a fixed comma-separated
 * string, and a dialogs component that shows a toast when an item is picked. The constructor binds
 * ModuleMethods to a venue$frame so Scheme code can call back by selector. run(CallContext)
 * applies settings at once when the runtime's REPL flag is set, or otherwise queues properties,
 * components, events and thunks in LLists. $define runs that body and then drains the queues in a
 * fixed order. formEnvironment maps symbols to the form, components and handlers, and
 * dispatchEvent uses it to find each event's handler.
 */
package com.torvotix.WorldCupApp;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ListView;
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

public class venue extends Form implements Runnable {
  /**
   * Zero-argument thunks on the frame, created by the constructor; because they are static, each
   * new venue instance replaces them.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod listView1ReplInitThunk = null;
  static ModuleMethod listView1InitThunk = null;
  static ModuleMethod dialogs1ReplInitThunk = null;
  static ModuleMethod dialogs1InitThunk = null;
  /**
   * Set to null at the start of run(CallContext) and to the current instance by $define once run
   * has finished.
   */
  public static venue venue;
  /**
   * Each symbol is passed through readResolve, which in Kawa returns the interned instance for its
   * name, so lookups and identity comparisons against symbols made elsewhere agree.
   */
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
  static final FString DIALOGS_CLASS_NAME;
  static final SimpleSymbol LIGHT_THEME;
  static final FString DIALOGS_CLASS;
  static final SimpleSymbol AFTER_PICKING;
  static final SimpleSymbol LIST_VIEW1_AFTER_PICKING;
  static final SimpleSymbol TEXT;
  /**
   * Single-element list naming the text type, passed to callComponentMethod as the argument-type
   * list for ShowToast's one argument.
   */
  static final PairWithPosition TEXT_ARGS;
  static final SimpleSymbol SHOW_TOAST;
  static final SimpleSymbol DIALOGS1;
  static final FString LIST_VIEW_CLASS_NAME;
  static final IntNum TEXT_SIZE_VALUE;
  static final SimpleSymbol TEXT_SIZE;
  static final SimpleSymbol BOOLEAN;
  static final SimpleSymbol SHOW_FILTER_BAR;
  static final SimpleSymbol ELEMENTS_FROM_STRING;
  static final IntNum BACKGROUND_COLOR_VALUE;
  static final SimpleSymbol BACKGROUND_COLOR;
  static final SimpleSymbol LIST_VIEW1;
  static final FString LIST_VIEW_CLASS;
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
   * Checked by androidLogForm; run sets it to FALSE, which turns logging off.
   */
  public Boolean debugForm;
  public Dialogs Dialogs1;
  public ListView List_View1;
  /**
   * Work queues built by consing onto the front, so they hold entries newest first; $define
   * reverses every one except eventsToRegister to process entries in the order they were queued.
   */
  public LList componentsToCreate;
  public LList eventsToRegister;
  public LList formDoAfterCreation;
  public Environment formEnvironment;
  public Symbol formNameSymbol;
  public Environment globalVarEnvironment;
  public LList globalVarsToCreate;
  /**
   * Scheme-callable handles; the selector each one is built with in the constructor picks its case
   * in venue$frame.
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
  public final ModuleMethod listView1AfterPickingMethod;

  static {
    try {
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
    DIALOGS_CLASS_NAME = new FString("com.vishwas.Dialogs");
    LIGHT_THEME = (SimpleSymbol) new SimpleSymbol ("LightTheme").readResolve();
    DIALOGS_CLASS = new FString("com.vishwas.Dialogs");
    AFTER_PICKING = (SimpleSymbol) new SimpleSymbol ("AfterPicking").readResolve();
    LIST_VIEW1_AFTER_PICKING = (SimpleSymbol) new SimpleSymbol ("List_View1$AfterPicking").readResolve();
    TEXT = (SimpleSymbol) new SimpleSymbol ("text").readResolve();
    TEXT_ARGS = PairWithPosition.make(TEXT, LList.Empty, "/tmp/1529250800812_0.8167967288309305-0/youngandroidproject/../src/com/torvotix/WorldCupApp/venue.yail", 122981);
    SHOW_TOAST = (SimpleSymbol) new SimpleSymbol ("ShowToast").readResolve();
    DIALOGS1 = (SimpleSymbol) new SimpleSymbol ("Dialogs1").readResolve();
    LIST_VIEW_CLASS_NAME = new FString("com.google.appinventor.components.runtime.ListView");
    TEXT_SIZE_VALUE = IntNum.make(30);
    TEXT_SIZE = (SimpleSymbol) new SimpleSymbol ("TextSize").readResolve();
    BOOLEAN = (SimpleSymbol) new SimpleSymbol ("boolean").readResolve();
    SHOW_FILTER_BAR = (SimpleSymbol) new SimpleSymbol ("ShowFilterBar").readResolve();
    ELEMENTS_FROM_STRING = (SimpleSymbol) new SimpleSymbol ("ElementsFromString").readResolve();
    BACKGROUND_COLOR_VALUE = IntNum.make(new int[] {-10453621, 0});
    BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol ("BackgroundColor").readResolve();
    LIST_VIEW1 = (SimpleSymbol) new SimpleSymbol ("List_View1").readResolve();
    LIST_VIEW_CLASS = new FString("com.google.appinventor.components.runtime.ListView");
    NUMBER = (SimpleSymbol) new SimpleSymbol ("number").readResolve();
    TITLE_BAR_COLOR_VALUE = IntNum.make(new int[] {-1499549, 0});
    TITLE_BAR_COLOR = (SimpleSymbol) new SimpleSymbol ("TitleBarColor").readResolve();
    TITLE = (SimpleSymbol) new SimpleSymbol ("Title").readResolve();
    APP_NAME = (SimpleSymbol) new SimpleSymbol ("AppName").readResolve();
    ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol ("AboutScreen").readResolve();
    NULL_VALUE = (SimpleSymbol) new SimpleSymbol ("*the-null-value*").readResolve();
    GET_MESSAGE = (SimpleSymbol) new SimpleSymbol ("getMessage").readResolve();
    FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol ("venue").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Every ModuleMethod here points at one frame whose form field is set first, so any later call
   * through these handles reaches this instance.
   */
  public venue() {
    ModuleInfo.register(this);
    venue$frame frame = new venue$frame();
    frame.form = this;
    // The second argument is the selector that venue$frame switches on; changing one here without
    // the matching case there sends the call to ModuleBody's default.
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
    // Backs the *the-null-value* global that $define adds last; applying it returns null.
    ModuleMethod nullThunk = new ModuleMethod(frame, 15, null, 0);
    nullThunk.setProperty("source-location", "/tmp/runtime8803286826324778131.scm:552");
    nullValueThunk = nullThunk;
    this.defineMethod = new ModuleMethod(frame, 16, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    listView1ReplInitThunk = new ModuleMethod(frame, 18, null, 0);
    listView1InitThunk = new ModuleMethod(frame, 19, null, 0);
    // Registered in run under List_View1$AfterPicking, the name that lookupHandler builds for that
    // component and event.
    this.listView1AfterPickingMethod = new ModuleMethod(frame, 20, LIST_VIEW1_AFTER_PICKING, 0);
    dialogs1ReplInitThunk = new ModuleMethod(frame, 21, null, 0);
    dialogs1InitThunk = new ModuleMethod(frame, 22, null, 0);
  }

  /**
   * Builds a symbol whose name joins the given symbols' names. Names are prepended while walking
   * the list, so they come out reversed, and reverseInPlace restores argument order before
   * string-append. Example: symbols List_View1 and $AfterPicking give the names ("$AfterPicking"
   * "List_View1"), which are reversed to ("List_View1" "$AfterPicking") and joined to
   * List_View1$AfterPicking. Any element that is not a Symbol fails the cast.
   */
  public static SimpleSymbol symbolAppend(final Object[] argsArray) throws Throwable {
    final LList symbols = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      final Pair pair = (Pair) rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
  }

  /**
   * Body of the screen definition. It sets up the environments and queues, then for each piece
   * checks the runtime's REPL flag, applying the piece immediately in the REPL or queuing it for
   * $define otherwise. Values written to consumer are REPL results.
   */
  public final void run(final CallContext callContext) throws Throwable {
    final Consumer consumer = callContext.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.debugForm = Boolean.FALSE;
    // The form environment is named after the form symbol, and the global-variable environment
    // appends -global-vars to that name.
    this.formEnvironment = Environment.make(misc.symbol$To$String(venue.FORM_SYMBOL));
    this.globalVarEnvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(venue.FORM_SYMBOL), "-global-vars").toString());
    // Cleared until $define republishes this instance after run completes.
    venue = null;
    this.formNameSymbol = venue.FORM_SYMBOL;
    this.eventsToRegister = LList.Empty;
    this.componentsToCreate = LList.Empty;
    this.globalVarsToCreate = LList.Empty;
    this.formDoAfterCreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // In the REPL the four form properties are set now; otherwise they are wrapped in a Promise
    // that $define forces after globals are evaluated and before components are created.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(venue.FORM_SYMBOL, venue.ABOUT_SCREEN, "Developed by Sample Apps Co <!--", venue.TEXT);
      runtime.setAndCoerceProperty$Ex(venue.FORM_SYMBOL, venue.APP_NAME, "WorldCupApp", venue.TEXT);
      runtime.setAndCoerceProperty$Ex(venue.FORM_SYMBOL, venue.TITLE, "Time Table", venue.TEXT);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(venue.FORM_SYMBOL, venue.TITLE_BAR_COLOR, venue.TITLE_BAR_COLOR_VALUE, venue.NUMBER), consumer);
    }
    else {
      this.addToFormDoAfterCreation(new Promise(venue.formPropertiesThunk));
    }
    // Stays null until $define creates the component and stores it into this field by name.
    this.List_View1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(venue.FORM_SYMBOL, venue.LIST_VIEW_CLASS, venue.LIST_VIEW1, venue.listView1ReplInitThunk), consumer);
    }
    else {
      // The descriptor is (container type name init-thunk); $define reads each position with car,
      // cadr, caddr and cadddr.
      this.addToComponents(venue.FORM_SYMBOL, venue.LIST_VIEW_CLASS_NAME, venue.LIST_VIEW1, venue.listView1InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The handler must be bound under its full event name for lookupHandler to find it during
      // dispatch.
      runtime.addToCurrentFormEnvironment(venue.LIST_VIEW1_AFTER_PICKING, this.listView1AfterPickingMethod);
    }
    else {
      this.addToFormEnvironment(venue.LIST_VIEW1_AFTER_PICKING, this.listView1AfterPickingMethod);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the event is delegated to the current form at once; otherwise the (component .
      // event) pair waits for $define to register it.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "List_View1", "AfterPicking");
    }
    else {
      this.addToEvents(venue.LIST_VIEW1, venue.AFTER_PICKING);
    }
    this.Dialogs1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(venue.FORM_SYMBOL, venue.DIALOGS_CLASS, venue.DIALOGS1, venue.dialogs1ReplInitThunk), consumer);
    }
    else {
      this.addToComponents(venue.FORM_SYMBOL, venue.DIALOGS_CLASS_NAME, venue.DIALOGS1, venue.dialogs1InitThunk);
    }
    runtime.initRuntime();
  }

  /**
   * Value thunk for the *the-null-value* global; $define binds that global to the null this
   * returns.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Same four form settings as the REPL branch of run; it runs when $define forces the Promise
   * queued there.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(venue.FORM_SYMBOL, venue.ABOUT_SCREEN, "Developed by Sample Apps Co <!--", venue.TEXT);
    runtime.setAndCoerceProperty$Ex(venue.FORM_SYMBOL, venue.APP_NAME, "WorldCupApp", venue.TEXT);
    runtime.setAndCoerceProperty$Ex(venue.FORM_SYMBOL, venue.TITLE, "Time Table", venue.TEXT);
    return runtime.setAndCoerceProperty$Ex(venue.FORM_SYMBOL, venue.TITLE_BAR_COLOR, venue.TITLE_BAR_COLOR_VALUE, venue.NUMBER);
  }

  /**
   * REPL-mode init thunk for the list view, identical in effect to setListView1Properties: the
   * elements come from one comma-separated string, the filter bar is shown and the text size is
   * 30.
   */
  static Object setListView1PropertiesRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(venue.LIST_VIEW1, venue.BACKGROUND_COLOR, venue.BACKGROUND_COLOR_VALUE, venue.NUMBER);
    runtime.setAndCoerceProperty$Ex(venue.LIST_VIEW1, venue.ELEMENTS_FROM_STRING, " Match 1 - England v South Africa, Match 2 - Pakistan v West Indies, Match 3 - New Zealand v Sri Lanka, Match 4 - Australia v Afghanistan, Match 5 - Bangladesh v South Africa, Match 6 - England v Pakistan, Match 7 - Afghanistan v Sri Lanka, Match 8 - India v South Africa, Match 9 - Bangladesh v New Zealand, Match 10 - Australia v West Indies, Match 11 - Pakistan v Sri Lanka, Match 12 - England v Bangladesh, Match 13 - Afghanistan v New Zealand, Match 14 - Australia v India, Match 15 - South Africa v West Indies, Match 16 - Bangladesh v Sri Lanka, Match 17 - Australia v Pakistan, Match 18 - India v New Zealand, Match 19 - England v West Indies, Match 20 - Australia v Sri Lanka, Match 21 - Afghanistan v South Africa, Match 22 - India v Pakistan, Match 23 - Bangladesh v West Indies, Match 24 - England v Afghanistan, Match 25 - New Zealand v South Africa, Match 26 - Australia v Bangladesh, Match 27 - England v Sri Lanka, Match 28 - Afghanistan v India, Match 29 - New Zealand v West Indies, Match 30 - Pakistan v South Africa, Match 31 - Afghanistan v Bangladesh, Match 32 - England v Australia, Match 33 - New Zealand v Pakistan, Match 34 - India v West Indies, Match 35 - South Africa v Sri Lanka, Match 36 - Afghanistan v Pakistan, Match 37 - Australia v New Zealand, Match 38 - England v India, Match 39 - Sri Lanka v West Indies, Match 40 - Bangladesh v India, Match 41 - England v New Zealand, Match 42 - Afghanistan v West Indies, Match 43 - Bangladesh v Pakistan, Match 44 - India v Sri Lanka, Match 45 - Australia v South Africa, Match 46 - Qualifier 1 v Qualifier 4, Match 47 - Qualifier 2 v Qualifier 3, Match 48 - Finals", venue.TEXT);
    runtime.setAndCoerceProperty$Ex(venue.LIST_VIEW1, venue.SHOW_FILTER_BAR, Boolean.TRUE, venue.BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(venue.LIST_VIEW1, venue.TEXT_SIZE, venue.TEXT_SIZE_VALUE, venue.NUMBER);
  }

  static Object setListView1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(venue.LIST_VIEW1, venue.BACKGROUND_COLOR, venue.BACKGROUND_COLOR_VALUE, venue.NUMBER);
    runtime.setAndCoerceProperty$Ex(venue.LIST_VIEW1, venue.ELEMENTS_FROM_STRING, " Match 1 - England v South Africa, Match 2 - Pakistan v West Indies, Match 3 - New Zealand v Sri Lanka, Match 4 - Australia v Afghanistan, Match 5 - Bangladesh v South Africa, Match 6 - England v Pakistan, Match 7 - Afghanistan v Sri Lanka, Match 8 - India v South Africa, Match 9 - Bangladesh v New Zealand, Match 10 - Australia v West Indies, Match 11 - Pakistan v Sri Lanka, Match 12 - England v Bangladesh, Match 13 - Afghanistan v New Zealand, Match 14 - Australia v India, Match 15 - South Africa v West Indies, Match 16 - Bangladesh v Sri Lanka, Match 17 - Australia v Pakistan, Match 18 - India v New Zealand, Match 19 - England v West Indies, Match 20 - Australia v Sri Lanka, Match 21 - Afghanistan v South Africa, Match 22 - India v Pakistan, Match 23 - Bangladesh v West Indies, Match 24 - England v Afghanistan, Match 25 - New Zealand v South Africa, Match 26 - Australia v Bangladesh, Match 27 - England v Sri Lanka, Match 28 - Afghanistan v India, Match 29 - New Zealand v West Indies, Match 30 - Pakistan v South Africa, Match 31 - Afghanistan v Bangladesh, Match 32 - England v Australia, Match 33 - New Zealand v Pakistan, Match 34 - India v West Indies, Match 35 - South Africa v Sri Lanka, Match 36 - Afghanistan v Pakistan, Match 37 - Australia v New Zealand, Match 38 - England v India, Match 39 - Sri Lanka v West Indies, Match 40 - Bangladesh v India, Match 41 - England v New Zealand, Match 42 - Afghanistan v West Indies, Match 43 - Bangladesh v Pakistan, Match 44 - India v Sri Lanka, Match 45 - Australia v South Africa, Match 46 - Qualifier 1 v Qualifier 4, Match 47 - Qualifier 2 v Qualifier 3, Match 48 - Finals", venue.TEXT);
    runtime.setAndCoerceProperty$Ex(venue.LIST_VIEW1, venue.SHOW_FILTER_BAR, Boolean.TRUE, venue.BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(venue.LIST_VIEW1, venue.TEXT_SIZE, venue.TEXT_SIZE_VALUE, venue.NUMBER);
  }

  /**
   * Handler for List_View1 AfterPicking. setThisForm comes first so the runtime resolves the
   * Dialogs1 symbol against this form; ShowToast then gets a one-element argument list whose type
   * comes from TEXT_ARGS.
   */
  public Object listView1AfterPicking() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(venue.DIALOGS1, venue.SHOW_TOAST, LList.list1("Stay Tuned for more updates"), venue.TEXT_ARGS);
  }

  /**
   * Both Dialogs1 thunks set LightTheme to true; this one is used when the component is added
   * within the REPL.
   */
  static Object setDialogs1ThemeRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(venue.DIALOGS1, venue.LIGHT_THEME, Boolean.TRUE, venue.BOOLEAN);
  }

  static Object setDialogs1Theme() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(venue.DIALOGS1, venue.LIGHT_THEME, Boolean.TRUE, venue.BOOLEAN);
  }

  /**
   * Compares by identity with Boolean.FALSE, so any other value, including null before run sets
   * the field, lets the message be logged under the YAIL tag.
   */
  public void androidLogForm(final Object message) {
    if (this.debugForm != Boolean.FALSE) {
      Log.i("YAIL", String.valueOf(message));
    }
  }

  /**
   * Logs the binding when debugging is on, then stores it; dispatchEvent and component creation in
   * $define depend on these bindings.
   */
  public void addToFormEnvironment(final Symbol symbol, final Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.formEnvironment, value));
    this.formEnvironment.put(symbol, value);
  }

  public Object lookupInFormEnvironment(final Symbol symbol, final Object defaultValue) {
    // The environment is only consulted when it exists. The default is also returned when the
    // environment exists but the symbol is unbound.
    return this.formEnvironment != null && this.formEnvironment.isBound(symbol) ? this.formEnvironment.get(symbol) : defaultValue;
  }

  /**
   * Unlike the two-argument lookup, this does not check formEnvironment for null, so it needs run
   * to have created the environment.
   */
  public boolean isBoundInFormEnvironment(final Symbol symbol) {
    return this.formEnvironment.isBound(symbol);
  }

  /**
   * Same as addToFormEnvironment but for the global-variable environment, which $define fills from
   * globalVarsToCreate.
   */
  public void addToGlobalVarEnvironment(final Symbol symbol, final Object value) {
    this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symbol, this.globalVarEnvironment, value));
    this.globalVarEnvironment.put(symbol, value);
  }

  /**
   * Queues a (component . event) pair at the front; $define walks the queue without reversing it.
   */
  public void addToEvents(final Object componentName, final Object eventName) {
    this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
  }

  /**
   * Queues a four-element descriptor; $define reverses the queue so components are created in the
   * order added.
   */
  public void addToComponents(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) {
    this.componentsToCreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.componentsToCreate);
  }

  /**
   * Queues (variable thunk); $define applies the thunk and binds the variable to its result.
   */
  public void addToGlobalVars(final Object variable, final Object valueThunk) {
    this.globalVarsToCreate = lists.cons(LList.list2(variable, valueThunk), this.globalVarsToCreate);
  }

  /**
   * $define forces the queued items with misc.force, after reversing the queue to restore the
   * order they were added.
   */
  public void addToFormDoAfterCreation(final Object thunk) {
    this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
  }

  /**
   * A null error is passed on as null; anything else is sent as its string form.
   */
  public void sendError(final Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * getMessage is looked up as a named part of the exception and applied with no arguments. The
   * alert title is the error type for a YailRuntimeError and Runtime Error otherwise. Any failure
   * while alerting is rethrown unchecked.
   */
  public void processException(final Object ex) {
    try {
      final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, venue.GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * A registered name that is not bound in the form environment loses its delegation, so later
   * events for it stop arriving here. A bound name runs the handler only when its bound object is
   * the very component that fired; otherwise false is returned and nothing runs. The args array
   * becomes the handler's argument list. A handler that throws is logged, printed and alerted
   * through processException, and the method still returns false.
   */
  @Override
  public boolean dispatchEvent(final Component componentObject, final String registeredComponentName, final String eventName, final Object[] args) {
    boolean handled = false;
    final SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
    if (this.isBoundInFormEnvironment(registeredObject)) {
      if (this.lookupInFormEnvironment(registeredObject) == componentObject) {
        final Object handler = this.lookupHandler(registeredComponentName, eventName);
        try {
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        }
        catch (Throwable t) {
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

  /**
   * Builds the full event name with EventDispatcher.makeFullEventName (List_View1 and AfterPicking
   * give List_View1$AfterPicking) and looks it up; an unbound name yields FALSE from the
   * one-argument lookup.
   */
  public Object lookupHandler(final Object componentName, final Object eventName) {
    return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(
        componentName == null ? null : componentName.toString(), (eventName != null) ? eventName.toString() : null)));
  }

  /**
   * Creates the screen in stages whose order matters: run the definition body, publish this
   * instance and bind the form symbol, register queued events, evaluate globals, force
   * after-creation promises, construct every component, run every init thunk, then call Initialize
   * on each.
   */
  @Override
  public void $define() {
    try {
      // Sets Scheme as the default language before the body runs.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An exception from the body is logged and alerted, but creation still continues with
        // whatever was queued.
        this.run();
      }
      catch (Exception exception) {
        this.androidLogForm(exception.getMessage());
        this.processException(exception);
      }
      venue = this;
      // Binding the form symbol to this lets component descriptors whose container is venue
      // resolve to the form in the creation loop below.
      this.addToFormEnvironment(venue.FORM_SYMBOL, this);
      final LList events = this.eventsToRegister;
      Pair eventPair;
      // Events are registered in list order, which is newest first because this queue is not
      // reversed.
      for (Object o = events; o != LList.Empty; o = eventPair.getCdr()) {
        eventPair = (Pair) o;
        final Object eventInfo = eventPair.getCar();
        final Object componentName = lists.car.apply1(eventInfo);
        final Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // Added here, after all queued globals, so after reversal it is evaluated last; its thunk
        // yields null.
        this.addToGlobalVars(venue.NULL_VALUE, venue.nullValueThunk);
        final LList varValPairs = lists.reverse(this.globalVarsToCreate);
        Pair varValPair;
        for (Object o = varValPairs; o != LList.Empty; o = varValPair.getCdr()) {
          varValPair = (Pair) o;
          final Object varVal = varValPair.getCar();
          final Object variable = lists.car.apply1(varVal);
          final Object valueThunk = lists.cadr.apply1(varVal);
          this.addToGlobalVarEnvironment((Symbol) variable, Scheme.applyToArgs.apply1(valueThunk));
        }
        Pair thunkPair;
        // Forcing runs the queued promises in the order they were added, so form properties are
        // set before any component exists.
        for (Object o = lists.reverse(this.formDoAfterCreation); o != LList.Empty; o = thunkPair.getCdr()) {
          thunkPair = (Pair) o;
          misc.force(thunkPair.getCar());
        }
        final LList componentDescriptors = lists.reverse(this.componentsToCreate);
        Pair createPair;
        // First pass: the container is looked up by symbol, and the type string is instantiated
        // with that container as the constructor argument. The object is then stored both in the
        // public field of the same name and in the form environment; dispatchEvent's identity
        // check depends on the latter.
        for (Object o = componentDescriptors; o != LList.Empty; o = createPair.getCdr()) {
          createPair = (Pair) o;
          final Object componentInfo = createPair.getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          final Object componentType = lists.cadr.apply1(componentInfo);
          final Object componentContainer = this.lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          final Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          this.addToFormEnvironment((Symbol) componentName, componentObject);
        }
        Pair initPair;
        // Second pass, run after every component exists, so an init thunk may refer to any
        // component; a FALSE thunk is skipped.
        for (Object o = componentDescriptors; o != LList.Empty; o = initPair.getCdr()) {
          initPair = (Pair) o;
          final Object componentInfo = initPair.getCar();
          final Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        // Third pass reads each component back from its field and passes it to callInitialize.
        for (Object o = componentDescriptors; o != LList.Empty; o = initializePair.getCdr()) {
          initializePair = (Pair) o;
          final Object componentInfo = initializePair.getCar();
          final Object componentName = lists.caddr.apply1(componentInfo);
          this.callInitialize(SlotGet.field.apply2(this, componentName));
        }
      }
      catch (YailRuntimeError exception) {
        this.processException(exception);
      }
    }
    catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Defaults to FALSE, so a missing binding never equals a component in dispatchEvent's identity
   * test.
   */
  public Object lookupInFormEnvironment(final Symbol symbol) {
    return this.lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Swaps in a void consumer so the values run(CallContext) writes are discarded, then passes any
   * error and the original consumer to runCleanup.
   */
  @Override
  public void run() {
    final CallContext callContext = CallContext.getInstance();
    final Consumer consumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      this.run(callContext);
      error = null;
    }
    catch (Throwable t) {
      error = t;
    }
    ModuleBody.runCleanup(callContext, error, consumer);
  }

  // Rethrows any throwable unchanged, checked or not.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    // With T erased, the cast checks nothing, so checked exceptions escape without a throws
    // clause; the RuntimeException return type lets callers write throw rethrow(e) so Java treats
    // the branch as ending.
    throw (T) thrown;
  }
}
