// Stand-in for Kawa 1.x's kawa.lib.lists: the list procedures the forms call.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  /**
   * A non-pair argument makes the cast throw ClassCastException here. Kawa's car and cdr instead
   * raise WrongType naming argument 1.
   */
  public static final Procedure car = new Procedure() {
    @Override
    public Object applyN(final Object[] args) {
      return ((Pair) args[0]).getCar();
    }
  };
  public static final Procedure cdr = new Procedure() {
    @Override
    public Object applyN(final Object[] args) {
      return ((Pair) args[0]).getCdr();
    }
  };
  public static final Procedure cadr = new Procedure() {
    @Override
    public Object applyN(final Object[] args) throws Throwable {
      return car.apply1(cdr.apply1(args[0]));
    }
  };
  public static final Procedure caddr = new Procedure() {
    @Override
    public Object applyN(final Object[] args) throws Throwable {
      return cadr.apply1(cdr.apply1(args[0]));
    }
  };
  public static final Procedure cadddr = new Procedure() {
    @Override
    public Object applyN(final Object[] args) throws Throwable {
      return caddr.apply1(cdr.apply1(args[0]));
    }
  };

  public static Pair cons(final Object car, final Object cdr) {
    return new Pair(car, cdr);
  }

  /** A new list with the elements in reverse order; the argument is left as it was. */
  public static LList reverse(final LList list) {
    LList reversed = LList.Empty;
    for (Object rest = list; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      reversed = new Pair(((Pair) rest).getCar(), reversed);
    }
    return reversed;
  }
}
