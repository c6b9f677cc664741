/*
 * Starts the app as a launcher would and records its first screen. It looks up the package's
 * launch intent, builds and sets up whichever activity that intent names, and drains the main
 * looper. It then prints the window title and every text in the view tree, and renders the decor
 * view into a PNG. NATIVE graphics mode is what makes the drawing produce real pixels. The target
 * directory must already exist, or FileOutputStream throws FileNotFoundException.
 */
package com.ixtavik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part: starts the app from its launcher activity, prints the texts on its screen and
 * writes the screen's picture to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

  @Test public void start() throws Exception {
    // getLaunchIntentForPackage returns null when no activity is declared as the launcher, and the
    // next line then throws NullPointerException.
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Activity activity = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    // idle runs only the tasks due now, so anything posted with a delay has not happened by the
    // time the screen is captured.
    shadowOf(Looper.getMainLooper()).idle();

    View screen = activity.getWindow().getDecorView();
    System.out.println("Screen: " + activity.getTitle());
    printTexts(screen);
    // createBitmap throws IllegalArgumentException if the decor view has not been laid out to a
    // non-zero width and height.
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  private static void printTexts(View view) {
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      // An empty text falls back to its hint in brackets, so an empty field prints as [hint], and
      // a field with no hint prints as [null].
      System.out.println("  " + (text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
    } else if (view instanceof ViewGroup) {
      // Recurses into every ViewGroup; buttons and edit fields print because they extend TextView,
      // while views that are neither, such as images, print nothing.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
    }
  }
}
