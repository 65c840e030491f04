// Stand-in for Kawa 1.x's kawa.standard.Scheme: the language, with apply and apply-to-args.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;
import java.util.Arrays;

public class Scheme extends Language {
  private static final Scheme INSTANCE = new Scheme();

  /** (apply proc list): proc applied to the elements of list. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(final Object[] args) throws Throwable {
      // Only the form (apply proc list) works here. Kawa's apply, like standard Scheme's, also
      // takes arguments before the final list, as in (apply proc arg ... list).
      return procedure(args[0], "apply").applyN(((LList) args[1]).toArray());
    }
  };

  /** (proc arg ...): the first argument applied to the others. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(final Object[] args) throws Throwable {
      return procedure(args[0], "apply-to-args").applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  static Procedure procedure(final Object proc, final String caller) {
    if (!(proc instanceof Procedure)) {
      throw new WrongType(null, caller, 1, proc);
    }
    return (Procedure) proc;
  }

  public static Scheme getInstance() {
    return INSTANCE;
  }
}
