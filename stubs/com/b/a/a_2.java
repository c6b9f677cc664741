// Stand-in for the shrunk dialog library com.b.a.a_2: its builder makes and shows a platform AlertDialog.
package com.b.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

public class a_2 {

  public enum e { ALERT }

  public enum d { POSITIVE, NEGATIVE }

  public enum b_2 { END }

  public static class a_3 {
    private final AlertDialog.Builder builder;
    private final int[][] colours = new int[2][];

    public a_3(Activity activity) {
      builder = new AlertDialog.Builder(activity);
    }

    public a_3 a(e style) {
      return this;
    }

    public a_3 b(String title) {
      builder.setTitle(title);
      return this;
    }

    public a_3 a(String message) {
      builder.setMessage(message);
      return this;
    }

    public a_3 a(String text, int textColour, int backgroundColour, d style, b_2 alignment,
        DialogInterface.OnClickListener listener) {
      if (style == d.POSITIVE) {
        builder.setPositiveButton(text, listener);
      } else {
        builder.setNegativeButton(text, listener);
      }
      colours[style.ordinal()] = new int[] {textColour, backgroundColour};
      return this;
    }

    public AlertDialog b() {
      AlertDialog dialog = builder.show();
      int[] which = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE};
      for (int i = 0; i < 2; i++) {
        if (colours[i] == null) continue;
        Button button = dialog.getButton(which[i]);
        button.setTextColor(colours[i][0]);
        button.setBackgroundColor(colours[i][1]);
      }
      return dialog;
    }
  }
}
