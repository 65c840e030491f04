/*
 * Routes calls on the form's module procedures, each picked by an integer selector, either to the
 * points instance held in $main or to static lambda methods of points. For each arity (zero, one,
 * two and four arguments) a matchN method checks argument types and records the arguments, the
 * procedure and the argument count in a CallContext. The applyN method of the same arity casts the
 * arguments and makes the call. Selectors with no case here go to the ModuleBody superclass. Void
 * targets answer Values.empty, and boolean targets answer Boolean.TRUE or Boolean.FALSE.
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
 * Dispatches the module methods of the form by selector; the match methods
 * return 0 on success or a negative code naming the mismatching argument.
 */
public class points$frame extends ModuleBody
{
  /**
   * Target of every non-lambda case in apply1, apply2 and apply4, and of selector 16 in apply0; it
   * must be set before any of those run, or the call throws NullPointerException. The lambda cases
   * in apply0 call static methods and do not read it.
   */
  points $main;

  /**
   * Runs a one-argument procedure. The cases are selectors 1, 3, 5, 10, 11 and 12, the same set
   * match1 accepts. Void targets return Values.empty so the caller always gets an Object.
   */
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply1(method, arg);
    // androidLogForm takes any Object, so no cast or type check is needed here or in match1.
    case 1:
      this.$main.androidLogForm(arg);
      return Values.empty;
    case 5:
    {
      // The cast repeats the Symbol check in match1, so a call that reaches apply1 with a
      // non-Symbol throws WrongType instead of a bare ClassCastException.
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        // WrongType records the procedure name, the 1-based position of the bad argument and the
        // value itself.
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // The Object return needs a boxed result, so the primitive is mapped to Boolean.TRUE or
      // Boolean.FALSE.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    // Selector 3 also appears in apply2, so this lookup accepts one or two arguments; this
    // one-argument form calls the single-parameter lookupInFormEnvironment.
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      // The lookup result is returned unchanged, with no boxing or Values.empty substitution.
      return this.$main.lookupInFormEnvironment(symbol);
    }
    // Selectors 11 and 10 pass their argument through unchecked, because match1 accepts any value
    // for them.
    case 11:
      this.$main.sendError(arg);
      return Values.empty;
    case 10:
      this.$main.addToFormDoAfterCreation(arg);
      return Values.empty;
    // Case 12 has an empty body, so it leaves the switch and runs the processException call below.
    // Every other case returns inside the switch, so only selector 12 reaches those lines.
    case 12:
    }
    this.$main.processException(arg);
    return Values.empty;
  }

  /**
   * Accepts or rejects a one-argument call before it runs. On success it stores the argument in
   * value1, the procedure in proc and the count 1 in pc, then returns 0. Selectors 3 and 5 need a
   * Symbol and selector 12 needs a Throwable. Selectors 1, 10 and 11 accept any value, and unknown
   * selectors go to the superclass.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match1(method, arg, context);
    case 12:
      // Only a Throwable passes, so a string or number given to selector 12 is rejected here and
      // never reaches processException.
      if (arg instanceof Throwable)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      // The context is left untouched on rejection. The same value is returned for every
      // first-argument mismatch in match1 and match2.
      return -786431;
    case 10:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Cases 5 and 3 use the same Symbol test that apply1 later repeats as a cast.
    case 5:
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 3:
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    // Case 1 falls out of the switch to the shared lines below, which accept any argument exactly
    // as cases 10 and 11 do.
    case 1:
    }
    context.value1 = arg;
    context.proc = method;
    context.pc = 1;
    return 0;
  }

  /**
   * Runs a two-argument procedure for selectors 2, 3, 6, 7, 9 and 14, the set match2 accepts. Only
   * selectors 2, 3 and 6 cast their first argument to Symbol. The second argument is always passed
   * through as an Object.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply2(method, arg1, arg2);
    // lookupHandler's result is returned directly; the other two-argument targets are void.
    case 14:
      return this.$main.lookupHandler(arg1, arg2);
    case 9:
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 7:
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    // Case 6 binds arg2 under a Symbol. A non-Symbol first argument throws WrongType naming
    // add-to-global-var-environment and position 1.
    case 6:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    // The two-argument form of selector 3 passes arg2 to the two-parameter lookupInFormEnvironment
    // overload. A call with one argument uses the apply1 case instead.
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    // Case 2 falls out of the switch to the lines below, which cast arg1 to Symbol and call
    // addToFormEnvironment.
    case 2:
    }
    Symbol symbol;
    try
    {
      symbol = (Symbol)arg1;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "add-to-form-environment", 1, arg1);
    }
    this.$main.addToFormEnvironment(symbol, arg2);
    return Values.empty;
  }

  /**
   * Two-argument counterpart of match1. On success it fills value1, value2, proc and pc = 2 and
   * returns 0. Selectors 2, 3 and 6 need a Symbol first argument, while 7, 9 and 14 accept any
   * pair. No selector checks the second argument.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match2(method, arg1, arg2, context);
    // Selectors 14, 9 and 7 store both arguments with no type test, because their apply2 targets
    // take plain Objects.
    case 14:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 7:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 6:
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 3:
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    // Case 2 falls out of the switch to the shared Symbol check below, the same test cases 6 and 3
    // apply.
    case 2:
    }
    if (arg1 instanceof Symbol)
    {
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
    return -786431;
  }

  /**
   * Runs a four-argument procedure for selectors 8 and 13. Selector 13 calls dispatchEvent with
   * fully cast arguments and boxes its boolean result. Selector 8 reaches the lines after the
   * switch and hands all four values to addToComponents uncast.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply4(method, arg1, arg2, arg3, arg4);
    // The casts run in argument order, so the first bad value decides the error. For example, a
    // Component with an Integer as arg2 throws WrongType for position 2 before arg3 or arg4 are
    // looked at.
    case 13:
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      // The fourth argument must be an actual Object array. A Java array of primitives, such as
      // int[], fails the cast and throws WrongType for position 4.
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // Boxed the same way as in apply1.
      return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    // Case 8 falls out of the switch, so its call is the addToComponents line below.
    case 8:
    }
    this.$main.addToComponents(arg1, arg2, arg3, arg4);
    return Values.empty;
  }

  /**
   * Four-argument counterpart of the other match methods. For selector 13 each argument is tested
   * in order and stored as soon as it passes. The first failing test returns a code that differs
   * by position, one step for each later argument, from -786431 for the first to -786428 for the
   * fourth. proc and pc are set only after all four pass.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 13:
      // Example: a Component, two Strings and a List as arg4 pass the first three tests, store
      // value1 to value3, then return -786428 at the Object[] test.
      if (!(arg1 instanceof Component))
        return -786431;
      context.value1 = arg1;
      if (!(arg2 instanceof String))
        return -786430;
      context.value2 = arg2;
      if (!(arg3 instanceof String))
        return -786429;
      context.value3 = arg3;
      if (!(arg4 instanceof Object[]))
        return -786428;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    // Case 8 falls out of the switch and accepts any four values, matching the uncast
    // addToComponents call in apply4.
    case 8:
    }
    context.value1 = arg1;
    context.value2 = arg2;
    context.value3 = arg3;
    context.value4 = arg4;
    context.proc = method;
    context.pc = 4;
    return 0;
  }

  /**
   * Runs a zero-argument procedure. From selector 17 up, each selector n calls the static
   * points.lambda of number n minus 14; for example, 163 minus 14 gives lambda149 and 17 minus 14
   * gives lambda3. Selector 16 runs $define on $main and returns Values.empty, and selector 15
   * falls through to lambda2.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default:
      return super.apply0(method);
    case 163:
      return points.lambda149();
    case 162:
      return points.lambda148();
    case 161:
      return points.lambda147();
    case 160:
      return points.lambda146();
    case 159:
      return points.lambda145();
    case 158:
      return points.lambda144();
    case 157:
      return points.lambda143();
    case 156:
      return points.lambda142();
    case 155:
      return points.lambda141();
    case 154:
      return points.lambda140();
    case 153:
      return points.lambda139();
    case 152:
      return points.lambda138();
    case 151:
      return points.lambda137();
    case 150:
      return points.lambda136();
    case 149:
      return points.lambda135();
    case 148:
      return points.lambda134();
    case 147:
      return points.lambda133();
    case 146:
      return points.lambda132();
    case 145:
      return points.lambda131();
    case 144:
      return points.lambda130();
    case 143:
      return points.lambda129();
    case 142:
      return points.lambda128();
    case 141:
      return points.lambda127();
    case 140:
      return points.lambda126();
    case 139:
      return points.lambda125();
    case 138:
      return points.lambda124();
    case 137:
      return points.lambda123();
    case 136:
      return points.lambda122();
    case 135:
      return points.lambda121();
    case 134:
      return points.lambda120();
    case 133:
      return points.lambda119();
    case 132:
      return points.lambda118();
    case 131:
      return points.lambda117();
    case 130:
      return points.lambda116();
    case 129:
      return points.lambda115();
    case 128:
      return points.lambda114();
    case 127:
      return points.lambda113();
    case 126:
      return points.lambda112();
    case 125:
      return points.lambda111();
    case 124:
      return points.lambda110();
    case 123:
      return points.lambda109();
    case 122:
      return points.lambda108();
    case 121:
      return points.lambda107();
    case 120:
      return points.lambda106();
    case 119:
      return points.lambda105();
    case 118:
      return points.lambda104();
    case 117:
      return points.lambda103();
    case 116:
      return points.lambda102();
    case 115:
      return points.lambda101();
    case 114:
      return points.lambda100();
    case 113:
      return points.lambda99();
    case 112:
      return points.lambda98();
    case 111:
      return points.lambda97();
    case 110:
      return points.lambda96();
    case 109:
      return points.lambda95();
    case 108:
      return points.lambda94();
    case 107:
      return points.lambda93();
    case 106:
      return points.lambda92();
    case 105:
      return points.lambda91();
    case 104:
      return points.lambda90();
    case 103:
      return points.lambda89();
    case 102:
      return points.lambda88();
    case 101:
      return points.lambda87();
    case 100:
      return points.lambda86();
    case 99:
      return points.lambda85();
    case 98:
      return points.lambda84();
    case 97:
      return points.lambda83();
    case 96:
      return points.lambda82();
    case 95:
      return points.lambda81();
    case 94:
      return points.lambda80();
    case 93:
      return points.lambda79();
    case 92:
      return points.lambda78();
    case 91:
      return points.lambda77();
    case 90:
      return points.lambda76();
    case 89:
      return points.lambda75();
    case 88:
      return points.lambda74();
    case 87:
      return points.lambda73();
    case 86:
      return points.lambda72();
    case 85:
      return points.lambda71();
    case 84:
      return points.lambda70();
    case 83:
      return points.lambda69();
    case 82:
      return points.lambda68();
    case 81:
      return points.lambda67();
    case 80:
      return points.lambda66();
    case 79:
      return points.lambda65();
    case 78:
      return points.lambda64();
    case 77:
      return points.lambda63();
    case 76:
      return points.lambda62();
    case 75:
      return points.lambda61();
    case 74:
      return points.lambda60();
    case 73:
      return points.lambda59();
    case 72:
      return points.lambda58();
    case 71:
      return points.lambda57();
    case 70:
      return points.lambda56();
    case 69:
      return points.lambda55();
    case 68:
      return points.lambda54();
    case 67:
      return points.lambda53();
    case 66:
      return points.lambda52();
    case 65:
      return points.lambda51();
    case 64:
      return points.lambda50();
    case 63:
      return points.lambda49();
    case 62:
      return points.lambda48();
    case 61:
      return points.lambda47();
    case 60:
      return points.lambda46();
    case 59:
      return points.lambda45();
    case 58:
      return points.lambda44();
    case 57:
      return points.lambda43();
    case 56:
      return points.lambda42();
    case 55:
      return points.lambda41();
    case 54:
      return points.lambda40();
    case 53:
      return points.lambda39();
    case 52:
      return points.lambda38();
    case 51:
      return points.lambda37();
    case 50:
      return points.lambda36();
    case 49:
      return points.lambda35();
    case 48:
      return points.lambda34();
    case 47:
      return points.lambda33();
    case 46:
      return points.lambda32();
    case 45:
      return points.lambda31();
    case 44:
      return points.lambda30();
    case 43:
      return points.lambda29();
    case 42:
      return points.lambda28();
    case 41:
      return points.lambda27();
    case 40:
      return points.lambda26();
    case 39:
      return points.lambda25();
    case 38:
      return points.lambda24();
    case 37:
      return points.lambda23();
    case 36:
      return points.lambda22();
    case 35:
      return points.lambda21();
    case 34:
      return points.lambda20();
    case 33:
      return points.lambda19();
    case 32:
      return points.lambda18();
    case 31:
      return points.lambda17();
    case 30:
      return points.lambda16();
    case 29:
      return points.lambda15();
    case 28:
      return points.lambda14();
    case 27:
      return points.lambda13();
    case 26:
      return points.lambda12();
    case 25:
      return points.lambda11();
    case 24:
      return points.lambda10();
    case 23:
      return points.lambda9();
    case 22:
      return points.lambda8();
    case 21:
      return points.lambda7();
    case 20:
      return points.lambda6();
    case 19:
      return points.lambda5();
    case 18:
      return points.lambda4();
    case 17:
      return points.lambda3();
    // Only this zero-argument case needs $main, because the lambdas are static.
    case 16:
      this.$main.$define();
      return Values.empty;
    // Case 15 has an empty body, so it leaves the switch and returns the lambda2 result below.
    case 15:
    }
    return points.lambda2();
  }

  /**
   * Accepts every selector from 15 to 163, the set apply0 handles, with no checks because there
   * are no arguments. Each accepted call stores the procedure and pc = 0 and returns 0; other
   * selectors go to the superclass.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match0(method, context);
    case 163:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 162:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 161:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 160:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 159:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 158:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 157:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 156:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 155:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 154:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 153:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 152:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 151:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 150:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 149:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 148:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 147:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 146:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 145:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 144:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 143:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 142:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 141:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 140:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 139:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 138:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 137:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 136:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 135:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 134:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 133:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 132:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 131:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 130:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 129:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 128:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 127:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 126:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 125:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 124:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 123:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 122:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 121:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 120:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 119:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 118:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 117:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 116:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 115:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 114:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 113:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 112:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 111:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 110:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 109:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 108:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 107:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 106:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 105:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 104:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 103:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 102:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 101:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 100:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 99:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 98:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 97:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 96:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 95:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 94:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 93:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 92:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 91:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 90:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 89:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 88:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 87:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 86:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 85:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 84:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 83:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 82:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 81:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 80:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 79:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 78:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 77:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 76:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 75:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 74:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 73:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 72:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 71:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 70:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 69:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 68:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 67:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 66:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 65:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 64:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 63:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 62:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 61:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 60:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 59:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 58:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 57:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 56:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 55:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 54:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 53:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 52:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 51:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 50:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 49:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 48:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 47:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 46:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 45:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 44:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 43:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 42:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 17:
      context.proc = method;
      context.pc = 0;
      return 0;
    case 16:
      context.proc = method;
      context.pc = 0;
      return 0;
    // Case 15 falls out of the switch to the shared lines below, which do the same as every other
    // case.
    case 15:
    }
    context.proc = method;
    context.pc = 0;
    return 0;
  }
}
