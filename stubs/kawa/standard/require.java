// Stand-in for Kawa 1.x's kawa.standard.require: finds a module's registered instance, or makes one.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  public static synchronized Object find(final String className) {
    Object instance = ModuleInfo.getInstance(className);
    if (instance == null) {
      try {
        instance = Class.forName(className).getConstructor().newInstance();
      }
      catch (ReflectiveOperationException e) {
        throw new RuntimeException("cannot load module " + className, e);
      }
      ModuleInfo.register(instance);
    }
    return instance;
  }
}
