// Stand-in for App Inventor's EventDispatcher: which component names handle which event, per form.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> REGISTRY = new WeakHashMap<>();

  private static Set<String> names(final HandlesEventDispatching dispatcher, final String eventName) {
    return REGISTRY.computeIfAbsent(dispatcher, d -> new HashMap<>()).computeIfAbsent(eventName, e -> new LinkedHashSet<>());
  }

  public static void registerEventForDelegation(final HandlesEventDispatching dispatcher, final String componentName, final String eventName) {
    names(dispatcher, eventName).add(componentName);
  }

  public static void unregisterEventForDelegation(final HandlesEventDispatching dispatcher, final String componentName, final String eventName) {
    names(dispatcher, eventName).remove(componentName);
  }

  public static String makeFullEventName(final String componentName, final String eventName) {
    return componentName + '$' + eventName;
  }

  /** Offers the event to the component's form once for each name registered for it; true if one handled it. */
  public static boolean dispatchEvent(final Component component, final String eventName, final Object... args) {
    // No canDispatchEvent check is made here, unlike App Inventor, whose dispatcher first asks the
    // form whether it can dispatch the event.
    final HandlesEventDispatching dispatcher = component.getDispatchDelegate();
    boolean handled = false;
    for (final String componentName : new ArrayList<>(names(dispatcher, eventName))) {
      handled |= dispatcher.dispatchEvent(component, componentName, eventName, args);
    }
    return handled;
  }
}
