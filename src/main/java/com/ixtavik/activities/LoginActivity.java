/*
 * Decides whether to show the sign-in form or go straight to the task screen. A stored signed-in
 * flag skips the form entirely. Otherwise the form asks for an email and a password. Sign-in
 * requires both fields to be non-empty, then sets the signed-in flag, clears the skipped flag and
 * opens the tasks. Skipping sets the skipped flag instead and also opens the tasks. openTasks
 * finishes this screen on every path, so Back never returns to it.
 */
package com.ixtavik.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import a.a.a.b_2;

import com.online.earn.fromhome.R;
import com.ixtavik.util.AppHelper;

public class LoginActivity extends BaseActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (AppHelper.getPrefs(this).getBoolean("pref_is_user_loggedin")) {
      openTasks();
      // Returning here also skips setContentView, so no form is built for a screen that is already
      // finishing.
      return;
    }
    setContentView(R.layout.activity_login);

    final EditText emailEdit = findViewById(R.id.email);
    final EditText passwordEdit = findViewById(R.id.password);
    findViewById(R.id.btn_login).setOnClickListener(v -> {
      if (TextUtils.isEmpty(emailEdit.getText()) || TextUtils.isEmpty(passwordEdit.getText())) {
        b_2.a(this, getString(R.string.login_fields_err), Toast.LENGTH_SHORT, true).show();
        return;
      }
      AppHelper.getPrefs(this).putBoolean("pref_is_user_loggedin", true);
      AppHelper.getPrefs(this).putBoolean("pref_skipped", false);
      openTasks();
    });
    findViewById(R.id.btn_skip).setOnClickListener(v -> {
      AppHelper.getPrefs(this).putBoolean("pref_skipped", true);
      openTasks();
    });
  }

  private void openTasks() {
    startActivity(new Intent(this, TaskActivity.class));
    finish();
  }
}
