// Stand-in for Kawa 1.x's gnu.kawa.functions.Format: fills each ~A of a format with the next argument.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(final int maxChars, final Object... args) {
    final String format = args[0].toString();
    final StringBuilder out = new StringBuilder();
    int next = 1;
    for (int i = 0; i < format.length(); i++) {
      // Only ~A is filled, and every other character is copied as it is. Kawa's format also
      // interprets other directives such as ~S, ~D and ~%.
      if (format.startsWith("~A", i)) {
        out.append(args[next++]);
        i++;
      }
      else {
        out.append(format.charAt(i));
      }
    }
    return out.toString();
  }
}
