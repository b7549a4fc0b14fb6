/*
 * Stand-in for play-services-location LocationSettingsStatusCodes: SUCCESS (0) and
 * RESOLUTION_REQUIRED (6) come from the real CommonStatusCodes of play-services-basement.
 */
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes extends CommonStatusCodes {

    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    private LocationSettingsStatusCodes() {
    }
}
