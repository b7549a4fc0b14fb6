/*
 * Latitude and longitude pair; both stay 0.0 when missing from the JSON.
 */
package com.rallafen.client.android.ui.tracking.data.model

class LocationResponse {
     var lat = 0.0
         private set
     var lng = 0.0
         private set
}
