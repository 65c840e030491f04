// Stand-in for the Dialogs extension (com.vishwas.Dialogs): the theme flag and a real Android toast.
package com.vishwas;

import android.widget.Toast;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.HandlesEventDispatching;

public class Dialogs implements Component {
  private final ComponentContainer container;
  private boolean lightTheme;

  public Dialogs(final ComponentContainer container) {
    this.container = container;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  public void LightTheme(final boolean lightTheme) {
    this.lightTheme = lightTheme;
  }

  public void ShowToast(final String text) {
    Toast.makeText(container.$context(), text, Toast.LENGTH_SHORT).show();
  }
}
