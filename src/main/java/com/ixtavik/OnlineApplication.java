/*
 * Keeps the running Application in a static field so code without a Context can reach it;
 * getInstance returns null until onCreate has run.
 */
package com.ixtavik;

import android.app.Application;

public class OnlineApplication extends Application {

    private static OnlineApplication instance;

    public static OnlineApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
