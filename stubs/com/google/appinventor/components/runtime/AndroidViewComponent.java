// Stand-in for App Inventor's AndroidViewComponent: a component shown through an Android view.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent implements Component {
  protected final ComponentContainer container;
  int column = -1;
  int row = -1;

  protected AndroidViewComponent(final ComponentContainer container) {
    this.container = container;
  }

  public abstract View getView();

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return container.$form();
  }

  /** The cell column in a TableArrangement. */
  public void Column(final int column) {
    this.column = column;
    if (container instanceof TableArrangement) {
      ((TableArrangement) container).place();
    }
  }

  /** The cell row in a TableArrangement. */
  public void Row(final int row) {
    this.row = row;
    if (container instanceof TableArrangement) {
      ((TableArrangement) container).place();
    }
  }
}
