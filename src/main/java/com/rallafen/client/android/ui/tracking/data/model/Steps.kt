/*
 * One leg step; property names match the JSON keys directly, without SerializedName annotations.
 */
package com.rallafen.client.android.ui.tracking.data.model

class Steps {
    var start_location: LocationResponse? = null
        private set
    var end_location: LocationResponse? = null
        private set
     var polyline: OverviewPolyLine? = null
         private set
}
