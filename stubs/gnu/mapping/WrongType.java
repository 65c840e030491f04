// Stand-in for Kawa 1.x's gnu.mapping.WrongType: an argument of the wrong type, named by position.
package gnu.mapping;

public class WrongType extends RuntimeException {
  public WrongType(final ClassCastException cause, final String procName, final int argNo, final Object argValue) {
    super("Argument #" + argNo + " (" + argValue + ") to '" + procName + "' has wrong type", cause);
  }
}
