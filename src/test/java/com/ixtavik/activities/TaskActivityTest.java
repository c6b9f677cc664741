/*
 * Drives TaskActivity against the file-backed Firebase stub and the ad stubs. The remoteConfig
 * node under automint does three things. It replaces RewardConfig's limits. It can schedule an
 * update prompt three seconds after start. It can schedule a rate prompt after show_time seconds.
 * The offer buttons ask for confirmation, then play a rewarded video, falling back to IronSource
 * when the first network has no fill and showing a toast when neither can play. The ads.nofill
 * property chooses which networks fail. The options menu is checked separately for guests and
 * signed-in users.
 */
package com.ixtavik.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;

import com.ixtavik.AppTest;
import com.ixtavik.config.RewardConfig;
import com.online.earn.fromhome.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class TaskActivityTest extends AppTest {

  /**
   * The limits are JSON strings rather than numbers, with keys spelled as TaskActivity reads them,
   * so 500 and 25 must replace the 1000 and 10 defaults.
   */
  private static final String REWARD_RULES =
      "{\"data\": {\"points_data\": {\"min_withdrwa_limit\": \"500\", \"per_video_reward\": \"25\"}}}";

  @Test public void remoteConfigSetsRewardRules() throws Exception {
    remoteConfig(REWARD_RULES);
    start(TaskActivity.class);
    assertEquals(500f, RewardConfig.withdrawLimit, 0f);
    assertEquals(25f, RewardConfig.rewardUnit, 0f);
  }

  @Test public void unreadableConfigKeepsDefaults() {
    // A path that does not exist makes the stub's read throw, so the listener gets onCancelled and
    // RewardConfig keeps its defaults.
    System.setProperty("firebase.db", "no-such-file.json");
    start(TaskActivity.class);
    assertEquals(1000f, RewardConfig.withdrawLimit, 0f);
    assertEquals(10f, RewardConfig.rewardUnit, 0f);
  }

  @Test public void newerVersionPromptsUpdateAfterThreeSeconds() throws Exception {
    remoteConfig("{\"update\": {\"title\": \"New\", \"msg\": \"Get it\", \"version\": 12, \"package\": \"com.example.next\"}}");
    TaskActivity task = start(TaskActivity.class);
    // Nothing at 2.9 seconds and a dialog by 3.0 pins the update prompt's delay to more than 2900
    // and at most 3000 milliseconds after start.
    idle(Duration.ofMillis(2900));
    assertNull(ShadowDialog.getLatestDialog());
    idle(Duration.ofMillis(100));
    assertTrue(dialog().isShowing());
    assertEquals("Get it", shadowOf(dialog()).getMessage().toString());
    // The positive button opens the store page of the package named in the config, not the app's
    // own.
    clickDialog(DialogInterface.BUTTON_POSITIVE);
    Intent store = shadowOf(task).getNextStartedActivity();
    assertEquals("market://details?id=com.example.next", store.getDataString());
  }

  @Test public void currentVersionDoesNotPrompt() throws Exception {
    // Version 11 stays silent where 12 prompts, so the cut-off lies between 11 and 12; ten seconds
    // is far past the three-second delay.
    remoteConfig("{\"update\": {\"title\": \"New\", \"msg\": \"Get it\", \"version\": 11, \"package\": \"p\"}}");
    start(TaskActivity.class);
    idle(Duration.ofSeconds(10));
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test public void ratePromptOpensStoreAndAddsTwentyPoints() throws Exception {
    remoteConfig("{\"rewrd\": {\"title\": \"Rate\", \"msg\": \"Rate us\", \"package\": \"com.example.rate\","
        + " \"show_time\": 5, \"should_show\": \"yes\"}}");
    TaskActivity task = start(TaskActivity.class);
    // show_time counts seconds: a value of 5 gives no dialog at 4.9 seconds and a dialog by 5.0.
    idle(Duration.ofMillis(4900));
    assertNull(ShadowDialog.getLatestDialog());
    idle(Duration.ofMillis(100));
    clickDialog(DialogInterface.BUTTON_POSITIVE);
    assertEquals("market://details?id=com.example.rate", shadowOf(task).getNextStartedActivity().getDataString());
    // The total starts empty in each test, so the rate reward is exactly 20 points.
    assertEquals(20f, prefs().getFloat("pref_total_earned_pts"), 0f);
  }

  @Test public void ratePromptOnlyWhenAsked() throws Exception {
    // With should_show set to No, nothing appears even four seconds past a show_time of 1.
    remoteConfig("{\"rewrd\": {\"title\": \"Rate\", \"msg\": \"Rate us\", \"show_time\": 1, \"should_show\": \"No\"}}");
    start(TaskActivity.class);
    idle(Duration.ofSeconds(5));
    assertNull(ShadowDialog.getLatestDialog());
  }

  private TaskActivity getOffer(String nofill) {
    // The property is set before start because the ad stubs read ads.nofill when they load, which
    // happens while TaskActivity starts.
    if (nofill != null) System.setProperty("ads.nofill", nofill);
    TaskActivity task = start(TaskActivity.class);
    task.findViewById(R.id.offer_7).performClick();
    assertEquals(task.getString(R.string.offer_dialog_msg), shadowOf(dialog()).getMessage().toString());
    // Accepting the confirmation plays the video, and the stubs finish it at once, so the reward
    // is already stored when this returns.
    clickDialog(DialogInterface.BUTTON_POSITIVE);
    return task;
  }

  @Test public void rewardedVideoEarnsTheRewardUnit() throws Exception {
    remoteConfig(REWARD_RULES);
    getOffer(null);
    // The remote rules raise the reward from the default 10 to 25, and the toast prints it without
    // decimals.
    assertEquals(25f, prefs().getFloat("pref_total_earned_pts"), 0f);
    assertEquals("You earned 25 points", ShadowToast.getTextOfLatestToast());
    // The first Analytics line is the first network's reward event, logged with the {key=value}
    // filler that logEvent puts in for an empty key.
    assertTrue(ShadowLog.getLogsForTag("Analytics").get(0).msg.startsWith("strtap_ad_rewrded Bundle[{key=value}]"));
  }

  @Test public void offerFallsBackToIronSourceThenToasts() {
    getOffer("startapp");
    // Naming startapp makes the first network fail to fill, so IronSource plays and pays the
    // default 10.
    assertEquals(10f, prefs().getFloat("pref_total_earned_pts"), 0f);
    assertTrue(ShadowLog.getLogsForTag("Analytics").get(0).msg.startsWith("IS_ad_rewrded"));

    // A new TaskActivity calls IronSource.init again, which now also fails. Nothing plays, the
    // total stays at 10 because Prefs keep their values within a test, and the not-available toast
    // shows.
    TaskActivity task = getOffer("startapp,ironsource");
    assertEquals(10f, prefs().getFloat("pref_total_earned_pts"), 0f);
    assertEquals(task.getString(R.string.offer_not_available), ShadowToast.getTextOfLatestToast());
  }

  @Test public void notNowPlaysNothing() {
    TaskActivity task = start(TaskActivity.class);
    task.findViewById(R.id.offer_1).performClick();
    // The negative answer only closes the dialog: it adds no points and shows no toast.
    clickDialog(DialogInterface.BUTTON_NEGATIVE);
    assertFalse(dialog().isShowing());
    assertEquals(0f, prefs().getFloat("pref_total_earned_pts"), 0f);
    assertNull(ShadowToast.getLatestToast());
  }

  /**
   * Builds the menu by calling onCreateOptionsMenu directly on a RoboMenu. Only visibility set in
   * that method is seen, because onPrepareOptionsMenu is never run here.
   */
  private static RoboMenu menuOf(TaskActivity task) {
    RoboMenu menu = new RoboMenu(task);
    task.onCreateOptionsMenu(menu);
    return menu;
  }

  @Test public void guestMenuOffersLogin() {
    // pref_skipped marks a guest, whose menu hides logout and shows login.
    prefs().putBoolean("pref_skipped", true);
    TaskActivity task = start(TaskActivity.class);
    RoboMenu menu = menuOf(task);
    assertFalse(menu.findItem(R.id.action_logout).isVisible());
    MenuItem login = menu.findItem(R.id.action_login);
    assertTrue(login.isVisible());
    // Selecting login opens LoginActivity; this test does not check whether the tasks screen
    // finishes.
    task.onOptionsItemSelected(login);
    startNext(task, LoginActivity.class);
  }

  @Test public void logoutAsksThenSignsOut() {
    prefs().putBoolean("pref_is_user_loggedin", true);
    TaskActivity task = start(TaskActivity.class);
    RoboMenu menu = menuOf(task);
    assertFalse(menu.findItem(R.id.action_login).isVisible());
    task.onOptionsItemSelected(menu.findItem(R.id.action_logout));
    assertEquals(task.getString(R.string.logout_msg), shadowOf(dialog()).getMessage().toString());
    // The signed-in flag is cleared before LoginActivity starts, so that screen shows its form
    // instead of forwarding straight back here.
    clickDialog(DialogInterface.BUTTON_POSITIVE);
    assertFalse(prefs().getBoolean("pref_is_user_loggedin"));
    startNext(task, LoginActivity.class);
    assertTrue(task.isFinishing());
  }
}
