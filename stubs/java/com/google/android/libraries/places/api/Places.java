/*
 * Stand-in for the Places SDK (com.google.android.libraries.places) Places: only the members this
 * app calls. It never calls an outside host; initialize() only remembers the API key.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private static volatile String apiKey;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        Places.apiKey = apiKey;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }
}
