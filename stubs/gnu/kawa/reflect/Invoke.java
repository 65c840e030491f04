// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke: (make class arg) builds the class named by a
// string through its one-argument constructor.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class Invoke {
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(final Object[] args) throws Throwable {
      final Class<?> type = Class.forName(args[0].toString());
      // Only one-argument constructors are tried, and the first that accepts the argument wins.
      // Kawa's make accepts any number of constructor arguments.
      for (final Constructor<?> constructor : type.getConstructors()) {
        if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].isInstance(args[1])) {
          try {
            return constructor.newInstance(args[1]);
          }
          catch (InvocationTargetException e) {
            throw e.getCause();
          }
        }
      }
      throw new NoSuchMethodException(type.getName() + " has no constructor taking " + args[1]);
    }
  };
}
