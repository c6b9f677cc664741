/*
 * Static helpers used across the app: a lazily created Prefs and e instance, event logging,
 * opening a store page, a two-button dialog, and adding points. addPoints reads and rewrites the
 * running total through the shared Prefs, and AdManager calls it together with logEvent for each
 * reward.
 */
package com.ixtavik.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.a.e;
import com.online.earn.fromhome.R;
import com.ixtavik.OnlineApplication;

public class AppHelper {

    /**
     * Built once from the first context given, and later calls get the same Prefs whatever context
     * they pass. A null context falls back to OnlineApplication.getInstance().
     */
    private static Prefs prefs;
    public static Prefs getPrefs(Context context) {
        if (context == null) {
            context = OnlineApplication.getInstance();
        }
        if (prefs == null) {
            prefs = new Prefs(context);
        }
        return prefs;
    }

    private static e gson;

    public static e getGson() {
        if (gson == null) {
            gson = new e();
        }
        return gson;
    }

    public static void logEvent(Context context, String event, String key, String value) {
        // Hyphens become underscores, so "a-b" is logged as "a_b"; a null event throws at
        // contains.
        if (event.contains("-")) {
            event = event.replace("-", "_");
        }
        // An empty or null key or value falls back to "key" or "value", so the bundle always
        // carries exactly one pair.
        key = TextUtils.isEmpty(key) ? "key" : key;
        value = TextUtils.isEmpty(value) ? "value" : value;
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        com.google.firebase.a.a_2.a(context)
                .a(event, bundle);
    }

    public static void openStore(String packageName, Activity activity) {
        // An empty or null packageName opens this app's own listing.
        if (TextUtils.isEmpty(packageName)) {
            packageName = activity.getPackageName();
        }
        Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in a separate task.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            activity.startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
            activity.startActivity(webIntent);
        }

    }

    /**
     * Any exception while building or showing the dialog is swallowed, so the dialog may not
     * appear and neither listener method runs. Each button calls its listener method before it
     * dismisses, and a null listener fails only when clicked.
     */
    public static void showChoiceDialog(final Activity activity, String title, String msg, String yes, String no, final DialogCallbacks.ChoiceListener listener) {
        try {
            new com.b.a.a_2.a_3(activity)
                    .a(com.b.a.a_2.e.ALERT)
                    .b(title)
                    .a(msg)
                    .a(yes, activity.getResources().getColor(R.color.White),
                            activity.getResources().getColor(R.color.DarkOliveGreen), com.b.a.a_2.d.POSITIVE, com.b.a.a_2.b_2.END,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    listener.onPositive();
                                    dialog.dismiss();
                                }
                            })
                    .a(no, activity.getResources().getColor(R.color.White),
                            activity.getResources().getColor(R.color.DarkOliveGreen), com.b.a.a_2.d.NEGATIVE, com.b.a.a_2.b_2.END,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    listener.onNegative();
                                    dialog.dismiss();
                                }
                            })
                    .b();
        } catch (Exception e) {
        }
    }

    public static void addPoints(Context context, boolean show, float unit) {
        // Reads, adds and writes back the total. An absent key reads as 0, so a first reward of 5
        // stores 5 and the next one makes 10.
        float pts = getPrefs(context).getFloat("pref_total_earned_pts") + unit;
        getPrefs(context).putFloat("pref_total_earned_pts", pts);

        if (show) {
            // The message uses the application context and rounds unit to a whole number, so 2.5
            // shows as 3 and 10 shows as 10.
            a.a.a.b_2.a(OnlineApplication.getInstance(), OnlineApplication.getInstance().getString(R.string.earned_msg)
                    + " " + String.format("%.0f", unit) + " " + OnlineApplication.getInstance().getString(R.string.points)).show();
        }
    }
}
