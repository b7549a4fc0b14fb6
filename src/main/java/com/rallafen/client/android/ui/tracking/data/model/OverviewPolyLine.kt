/*
 * Holds an encoded polyline string, which MapsRepository decodes with PolyUtil.
 */
package com.rallafen.client.android.ui.tracking.data.model

import com.google.gson.annotations.SerializedName

class OverviewPolyLine {
    @SerializedName("points")
    var points: String? = null
}
