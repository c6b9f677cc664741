/*
 * Covers LoginActivity's three exits. A start with the signed-in flag set forwards to TaskActivity
 * and finishes. Sign-in is refused with a toast while either field is empty, and otherwise sets
 * the flags and forwards. Skip marks the user as a guest and forwards. Every forward is checked
 * through the intent the screen started and through isFinishing, since Robolectric does not switch
 * screens by itself.
 */
package com.ixtavik.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.ixtavik.AppTest;
import com.online.earn.fromhome.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTest {

  @Test public void startOpensSignInUnlessSignedIn() {
    LoginActivity login = start(LoginActivity.class);
    assertNull(shadowOf(login).getNextStartedActivity());
    assertFalse(login.isFinishing());

    // The flag is set only after the first start, so the second start takes onCreate's early
    // return and forwards before any form exists.
    prefs().putBoolean("pref_is_user_loggedin", true);
    login = start(LoginActivity.class);
    startNext(login, TaskActivity.class);
    assertTrue(login.isFinishing());
  }

  @Test public void signInNeedsBothFields() {
    LoginActivity login = start(LoginActivity.class);
    ((EditText) login.findViewById(R.id.email)).setText("user@example.com");
    login.findViewById(R.id.btn_login).performClick();
    assertEquals(login.getString(R.string.login_fields_err), ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(login).getNextStartedActivity());
    assertFalse(prefs().getBoolean("pref_is_user_loggedin"));

    ((EditText) login.findViewById(R.id.password)).setText("secret");
    login.findViewById(R.id.btn_login).performClick();
    assertTrue(prefs().getBoolean("pref_is_user_loggedin"));
    assertFalse(prefs().getBoolean("pref_skipped"));
    startNext(login, TaskActivity.class);
    assertTrue(login.isFinishing());
  }

  @Test public void skipGoesOnAsGuest() {
    LoginActivity login = start(LoginActivity.class);
    login.findViewById(R.id.btn_skip).performClick();
    assertTrue(prefs().getBoolean("pref_skipped"));
    // Skipping leaves the signed-in flag false, so the next start of LoginActivity shows the form
    // again instead of forwarding.
    assertFalse(prefs().getBoolean("pref_is_user_loggedin"));
    startNext(login, TaskActivity.class);
    assertTrue(login.isFinishing());
  }
}
