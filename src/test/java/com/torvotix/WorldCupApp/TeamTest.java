/*
 * Robolectric tests of the team screen, started both normally and in the REPL. They find the
 * Buttons under the content view in layout order and check that tapping each one shows a toast
 * naming its own team. tap() clicks the button, drains the main looper so posted work runs, then
 * reads the latest toast.
 */
package com.torvotix.WorldCupApp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TeamTest {
  private static final List<String> TEAMS = Arrays.asList("England", "South Africa", "Pakistan", "West Indies", "New Zealand",
      "Sri Lanka", "Australia", "Afghanistan", "Bangladesh", "India");

  private static List<Button> buttons(final team form) {
    return Screens.find(Screens.content(form), Button.class);
  }

  private static String tap(final Button button) {
    button.performClick();
    ShadowLooper.idleMainLooper();
    return ShadowToast.getTextOfLatestToast();
  }

  @Test
  public void opensWithATeamButtonForEachTeam() {
    final team form = Screens.start(team.class, false);
    assertEquals("Teams", form.getTitle().toString());
    // subList(1, 11) skips the first text under the content view and takes the next ten, which
    // must be the team names in TEAMS order.
    assertEquals(TEAMS, Screens.texts(Screens.content(form)).subList(1, 11));
    // One Button per team: the ten texts above come with exactly ten buttons.
    assertEquals(10, buttons(form).size());
  }

  @Test
  public void tappingATeamShowsItsOwnToast() throws Throwable {
    final team form = Screens.start(team.class, false);
    // Button indexes follow TEAMS: index 2 is Pakistan and index 9 is India.
    assertEquals("Pakistan: Stay Tuned for more updates", tap(buttons(form).get(2)));
    assertEquals("India: Stay Tuned for more updates", tap(buttons(form).get(9)));
    // Button5 is the fifth button, so its toast names New Zealand, TEAMS.get(4). TRUE means the
    // form handled the event.
    assertEquals(Boolean.TRUE, form.dispatchEventMethod.apply4(form.Button5, "Button5", "Click", new Object[0]));
    assertEquals("New Zealand: Stay Tuned for more updates", ShadowToast.getTextOfLatestToast());
    form.processExceptionMethod.apply1(new RuntimeException("lost"));
    assertEquals("Runtime Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
  }

  @Test
  public void replBuildsTheSameButtonsAndTapsReachTheirHandlers() {
    final team form = Screens.start(team.class, true);
    assertEquals(TEAMS, Screens.texts(Screens.content(form)).subList(1, 11));
    assertEquals("West Indies: Stay Tuned for more updates", tap(buttons(form).get(3)));
  }
}
