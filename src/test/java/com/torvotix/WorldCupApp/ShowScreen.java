/*
 * A manual viewer rather than an assertion test. show() takes the screen class from the screen
 * system property and starts it under Robolectric, with the REPL flag read from -Drepl. It prints
 * the app label and title, then prints the content tree with indentation. Last, it draws the decor
 * view into a bitmap and saves it as a PNG under target.
 */
package com.torvotix.WorldCupApp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import com.google.youngandroid.runtime;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Android starts a screen's activity, here Robolectric does. Run as
 * mvn -q test -Dtest=ShowScreen -Dscreen=venue (or team, points), with -Drepl=true for the REPL.
 * Prints the title and every text the screen shows, and writes target/SCREEN.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowScreen {
  @Test
  public void show() throws Exception {
    final String screen = System.getProperty("screen", "venue");
    // Boolean.getBoolean reads the system property repl, so an unset property or any value other
    // than true gives FALSE.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.getBoolean("repl") ? Boolean.TRUE : Boolean.FALSE;
    // The property is appended to the package name as written, so -Dscreen=venue loads
    // com.torvotix.WorldCupApp.venue. A class that is not an Activity fails in asSubclass with
    // ClassCastException.
    final Activity activity = Robolectric.buildActivity(Class.forName("com.torvotix.WorldCupApp." + screen).asSubclass(Activity.class)).setup().get();
    System.out.println(activity.getApplicationInfo().loadLabel(activity.getPackageManager()) + ": " + activity.getTitle());
    print(activity.findViewById(android.R.id.content), "");
    final View root = activity.getWindow().getDecorView();
    // setup() has already laid out the decor view, so its width and height are its pixel size. The
    // class-level native graphics mode makes draw() fill the bitmap with real pixels.
    final Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream("target/" + screen + ".png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Drew target/" + screen + ".png");
  }

  private static void print(final View view, final String indent) {
    // EditText extends TextView, so it must be tested before TextView to get its brackets. A
    // ListView prints its items from the adapter instead of descending into children. Visibility
    // is checked only for other groups, so a hidden text view still prints.
    if (view instanceof ListView) {
      final ListView list = (ListView) view;
      for (int i = 0; i < list.getCount(); i++) {
        System.out.println(indent + "- " + list.getItemAtPosition(i));
      }
    }
    else if (view instanceof EditText) {
      System.out.println(indent + "[" + ((EditText) view).getText() + "]");
    }
    else if (view instanceof TextView) {
      System.out.println(indent + ((TextView) view).getText());
    }
    else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i), indent + "  ");
      }
    }
  }
}
