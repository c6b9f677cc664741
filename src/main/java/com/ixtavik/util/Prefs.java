/*
 * Wraps the default SharedPreferences with typed getters that return fixed defaults, and setters
 * that save through apply(). A list is stored as one string joined by a fixed separator, so
 * getListString and putListString must stay paired.
 */
package com.ixtavik.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class Prefs {

    public static int NOT_SET = -1;
    private SharedPreferences prefs;
    /**
     * Default for missing strings, so getString never returns null for an absent key.
     */
    private String empty = "";

    public Prefs(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public float getFloat(String key) {
        // An absent key reads as 0, and addPoints depends on this to start a fresh total.
        return prefs.getFloat(key, 0);
    }

    public String getString(String key) {
        return prefs.getString(key, empty);
    }

    /**
     * Must use the same separator as putListString. An element that contains the separator comes
     * back as several elements.
     */
    public ArrayList<String> getListString(String key) {
        // An empty stored string gives an empty list, not a list with one empty element.
        return new ArrayList<String>(Arrays.asList(TextUtils.split(prefs.getString(key, empty),
                "\u00e2\u20ac\u0161\u00e2\u20ac\u2014\u00e2\u20ac\u0161")));
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public void putFloat(String key, float value) {
        requireKey(key);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // following getFloat sees the new value.
        prefs.edit().putFloat(key, value).apply();
    }

    public void putString(String key, String value) {
        requireKey(key);
        // A null value is rejected here with NullPointerException before anything is written; the
        // other setters do not check their value.
        requireValue(value);
        prefs.edit().putString(key, value).apply();
    }

    public void putListString(String key, ArrayList<String> value) {
        requireKey(key);
        // A null list is not checked here and fails inside TextUtils.join.
        prefs.edit().putString(key, TextUtils.join("\u00e2\u20ac\u0161\u00e2\u20ac\u2014\u00e2\u20ac\u0161", value)).apply();
    }

    public void putBoolean(String key, boolean value) {
        requireKey(key);
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Both checks throw a NullPointerException with no message, so callers fail before any edit is
     * opened.
     */
    public void requireKey(String key) {
        if (key == null) throw new NullPointerException();
    }

    public void requireValue(String value) {
        if (value == null) throw new NullPointerException();
    }
}
