/*
 * Dispatches calls on the team form's ModuleMethod objects by their numeric selector, with a match
 * and apply pair for each argument count of zero, one, two and four. Each matchN checks argument
 * types where needed. It then stores the arguments, the method and the count in the CallContext
 * and returns 0, or it returns a negative code when an argument has the wrong type. The matching
 * applyN casts the arguments again and calls either the team instance held in $main or a static
 * team lambda. Calls that produce nothing return Values.empty, boolean results are returned as
 * Boolean constants, and selectors not handled at a given argument count fall through to
 * ModuleBody.
 */
package com.torvotix.WorldCupApp;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Routes module method calls, by selector, to the methods of the team form.
 */
@SuppressWarnings("all")
public class team$frame extends ModuleBody {
  /**
   * Form instance that every non-static case forwards to; it must be non-null before any such
   * selector is applied, while the selectors that call static team.lambda methods never read it.
   */
  team $main;

  @Override
  public int match4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4, CallContext callContext) {
    // Only selectors 8 and 13 take four arguments; the pc of 4 stored on success records the
    // argument count, just as the smaller match methods store 2, 1 and 0.
    switch (moduleMethod.selector) {
      // Selector 8 accepts any four values because apply4 hands them to addToComponents without
      // casting.
      case 8:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.value3 = arg3;
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      case 13:
        // Each argument is checked before it is stored, so the first wrong one decides the code: a
        // bad first argument gives -786431 and a bad fourth gives -786428, one higher per
        // position. Values stored before the failing check stay in the CallContext.
        if (!(arg1 instanceof Component)) return -786431;
        callContext.value1 = arg1;
        if (!(arg2 instanceof String)) return -786430;
        callContext.value2 = arg2;
        if (!(arg3 instanceof String)) return -786429;
        callContext.value3 = arg3;
        if (!(arg4 instanceof Object[])) return -786428;
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        return 0;
      default:
        // Selectors other than 8 and 13 are left to ModuleBody's own four-argument matching.
        return super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
    }
  }

  @Override
  public Object apply4(ModuleMethod moduleMethod, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (moduleMethod.selector) {
      case 8:
        // The four values reach addToComponents uncast, and apply4 returns Values.empty rather
        // than any result of that call.
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 13:
        Component component;
        // The casts repeat the match4 checks because apply4 can be called without a prior match; a
        // failed cast becomes a WrongType naming dispatchEvent and the 1-based position of the bad
        // argument.
        try {
           component = (Component) arg1;
        } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try {
           componentName = (String) arg2;
        } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try {
           eventName = (String) arg3;
        } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] eventArgs;
        try {
           eventArgs = (Object[]) arg4;
        } catch (ClassCastException e) {
            throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        // The primitive boolean from dispatchEvent is mapped onto the shared Boolean constants, so
        // a true result returns Boolean.TRUE.
        return $main.dispatchEvent(component, componentName, eventName, eventArgs) ? Boolean.TRUE : Boolean.FALSE;
      default:
        return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }
  }

  @Override
  public int match2(ModuleMethod moduleMethod, Object arg1, Object arg2, CallContext callContext) {
    // Selectors 2, 3 and 6 require a Symbol first argument and leave the second unchecked, which
    // matches apply2 casting only arg1; selectors 7, 9 and 14 accept any pair.
    switch (moduleMethod.selector) {
      case 2:
        if (!(arg1 instanceof Symbol)) return -786431;
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 3:
        if (!(arg1 instanceof Symbol)) return -786431;
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 6:
        if (!(arg1 instanceof Symbol)) return -786431;
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 7:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 9:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      case 14:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
      default:
        // Selectors without a two-argument form here go to ModuleBody's match2.
        return super.match2(moduleMethod, arg1, arg2, callContext);
    }
  }

  @Override
  public Object apply2(ModuleMethod moduleMethod, Object arg1, Object arg2) throws Throwable {
    switch (moduleMethod.selector) {
      case 2:
        Symbol addSymbol;
        // A failed cast raises WrongType under the name add-to-form-environment at position 1;
        // arg2 is never cast, so the form receives it as any Object.
        try {
           addSymbol = (Symbol) arg1;
        } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        $main.addToFormEnvironment(addSymbol, arg2);
        return Values.empty;
      // Selector 3 also exists in the one-argument methods; this two-argument form passes an extra
      // value to lookupInFormEnvironment.
      case 3:
        Symbol lookupSymbol;
        try {
           lookupSymbol = (Symbol) arg1;
        } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        // The lookup result is returned as is, unlike the storing cases around it, which return
        // Values.empty.
        return $main.lookupInFormEnvironment(lookupSymbol, arg2);
      case 6:
        Symbol globalSymbol;
        try {
           globalSymbol = (Symbol) arg1;
        } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        $main.addToGlobalVarEnvironment(globalSymbol, arg2);
        return Values.empty;
      case 7:
        // Both values go to addToEvents uncast, as they do for addToGlobalVars below.
        $main.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:
        $main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 14:
        // lookupHandler's result is returned directly, and neither argument is cast.
        return $main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(moduleMethod, arg1, arg2);
    }
  }

  /**
   * Selectors 3 and 5 need a Symbol and 12 needs a Throwable. Selectors 1, 10 and 11 pass
   * their argument on unchecked.
   */
  @Override
  public int match1(ModuleMethod moduleMethod, Object arg1, CallContext callContext) {
    // On success the method and its single argument are stored with pc 1; a rejected argument
    // always gives -786431, the code for the first position.
    switch (moduleMethod.selector) {
      case 1:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 3:
        if (!(arg1 instanceof Symbol)) return -786431;
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 5:
        if (!(arg1 instanceof Symbol)) return -786431;
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 10:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 11:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      case 12:
        if (!(arg1 instanceof Throwable)) return -786431;
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
      default:
        return super.match1(moduleMethod, arg1, callContext);
    }
  }

  @Override
  public Object apply1(ModuleMethod moduleMethod, Object arg1) throws Throwable {
    switch (moduleMethod.selector) {
      case 1:
        $main.androidLogForm(arg1);
        return Values.empty;
      // The one-argument selector 3 calls the single-parameter lookupInFormEnvironment, while the
      // two-argument selector 3 in apply2 supplies a second value.
      case 3:
        Symbol lookupSymbol;
        try {
           lookupSymbol = (Symbol) arg1;
        } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return $main.lookupInFormEnvironment(lookupSymbol);
      case 5:
        Symbol boundSymbol;
        try {
           boundSymbol = (Symbol) arg1;
        } catch (ClassCastException e) {
            throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
        }
        // Returned as a Boolean constant, in the same way as dispatchEvent's result in apply4.
        return $main.isBoundInFormEnvironment(boundSymbol) ? Boolean.TRUE : Boolean.FALSE;
      case 10:
        $main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 11:
        $main.sendError(arg1);
        return Values.empty;
      // Unlike cases 3 and 5, arg1 is not cast here; the Throwable check exists only in match1.
      case 12:
        $main.processException(arg1);
        return Values.empty;
      default:
        return super.apply1(moduleMethod, arg1);
    }
  }

  @Override
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    // Selectors 15 to 54 take no arguments and are all accepted without checks; each stores only
    // the method and pc 0, and apply0 decides what runs.
    switch (moduleMethod.selector) {
      case 15:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 16:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 17:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 18:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 19:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 20:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 21:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 22:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 23:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 24:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 25:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 26:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 27:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 28:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 29:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 30:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 31:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 32:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 33:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 34:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 35:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 36:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 37:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 38:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 39:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 40:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 41:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 42:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 43:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 44:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 45:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 46:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 47:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 48:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 49:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 50:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 51:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 52:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 53:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      case 54:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
      default:
        // Any zero-argument selector outside 15 to 54 is left to ModuleBody.
        return super.match0(moduleMethod, callContext);
    }
  }

  @Override
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    // Selector 16 runs $define. The Button1 to Button10 Click handlers sit at every third selector
    // from 25 to 52 (25, 28, 31 and so on), and each is preceded by two static lambdas. All other
    // selectors call static team.lambda methods and return their results as is.
    switch (moduleMethod.selector) {
      case 15:
        return team.lambda2();
      case 16:
        // $define produces no result, so Values.empty is returned.
        $main.$define();
        return Values.empty;
      case 17:
        return team.lambda3();
      // Selectors 18 and 19 call lambda5 and then lambda4, so the lambda number does not rise with
      // the selector at this point.
      case 18:
        return team.lambda5();
      case 19:
        return team.lambda4();
      case 20:
        return team.lambda6();
      case 21:
        return team.lambda7();
      case 22:
        return team.lambda8();
      case 23:
        return team.lambda9();
      case 24:
        return team.lambda10();
      case 25:
        return $main.Button1$Click();
      case 26:
        return team.lambda11();
      case 27:
        return team.lambda12();
      case 28:
        return $main.Button2$Click();
      case 29:
        return team.lambda13();
      case 30:
        return team.lambda14();
      case 31:
        return $main.Button3$Click();
      case 32:
        return team.lambda15();
      case 33:
        return team.lambda16();
      case 34:
        return $main.Button4$Click();
      case 35:
        return team.lambda17();
      case 36:
        return team.lambda18();
      case 37:
        return $main.Button5$Click();
      case 38:
        return team.lambda19();
      case 39:
        return team.lambda20();
      case 40:
        return $main.Button6$Click();
      case 41:
        return team.lambda21();
      case 42:
        return team.lambda22();
      case 43:
        return $main.Button7$Click();
      case 44:
        return team.lambda23();
      case 45:
        return team.lambda24();
      case 46:
        return $main.Button8$Click();
      case 47:
        return team.lambda25();
      case 48:
        return team.lambda26();
      case 49:
        return $main.Button9$Click();
      case 50:
        return team.lambda27();
      case 51:
        return team.lambda28();
      case 52:
        return $main.Button10$Click();
      // The last two selectors follow Button10's handler with lambda29 and lambda30, completing
      // the 40 selectors that match0 accepts.
      case 53:
        return team.lambda29();
      case 54:
        return team.lambda30();
      // Selectors outside 15 to 54 go to ModuleBody.apply0.
      default:
        return super.apply0(moduleMethod);
    }
  }
}
