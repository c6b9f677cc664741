/*
 * Calls three AppHelper helpers directly. logEvent's shaping of the event name and params is seen
 * through the analytics stub's log lines. addPoints must add to the stored total. openStore must
 * fall back to the app's own store page when the package is empty.
 */
package com.ixtavik.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ixtavik.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class AppHelperTest extends AppTest {

  @Test public void logEventNormalisesNameAndFillsEmptyParams() {
    // Hyphens in the name become underscores, and an empty key with a null value is replaced by
    // key=value, so "ad-shown-now" logs as ad_shown_now Bundle[{key=value}].
    AppHelper.logEvent(RuntimeEnvironment.getApplication(), "ad-shown-now", "", null);
    AppHelper.logEvent(RuntimeEnvironment.getApplication(), "plain", "slot", "top");
    assertEquals("ad_shown_now Bundle[{key=value}]", ShadowLog.getLogsForTag("Analytics").get(0).msg);
    assertEquals("plain Bundle[{slot=top}]", ShadowLog.getLogsForTag("Analytics").get(1).msg);
  }

  @Test public void addPointsAddsToStoredTotal() {
    // null and false are passed for the first two arguments, so neither is needed just to add to
    // the total; 1.5 + 2 is exactly 3.5 as a float.
    AppHelper.addPoints(null, false, 1.5f);
    AppHelper.addPoints(null, false, 2f);
    assertEquals(3.5f, prefs().getFloat("pref_total_earned_pts"), 0f);
  }

  @Test public void openStoreWithoutPackageOpensOwnPage() {
    Activity activity = Robolectric.buildActivity(Activity.class).get();
    // An empty package name opens the store page of this app's own package.
    AppHelper.openStore("", activity);
    assertEquals("market://details?id=com.online.earn.fromhome",
        shadowOf(activity).getNextStartedActivity().getDataString());
  }
}
