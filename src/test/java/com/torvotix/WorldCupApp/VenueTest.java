/*
 * Robolectric tests of the venue screen, the time table: a 48-item list of matches with a filter
 * bar, where picking an item shows a toast. The tests drive the list through performItemClick and
 * idle the main looper so the handler runs. They also reach into the form's environment and its
 * Scheme-callable procedures to check error alerts, event routing, symbol joining and environment
 * lookup.
 */
package com.torvotix.WorldCupApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.util.ArrayList;
import java.util.List;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VenueTest {
  private static ListView matches(final venue form) {
    // The first ListView under the content view; get(0) throws if the screen has none.
    return Screens.find(Screens.content(form), ListView.class).get(0);
  }

  private static List<String> items(final ListView list) {
    final List<String> items = new ArrayList<>();
    for (int i = 0; i < list.getCount(); i++) {
      // Items are read through the adapter, so they are only the elements the filter currently
      // keeps.
      items.add((String) list.getItemAtPosition(i));
    }
    return items;
  }

  private static void pick(final venue form, final int position) {
    final ListView list = matches(form);
    // The list component's item listener reads only the position, so the position is passed again
    // as the id.
    list.performItemClick(list, position, position);
    // Runs what the click posted to the main looper, so the toast or alert exists before the test
    // reads it.
    ShadowLooper.idleMainLooper();
  }

  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public void opensTheTimeTable() {
    final venue form = Screens.start(venue.class, false);
    assertEquals("WorldCupApp", form.getApplicationInfo().loadLabel(form.getPackageManager()).toString());
    assertEquals("Time Table", form.getTitle().toString());
    final List<String> items = items(matches(form));
    assertEquals(48, items.size());
    assertEquals("Match 1 - England v South Africa", items.get(0));
    assertEquals("Match 48 - Finals", items.get(47));
    final View root = form.getWindow().getDecorView();
    final Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // A point two pixels inside the action bar's top-left corner is sampled, so the bar's own
    // background is compared rather than its edge.
    final View actionBar = root.findViewById(root.getResources().getIdentifier("action_bar", "id", "android"));
    final int[] at = new int[2];
    actionBar.getLocationInWindow(at);
    assertEquals(0xFFE91E63, bitmap.getPixel(at[0] + 2, at[1] + 2));
  }

  @Test
  public void filterBarKeepsTheMatchingMatches() {
    final venue form = Screens.start(venue.class, false);
    final EditText filterBar = Screens.find(Screens.content(form), EditText.class).get(0);
    assertEquals(View.VISIBLE, filterBar.getVisibility());
    filterBar.setText("india");
    final List<String> india = items(matches(form));
    // Filtering lower-cases both sides, so india matches the 9 items that contain India.
    assertEquals(9, india.size());
    for (final String match : india) {
      assertTrue(match, match.contains("India"));
    }
    filterBar.setText("Brazil");
    // A text that no element contains empties the adapter, giving a count of 0.
    assertEquals(0, matches(form).getCount());
  }

  @Test
  public void pickingAMatchShowsTheToast() {
    final venue form = Screens.start(venue.class, false);
    pick(form, 3);
    assertEquals("Stay Tuned for more updates", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void replBuildsTheSameScreenAtOnce() {
    final venue form = Screens.start(venue.class, true);
    assertEquals("Time Table", form.getTitle().toString());
    final List<String> items = items(matches(form));
    assertEquals(48, items.size());
    assertEquals("Match 48 - Finals", items.get(47));
    pick(form, 0);
    assertEquals("Stay Tuned for more updates", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void anErrorInAHandlerShowsTheRuntimeErrorAlert() throws Throwable {
    final venue form = Screens.start(venue.class, false);
    // Dialogs1 no longer bound: the runtime's YailRuntimeError titles the alert with its type.
    form.formEnvironment.put(venue.DIALOGS1, Boolean.FALSE);
    pick(form, 0);
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Component not found", shadowOf(alert).getTitle().toString());
    // The alert's one button is labelled End Application; clicking it ends the activity, as
    // checked below.
    assertEquals("End Application", alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    // A handler that is no procedure fails with an error of another kind: "Runtime Error".
    form.formEnvironment.put(venue.LIST_VIEW1_AFTER_PICKING, "no handler");
    pick(form, 0);
    alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    // The form's process-exception procedure, as Scheme code calls it, shows the same alert.
    form.processExceptionMethod.apply1(new RuntimeException("lost"));
    // The newest alert shows the exception's message as its text.
    assertEquals("lost", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    // This clicks the Runtime Error alert's button; the alert's listener calls finish(), hence
    // isFinishing().
    alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(form.isFinishing());
    form.sendError("lost the companion");
    // RetValManager.sendError writes the text to the log, so it must be the first entry under that
    // tag.
    assertEquals("lost the companion", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
  }

  @Test
  public void eventRouting() throws Throwable {
    final venue form = Screens.start(venue.class, false);
    final List<Object> calls = new ArrayList<>();
    final Procedure recorder = new Procedure() {
      @Override
      public Object applyN(final Object[] args) {
        // Records each call's arguments, so an empty calls list proves the procedure never ran.
        return calls.add(args);
      }
    };
    // A name that is not bound when its event comes is unregistered: binding it later changes nothing.
    EventDispatcher.registerEventForDelegation(form, "Ghost", "AfterPicking");
    pick(form, 0);
    form.formEnvironment.put(misc.string$To$Symbol("Ghost"), form.List_View1);
    form.formEnvironment.put(misc.string$To$Symbol("Ghost$AfterPicking"), recorder);
    pick(form, 0);
    assertEquals(0, calls.size());
    // An event from another object under a registered name is ignored.
    final Component other = () -> form;
    ShadowToast.reset();
    assertFalse(form.dispatchEvent(other, "List_View1", "AfterPicking", new Object[0]));
    assertEquals(0, ShadowToast.shownToastCount());
    // The real List_View1 under its own name is handled, which also shows the toast.
    assertTrue(form.dispatchEvent(form.List_View1, "List_View1", "AfterPicking", new Object[0]));
    // The same event through the form's dispatchEvent procedure, as Scheme code calls it.
    ShadowToast.reset();
    assertEquals(Boolean.TRUE, form.dispatchEventMethod.apply4(form.List_View1, "List_View1", "AfterPicking", new Object[0]));
    assertEquals("Stay Tuned for more updates", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void symbolAppendJoinsTheNames() throws Throwable {
    // Names are joined in array order: a + bc + d gives abcd.
    final SimpleSymbol joined = venue.symbolAppend(new Object[] {new SimpleSymbol("a"), new SimpleSymbol("bc"), new SimpleSymbol("d")});
    assertEquals("abcd", joined.getName());
    // The joined symbol must be the very object that readResolve gives for the name abcd, not just
    // an equal one.
    assertSame(new SimpleSymbol("abcd").readResolve(), joined);
  }

  @Test
  public void frameCallWithAWronglyTypedArgumentRaisesWrongType() throws Throwable {
    final venue form = Screens.start(venue.class, false);
    // The form's own symbol looks up the form itself.
    assertEquals(form, form.lookupInFormEnvironmentMethod.apply1(venue.FORM_SYMBOL));
    // A String where a symbol is expected raises Kawa's WrongType instead of returning a not-found
    // value.
    assertThrows(WrongType.class, () -> form.lookupInFormEnvironmentMethod.apply1("venue"));
  }
}
