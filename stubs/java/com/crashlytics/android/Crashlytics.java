/*
 * Stand-in for Crashlytics (com.crashlytics.sdk.android) Crashlytics: only the members this app
 * calls. It never calls an outside host: log() writes to android.util.Log only.
 */
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:crashlytics";
    }

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag == null ? "Crashlytics" : tag, msg);
    }
}
