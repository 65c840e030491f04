// Stand-in for Kawa 1.x's gnu.expr.ModuleBody: the body whose matchN/applyN serve a module's ModuleMethods.
// Its own match methods reject every selector, and its apply methods refuse every call.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

public abstract class ModuleBody {
  /** The code a match method returns for a selector it does not serve. */
  static final int NO_MATCH = -1;

  public int match0(final ModuleMethod method, final CallContext ctx) {
    return NO_MATCH;
  }

  public int match1(final ModuleMethod method, final Object arg1, final CallContext ctx) {
    return NO_MATCH;
  }

  public int match2(final ModuleMethod method, final Object arg1, final Object arg2, final CallContext ctx) {
    return NO_MATCH;
  }

  public int match4(final ModuleMethod method, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final CallContext ctx) {
    return NO_MATCH;
  }

  public int matchN(final ModuleMethod method, final Object[] args, final CallContext ctx) {
    return NO_MATCH;
  }

  public Object apply0(final ModuleMethod method) throws Throwable {
    throw refuse(method);
  }

  public Object apply1(final ModuleMethod method, final Object arg1) throws Throwable {
    throw refuse(method);
  }

  public Object apply2(final ModuleMethod method, final Object arg1, final Object arg2) throws Throwable {
    throw refuse(method);
  }

  public Object apply4(final ModuleMethod method, final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
    throw refuse(method);
  }

  public Object applyN(final ModuleMethod method, final Object[] args) throws Throwable {
    throw refuse(method);
  }

  static IllegalArgumentException refuse(final ModuleMethod method) {
    return new IllegalArgumentException("no method for selector " + method.selector + " (" + method.name + ")");
  }

  /** Hands the saved consumer back to the context, then rethrows the error the module body raised. */
  public static void runCleanup(final CallContext ctx, final Throwable th, final Consumer consumer) {
    ctx.consumer = consumer;
    if (th != null) {
      throw ModuleBody.<RuntimeException>rethrow(th);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
