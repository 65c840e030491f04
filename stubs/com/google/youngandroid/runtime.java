// Stand-in for App Inventor's YAIL runtime module (com.google.youngandroid.runtime): finds components
// by name in the current form, coerces values to the named YAIL type and calls the component's
// property or method of that name; in the REPL it adds components at once.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
  /** The form that component names are looked up in. */
  public static Object $Stthis$Mnform$St;
  /** TRUE while the live companion (the REPL) runs the screen. */
  public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

  /** The module body, run by each form that requires this module: binds the runtime to that form. */
  @Override
  public void run() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static Object setAndCoerceProperty$Ex(final Object component, final Object propName, final Object value, final Object type) throws Throwable {
    return invoke(lookupComponent(component), propName.toString(), coerce(value, type));
  }

  public static Object callComponentMethod(final Object component, final Object methodName, final Object args, final Object types) throws Throwable {
    final Object[] values = ((LList) args).toArray();
    final Object[] typeNames = ((LList) types).toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], typeNames[i]);
    }
    return invoke(lookupComponent(component), methodName.toString(), values);
  }

  /** Creates the component in its container now, binds it, runs its init thunk, then Initialize. */
  public static Object addComponentWithinRepl(final Object containerName, final Object componentType, final Object componentName, final Object initThunk) throws Throwable {
    final Form form = (Form) $Stthis$Mnform$St;
    final Object component = Invoke.make.apply2(componentType, lookupComponent(containerName));
    SlotSet.set$Mnfield$Ex.apply3(form, componentName, component);
    addToCurrentFormEnvironment(componentName, component);
    if (initThunk != Boolean.FALSE) {
      Scheme.applyToArgs.apply1(initThunk);
    }
    form.callInitialize(component);
    return component;
  }

  public static Object addToCurrentFormEnvironment(final Object name, final Object value) throws Throwable {
    return invoke($Stthis$Mnform$St, "addToFormEnvironment", name, value);
  }

  /** The component bound to name in the current form; the form's own name gives the form itself. */
  static Object lookupComponent(final Object name) throws Throwable {
    final Object form = $Stthis$Mnform$St;
    if (name == SlotGet.field.apply2(form, "formNameSymbol")) {
      return form;
    }
    final Object component = invoke(form, "lookupInFormEnvironment", name);
    if (component == Boolean.FALSE) {
      throw new YailRuntimeError("The component " + name + " does not exist", "Component not found");
    }
    return component;
  }

  /**
   * This stub handles only the type names text, number and boolean. Any other name, such as any or
   * list, which App Inventor's runtime accepts, ends here in a Bad value error.
   */
  static Object coerce(final Object value, final Object type) {
    switch (((Symbol) type).getName()) {
      case "text":
        if (value != null) {
          return value.toString();
        }
        break;
      case "number":
        if (value instanceof Number) {
          return value;
        }
        try {
          return Double.valueOf(String.valueOf(value));
        }
        catch (NumberFormatException e) {
          break;
        }
      case "boolean":
        if (value instanceof Boolean) {
          return value;
        }
        break;
    }
    throw new YailRuntimeError("The value " + value + " is not a " + type, "Bad value");
  }

  /** Calls target's public method of that name and argument count, numbers converted to its parameter types. */
  static Object invoke(final Object target, final String name, final Object... args) throws Throwable {
    for (final Method method : target.getClass().getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) {
        final Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
          if (args[i] instanceof Number) {
            final Number n = (Number) args[i];
            args[i] = types[i] == int.class ? (Object) n.intValue() : types[i] == float.class ? (Object) n.floatValue() : types[i] == double.class ? (Object) n.doubleValue() : n;
          }
        }
        try {
          return method.invoke(target, args);
        }
        catch (InvocationTargetException e) {
          throw e.getCause();
        }
      }
    }
    throw new YailRuntimeError(target.getClass().getSimpleName() + " has no " + name, "Runtime Error");
  }
}
