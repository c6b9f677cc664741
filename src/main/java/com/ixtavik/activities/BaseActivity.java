/*
 * An empty common base for the app's screens, adding nothing to the platform Activity.
 */
package com.ixtavik.activities;

import android.app.Activity;

public class BaseActivity extends Activity {
}
