// Stand-in for App Inventor's TableArrangement: a grid of Rows by Columns, each child shown in the
// cell that its Row and Column name.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import java.util.ArrayList;
import java.util.List;

public class TableArrangement extends AndroidViewComponent implements ComponentContainer {
  private final TableLayout view;
  private final List<AndroidViewComponent> children = new ArrayList<>();
  private int columns = 2;
  private int rows = 2;

  public TableArrangement(final ComponentContainer container) {
    super(container);
    view = new TableLayout(container.$context());
    view.setStretchAllColumns(true);
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  @Override
  public Activity $context() {
    return container.$context();
  }

  @Override
  public Form $form() {
    return container.$form();
  }

  @Override
  public void $add(final AndroidViewComponent component) {
    children.add(component);
  }

  public void Columns(final int columns) {
    this.columns = columns;
    place();
  }

  public void Rows(final int rows) {
    this.rows = rows;
    place();
  }

  /** Lays the rows out again; a child whose cell is not set yet, or lies outside the table, is not shown. */
  void place() {
    for (int r = 0; r < view.getChildCount(); r++) {
      ((TableRow) view.getChildAt(r)).removeAllViews();
    }
    view.removeAllViews();
    for (int r = 0; r < rows; r++) {
      final TableRow tableRow = new TableRow(container.$context());
      for (int c = 0; c < columns; c++) {
        for (final AndroidViewComponent child : children) {
          if (child.row == r && child.column == c) {
            tableRow.addView(child.getView());
          }
        }
      }
      view.addView(tableRow);
    }
  }
}
