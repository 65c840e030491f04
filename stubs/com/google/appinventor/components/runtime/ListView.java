// Stand-in for App Inventor's ListView: a list of text items with an optional filter bar above it.
// Tapping an item stores the selection and fires AfterPicking.
package com.google.appinventor.components.runtime;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListView extends AndroidViewComponent {
  private final LinearLayout view;
  private final EditText filterBar;
  private final android.widget.ListView list;
  private final ArrayAdapter<String> adapter;
  private final List<String> elements = new ArrayList<>();
  private int textSize = 22;
  private String selection = "";

  public ListView(final ComponentContainer container) {
    super(container);
    view = new LinearLayout(container.$context());
    view.setOrientation(LinearLayout.VERTICAL);
    filterBar = new EditText(container.$context());
    filterBar.setVisibility(View.GONE);
    filterBar.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
      }

      @Override
      public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
      }

      @Override
      public void afterTextChanged(final Editable s) {
        filter();
      }
    });
    adapter = new ArrayAdapter<String>(container.$context(), android.R.layout.simple_list_item_1, new ArrayList<>()) {
      @Override
      public View getView(final int position, final View convertView, final ViewGroup parent) {
        final TextView item = (TextView) super.getView(position, convertView, parent);
        item.setTextSize(textSize);
        return item;
      }
    };
    list = new android.widget.ListView(container.$context());
    list.setAdapter(adapter);
    list.setOnItemClickListener((parent, item, position, id) -> {
      // This stub only stores the selection, whereas App Inventor's ListView exposes it as
      // Selection and also sets SelectionIndex.
      selection = adapter.getItem(position);
      EventDispatcher.dispatchEvent(this, "AfterPicking");
    });
    view.addView(filterBar);
    view.addView(list);
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  /** Keeps the elements whose text holds the filter bar's text, ignoring case. */
  private void filter() {
    final String text = filterBar.getText().toString().toLowerCase(Locale.ROOT);
    adapter.clear();
    for (final String element : elements) {
      if (element.toLowerCase(Locale.ROOT).contains(text)) {
        adapter.add(element);
      }
    }
  }

  /** Splits the text at commas, each element trimmed. */
  public void ElementsFromString(final String itemString) {
    elements.clear();
    // An empty string gives one empty element in this stub, unlike App Inventor, which gives an
    // empty list.
    for (final String element : itemString.split(",")) {
      elements.add(element.trim());
    }
    filter();
  }

  public void BackgroundColor(final int color) {
    list.setBackgroundColor(color);
  }

  public void TextSize(final int size) {
    textSize = size;
    adapter.notifyDataSetChanged();
  }

  public void ShowFilterBar(final boolean show) {
    filterBar.setVisibility(show ? View.VISIBLE : View.GONE);
  }
}
