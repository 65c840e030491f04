/*
 * Routes Kawa procedure calls to the screen form. Each ModuleMethod that the venue constructor
 * builds carries a selector number. The matchN methods check that selector's argument count and
 * types, then store the arguments and the method in the CallContext. The applyN methods switch on
 * the same selector to call a venue instance method or static helper. Selectors and arities here
 * must stay in step with the constructor's ModuleMethod list, and any selector not handled falls
 * through to ModuleBody's defaults.
 */
package com.torvotix.WorldCupApp;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

public class venue$frame extends ModuleBody {
  /**
   * Form that the instance-method selectors call into; the venue constructor sets it right after
   * creating this frame, before building any ModuleMethod on it.
   */
  venue form;

  /**
   * Zero-argument selectors 15 to 22 match unconditionally; storing the method as proc with pc 0
   * marks the call for apply0.
   */
  @Override
  public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
    int result = 0;
    switch (moduleMethod.selector) {
      case 15:
      case 16:
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
      case 22:
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        break;
      default:
        result = super.match0(moduleMethod, callContext);
        break;
    }
    return result;
  }

  @Override
  public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
    switch (moduleMethod.selector) {
      case 15:
        return venue.nullValue();
      case 16:
        // $define returns nothing, so the empty multiple-value result stands in for a void call.
        this.form.$define();
        return Values.empty;
      case 17:
        return venue.setFormProperties();
      case 18:
        return venue.setListView1PropertiesRepl();
      case 19:
        return venue.setListView1Properties();
      case 20:
        return this.form.listView1AfterPicking();
      case 21:
        return venue.setDialogs1ThemeRepl();
      case 22:
        return venue.setDialogs1Theme();
      default:
        return super.apply0(moduleMethod);
    }
  }

  @Override
  public int match1(final ModuleMethod moduleMethod, final Object arg1, final CallContext callContext) {
    // Starts from a failure code so that type-checked cases whose instanceof test fails leave the
    // switch still reporting a mismatch; only a successful case resets it to 0.
    int result = -786431;
    switch (moduleMethod.selector) {
      case 1:
      case 10:
      case 11:
        callContext.value1 = arg1;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        result = 0;
        break;
      case 3:
      case 5:
        // The Symbol check here is what makes the unchecked casts in apply1 for selectors 3 and 5
        // hold.
        if (arg1 instanceof Symbol) {
          callContext.value1 = arg1;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          result = 0;
        }
        break;
      case 12:
        // Selector 12, processException, accepts only a Throwable argument.
        if (arg1 instanceof Throwable) {
          callContext.value1 = arg1;
          callContext.proc = moduleMethod;
          callContext.pc = 1;
          result = 0;
        }
        break;
      default:
        result = super.match1(moduleMethod, arg1, callContext);
        break;
    }
    return result;
  }

  @Override
  public Object apply1(final ModuleMethod moduleMethod, final Object arg1) throws Throwable {
    switch (moduleMethod.selector) {
      case 1:
        this.form.androidLogForm(arg1);
        return Values.empty;
      case 3:
        return this.form.lookupInFormEnvironment((Symbol)arg1);
      case 5:
        return this.form.isBoundInFormEnvironment((Symbol)arg1) ? Boolean.TRUE : Boolean.FALSE;
      case 10:
        this.form.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 11:
        this.form.sendError(arg1);
        return Values.empty;
      case 12:
        this.form.processException(arg1);
        return Values.empty;
      default:
        return super.apply1(moduleMethod, arg1);
    }
  }

  @Override
  public int match2(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final CallContext callContext) {
    // Unlike match1, the default is success; the Symbol-checked cases set the failure code
    // themselves before breaking.
    int result = 0;
    switch (moduleMethod.selector) {
      case 7:
      case 9:
      case 14:
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        break;
      // Selector 3 is matched here too: with two arguments it reaches the lookup overload taking
      // an explicit default, while apply1's case 3 uses the one-argument overload whose default is
      // FALSE.
      case 2:
      case 3:
      case 6:
        if (!(arg1 instanceof Symbol)) {
          result = -786431;
          break;
        }
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        break;
      default:
        result = super.match2(moduleMethod, arg1, arg2, callContext);
        break;
    }
    return result;
  }

  @Override
  public Object apply2(final ModuleMethod moduleMethod, final Object arg1, final Object arg2) throws Throwable {
    switch (moduleMethod.selector) {
      case 2:
        this.form.addToFormEnvironment((Symbol)arg1, arg2);
        return Values.empty;
      case 3:
        return this.form.lookupInFormEnvironment((Symbol)arg1, arg2);
      case 6:
        this.form.addToGlobalVarEnvironment((Symbol)arg1, arg2);
        return Values.empty;
      case 7:
        this.form.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:
        this.form.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 14:
        return this.form.lookupHandler(arg1, arg2);
      default:
        return super.apply2(moduleMethod, arg1, arg2);
    }
  }

  @Override
  public int match4(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final CallContext callContext) {
    int result = 0;
    switch (moduleMethod.selector) {
      // Selector 8 takes any four objects because addToComponents only stores them in a list.
      case 8: {
        callContext.value1 = arg1;
        callContext.value2 = arg2;
        callContext.value3 = arg3;
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        break;
      }
      // Each argument is stored before the next is checked, and each position reports its own
      // code, one higher than the previous (first argument -786431, fourth -786428), so the
      // returned code identifies which position failed.
      case 13: {
        if (!(arg1 instanceof Component)) {
          result = -786431;
          break;
        }
        callContext.value1 = arg1;
        if (!(arg2 instanceof String)) {
          result = -786430;
          break;
        }
        callContext.value2 = arg2;
        if (!(arg3 instanceof String)) {
          result = -786429;
          break;
        }
        callContext.value3 = arg3;
        if (!(arg4 instanceof Object[])) {
          result = -786428;
          break;
        }
        callContext.value4 = arg4;
        callContext.proc = moduleMethod;
        callContext.pc = 4;
        break;
      }
      default: {
        result = super.match4(moduleMethod, arg1, arg2, arg3, arg4, callContext);
        break;
      }
    }
    return result;
  }

  @Override
  public Object apply4(final ModuleMethod moduleMethod, final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
    switch (moduleMethod.selector) {
      case 8:
        this.form.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 13:
        // dispatchEvent's primitive boolean is boxed to Boolean.TRUE or Boolean.FALSE for the
        // Scheme caller.
        return this.form.dispatchEvent((Component)arg1, (String)arg2, (String)arg3, (Object[])arg4) ? Boolean.TRUE : Boolean.FALSE;
      default:
        return super.apply4(moduleMethod, arg1, arg2, arg3, arg4);
    }
  }
}
