// Stand-in for Kawa 1.x's kawa.lib.misc: symbol conversions and force.
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import kawa.lang.Promise;

public class misc {
  public static String symbol$To$String(final Symbol symbol) {
    return symbol.getName();
  }

  /** The interned symbol of that name: the same object as every SimpleSymbol constant of it. */
  public static SimpleSymbol string$To$Symbol(final CharSequence name) {
    return (SimpleSymbol) new SimpleSymbol(name.toString()).readResolve();
  }

  public static Object force(final Object arg) throws Throwable {
    return arg instanceof Promise ? ((Promise) arg).force() : arg;
  }
}
