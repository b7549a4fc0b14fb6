/*
 * Gson fills the private routes field by reflection; getRoutes is the only read access.
 */
package com.rallafen.client.android.ui.tracking.data.model

import com.google.gson.annotations.SerializedName

class DirectionResults {

    @SerializedName("routes")
    private var routes: List<Route>? = null

    fun getRoutes(): List<Route>? {
        return routes
    }

}
