/*
 * Stand-in for Fresco (com.facebook.fresco): its image pipeline loads Android native libraries
 * through SoLoader, which this host (Robolectric on the JVM) cannot load. Only the member this app
 * calls: initialize(Context), which records that the app initialised it. The app shows its images
 * with Glide; nothing else uses Fresco.
 */
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public final class Fresco {

    private static boolean initialized;

    private Fresco() {
    }

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean hasBeenInitialized() {
        return initialized;
    }
}
