// Stand-in for Kawa 1.x's gnu.kawa.functions.GetNamedPart: (obj:name) gives a procedure that calls
// obj's no-argument method of that name.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(final Object[] args) throws Throwable {
      final Object target = args[0];
      // Only public methods that take no arguments are found, and the returned procedure ignores
      // any arguments it is given. Kawa's obj:name also resolves fields and methods that take
      // arguments.
      final Method method = target.getClass().getMethod(args[1].toString());
      return new Procedure() {
        @Override
        public Object applyN(final Object[] none) throws Throwable {
          try {
            return method.invoke(target);
          }
          catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      };
    }
  };
}
