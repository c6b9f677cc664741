/*
 * Base for the app's Robolectric tests. AppHelper's cached Prefs, RewardConfig and the ads.nofill
 * and firebase.db properties are static or process-wide, so each is reset before every test. A
 * test starts a screen with start, follows whatever that screen launched with startNext, and
 * answers dialogs with clickDialog. Each of these steps runs the main looper so that callbacks
 * posted by the stubs have fired before the test asserts.
 */
package com.ixtavik;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.ixtavik.config.RewardConfig;
import com.ixtavik.util.AppHelper;
import com.ixtavik.util.Prefs;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Resets what lives on between tests (statics, system properties) and drives the app's screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

  @Before public void resetStatics() throws Exception {
    // Reflection drops the Prefs object AppHelper holds from an earlier test; getDeclaredField
    // throws NoSuchFieldException if AppHelper's field is ever renamed.
    Field prefs = AppHelper.class.getDeclaredField("prefs");
    prefs.setAccessible(true);
    prefs.set(null, null);
    // These must equal RewardConfig's initial values, since tests check that a failed config read
    // leaves exactly 1000 and 10.
    RewardConfig.withdrawLimit = 1000f;
    RewardConfig.rewardUnit = 10f;
    System.clearProperty("ads.nofill");
    System.clearProperty("firebase.db");
  }

  protected static Prefs prefs() {
    return AppHelper.getPrefs(RuntimeEnvironment.getApplication());
  }

  /** Points the database stand-in at a file holding {"automint": node}. */
  protected static void remoteConfig(String node) throws Exception {
    // The file holds only the automint node, so any path outside it reads as missing. deleteOnExit
    // removes the file when the JVM exits, not when the test ends.
    File db = File.createTempFile("firebase-db", ".json");
    db.deleteOnExit();
    Files.writeString(db.toPath(), "{\"automint\": " + node + "}");
    System.setProperty("firebase.db", db.getPath());
  }

  protected static <T extends Activity> T start(Class<T> type) {
    T activity = Robolectric.buildActivity(type).setup().get();
    // Idling for zero time runs every task already due on the main looper, such as the Firebase
    // stub's posted callback, but not delayed tasks such as the timed prompts.
    idle(Duration.ZERO);
    return activity;
  }

  protected static <T extends Activity> T startNext(Activity from, Class<T> type) {
    // getNextStartedActivity consumes the intent. If nothing was started, next is null and the
    // following line throws NullPointerException rather than failing the assertion. The new
    // activity is built from that same intent so its extras arrive.
    Intent next = shadowOf(from).getNextStartedActivity();
    org.junit.Assert.assertEquals(type.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(type, next).setup().get();
  }

  protected static void idle(Duration duration) {
    shadowOf(getMainLooper()).idleFor(duration);
  }

  protected static AlertDialog dialog() {
    // Returns null when no dialog has been shown yet, and throws ClassCastException if the latest
    // dialog is not an AlertDialog.
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  protected static void clickDialog(int which) {
    dialog().getButton(which).performClick();
    // Runs whatever the button's listener posted to the main looper, such as a toast or a
    // follow-up dialog.
    idle(Duration.ZERO);
  }
}
