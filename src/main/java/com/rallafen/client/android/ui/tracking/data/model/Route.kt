/*
 * One route; Gson fills legs and the JSON overview_polyline field by reflection.
 */
package com.rallafen.client.android.ui.tracking.data.model

import com.google.gson.annotations.SerializedName

class Route {
     var legs: List<Legs>? = null
         private set
     @SerializedName("overview_polyline")
     var overviewPolyLine: OverviewPolyLine? = null
         private set

}
