// Stand-in for Kawa 1.x's kawa.lib.strings: string-append, as a module method and as a static.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;
import gnu.mapping.CallContext;

public class strings extends ModuleBody {
  public static final ModuleMethod string$Mnappend = new ModuleMethod(new strings(), 1, "string-append", -4096);

  /** Takes any number of strings; the first argument that is not one is named by its code. */
  @Override
  public int matchN(final ModuleMethod method, final Object[] args, final CallContext ctx) {
    if (method.selector != 1) {
      return super.matchN(method, args, ctx);
    }
    for (int i = 0; i < args.length; i++) {
      if (!(args[i] instanceof CharSequence)) {
        return -786432 + i + 1;
      }
    }
    ctx.proc = method;
    ctx.pc = 5;
    return 0;
  }

  @Override
  public Object applyN(final ModuleMethod method, final Object[] args) throws Throwable {
    return method.selector == 1 ? stringAppend(args) : super.applyN(method, args);
  }

  public static FString stringAppend(final Object... args) {
    final StringBuilder out = new StringBuilder();
    for (final Object arg : args) {
      out.append((CharSequence) arg);
    }
    return new FString(out);
  }
}
