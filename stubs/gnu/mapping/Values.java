// Stand-in for Kawa 1.x's gnu.mapping.Values: multiple values, written one by one to a consumer.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
  public static final Values empty = new Values();
  private final Object[] values;

  public Values(final Object... values) {
    this.values = values;
  }

  public static void writeValues(final Object value, final Consumer out) {
    if (value instanceof Values) {
      for (final Object v : ((Values) value).values) {
        out.writeObject(v);
      }
    }
    else {
      out.writeObject(value);
    }
  }
}
