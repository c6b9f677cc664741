// Stand-in for the analytics service com.google.firebase.a.a_2 (not rebuilt): events go to the log.
package com.google.firebase.a;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class a_2 {
  private static final a_2 INSTANCE = new a_2();

  public static a_2 a(Context context) {
    return INSTANCE;
  }

  public void a(String event, Bundle params) {
    Log.i("Analytics", event + " " + params);
  }
}
