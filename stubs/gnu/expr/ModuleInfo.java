// Stand-in for Kawa 1.x's gnu.expr.ModuleInfo: the registry of module instances by class name.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
  private static final ConcurrentHashMap<String, Object> INSTANCES = new ConcurrentHashMap<>();

  public static void register(final Object instance) {
    INSTANCES.put(instance.getClass().getName(), instance);
  }

  public static Object getInstance(final String className) {
    return INSTANCES.get(className);
  }
}
