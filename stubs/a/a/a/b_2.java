// Stand-in for the shrunk toast library a.a.a.b_2: each call makes a plain platform Toast.
package a.a.a;

import android.content.Context;
import android.widget.Toast;

public class b_2 {

  public static Toast a(Context context, String text, int duration, boolean withIcon) {
    return Toast.makeText(context, text, duration);
  }

  public static Toast c(Context context, String text, int duration, boolean withIcon) {
    return Toast.makeText(context, text, duration);
  }

  public static Toast d(Context context, String text, int duration, boolean withIcon) {
    return Toast.makeText(context, text, duration);
  }

  public static Toast a(Context context, String text) {
    return Toast.makeText(context, text, Toast.LENGTH_SHORT);
  }
}
