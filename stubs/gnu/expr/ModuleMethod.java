// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod: a procedure served by its module under a selector.
// A call asks the module's matchN first; only 0 goes on to applyN. A code whose high half is 0xFFF4
// names the argument of the wrong type in its low half (-786431 is argument 1), and raises WrongType.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  public final Object name;
  /** The maximum argument count times 4096 plus the minimum, or a negative value for any count. */
  public final int numArgs;

  public ModuleMethod(final ModuleBody module, final int selector, final Object name, final int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  @Override
  public Object applyN(final Object[] args) throws Throwable {
    final CallContext ctx = CallContext.getInstance();
    switch (args.length) {
      case 0:
        check(module.match0(this, ctx), args);
        return module.apply0(this);
      case 1:
        check(module.match1(this, args[0], ctx), args);
        return module.apply1(this, args[0]);
      case 2:
        check(module.match2(this, args[0], args[1], ctx), args);
        return module.apply2(this, args[0], args[1]);
      case 4:
        check(module.match4(this, args[0], args[1], args[2], args[3], ctx), args);
        return module.apply4(this, args[0], args[1], args[2], args[3]);
      // Three arguments also land here, because this class has no match3 or apply3, unlike Kawa's
      // ModuleMethod and ModuleBody, which send a three-argument call to match3 and apply3.
      default:
        check(module.matchN(this, args, ctx), args);
        return module.applyN(this, args);
    }
  }

  private void check(final int code, final Object[] args) {
    if (code == 0) {
      return;
    }
    final int argNo = code & 0xFFFF;
    if ((code >>> 16) == 0xFFF4 && argNo >= 1 && argNo <= args.length) {
      throw new WrongType(null, String.valueOf(name), argNo, args[argNo - 1]);
    }
    throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + name);
  }
}
