/*
 * Groups app-wide constants into nested objects by area: network, permission request codes and
 * notification filtering.
 */
package com.rallafen.client.android.utils

object Constants {

    object Network {
        const val BASE_URL = "https://mobile-api.example/";
    }

    object Permission {
        const val LOCATION_SETTINGS_REQUEST = 500

    }

    object Notification {

        const val FILTER = "Firebase_Message"

    }
}
