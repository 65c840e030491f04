// Stand-in for App Inventor's Label: a piece of text.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.TextView;

public class Label extends AndroidViewComponent {
  private final TextView view;

  public Label(final ComponentContainer container) {
    super(container);
    view = new TextView(container.$context());
    view.setPadding(6, 4, 6, 4);
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public void Text(final String text) {
    view.setText(text);
  }

  public void TextColor(final int color) {
    view.setTextColor(color);
  }
}
