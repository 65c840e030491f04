// Stand-in for App Inventor's HandlesEventDispatching: what runs a component's events (the form).
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
