// Stand-in for Kawa 1.x's gnu.mapping.SimpleSymbol: readResolve interns one symbol per name.
package gnu.mapping;

import java.util.concurrent.ConcurrentHashMap;

public class SimpleSymbol extends Symbol {
  private static final ConcurrentHashMap<String, SimpleSymbol> TABLE = new ConcurrentHashMap<>();

  public SimpleSymbol(final String name) {
    super(name);
  }

  public Object readResolve() {
    final SimpleSymbol interned = TABLE.putIfAbsent(name, this);
    return interned == null ? this : interned;
  }
}
