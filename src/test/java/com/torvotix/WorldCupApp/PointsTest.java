/*
 * Robolectric tests of the points screen. Each test starts the screen through Screens.start, once
 * built normally and once in the REPL. It reads every TableRow under the content view as a list of
 * cell texts. It then checks the title, a header row, one all-zero row per team in TEAMS order,
 * and an all-zero Total row. The normal run also checks that an unbound event name goes unhandled,
 * and that an exception given to the form's process-exception procedure opens an alert titled
 * Runtime Error.
 */
package com.torvotix.WorldCupApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TableRow;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PointsTest {
  /**
   * The expected team order: table row i + 1 must begin with TEAMS.get(i).
   */
  private static final List<String> TEAMS = Arrays.asList("England", "South Africa", "Pakistan", "West Indies", "New Zealand",
      "Sri Lanka", "Australia", "Afghanistan", "Bangladesh", "India");

  /** Each row of the table as the texts of its cells. */
  private static List<List<String>> rows(final points form) {
    final List<List<String>> rows = new ArrayList<>();
    // Rows come back depth first in layout order, so index 0 is the header and the indexes match
    // the on-screen order.
    for (final TableRow row : Screens.find(Screens.content(form), TableRow.class)) {
      rows.add(Screens.texts(row));
    }
    return rows;
  }

  private static void assertPointsTable(final points form) {
    assertEquals("Points Table", form.getTitle().toString());
    final List<List<String>> rows = rows(form);
    // 12 = 1 header row + 10 team rows + 1 Total row, so rows 1 to 10 are checked against TEAMS
    // and row 11 is the total.
    assertEquals(12, rows.size());
    assertEquals(Arrays.asList("Team", "Played", "Won", "Lost", "NR", "Points"), rows.get(0));
    for (int i = 0; i < TEAMS.size(); i++) {
      assertEquals(Arrays.asList(TEAMS.get(i), "0", "0", "0", "0", "0"), rows.get(i + 1));
    }
    assertEquals(Arrays.asList("Total", "0", "0", "0", "0", "0"), rows.get(11));
  }

  @Test
  public void opensThePointsTable() throws Throwable {
    final points form = Screens.start(points.class, false);
    assertPointsTable(form);
    // An event reaches the form's dispatchEvent procedure; a name not bound there is not handled.
    assertEquals(Boolean.FALSE, form.dispatchEventMethod.apply4(form.Label1, "Ghost", "Click", new Object[0]));
    form.processExceptionMethod.apply1(new RuntimeException("lost"));
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }

  @Test
  public void replBuildsTheSameTable() {
    assertPointsTable(Screens.start(points.class, true));
  }
}
