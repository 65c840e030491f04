// Stand-in for App Inventor's Button: a text button that fires Click when tapped.
package com.google.appinventor.components.runtime;

import android.view.View;

public class Button extends AndroidViewComponent {
  private final android.widget.Button view;

  public Button(final ComponentContainer container) {
    super(container);
    view = new android.widget.Button(container.$context());
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public void Text(final String text) {
    view.setText(text);
  }
}
