/*
 * Helpers shared by the screen tests. start builds a screen's activity with the runtime's REPL
 * flag set as asked. find and texts walk the view tree depth first from a root, so the tests see
 * views and texts in layout order.
 */
package com.torvotix.WorldCupApp;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.youngandroid.runtime;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;

/** Starts screens as Android does, and reads what they show. */
final class Screens {
  private Screens() {
  }

  /** Starts the screen's activity, in the REPL (as the live companion would) or built normally. */
  static <T extends Activity> T start(final Class<T> screen, final boolean repl) {
    // setup() creates the activity while this flag is set. The finally puts it back to FALSE, even
    // when setup throws, so a REPL start never carries into the next test.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = repl ? Boolean.TRUE : Boolean.FALSE;
    try {
      return Robolectric.buildActivity(screen).setup().get();
    }
    finally {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
  }

  /** Every view of that type under root, in layout order. */
  static <T extends View> List<T> find(final View root, final Class<T> type) {
    final List<T> found = new ArrayList<>();
    // The root itself is checked first, so a root of the sought type comes before its descendants.
    if (type.isInstance(root)) {
      found.add(type.cast(root));
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        found.addAll(find(((ViewGroup) root).getChildAt(i), type));
      }
    }
    return found;
  }

  /** The texts of the text views under root, in layout order. */
  static List<String> texts(final View root) {
    final List<String> texts = new ArrayList<>();
    for (final TextView view : find(root, TextView.class)) {
      texts.add(view.getText().toString());
    }
    return texts;
  }

  static View content(final Activity activity) {
    return activity.findViewById(android.R.id.content);
  }
}
