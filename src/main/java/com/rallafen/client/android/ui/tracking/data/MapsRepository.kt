/*
 * Builds a directions request from two coordinates and a key, then turns the JSON reply into one
 * flat list of map points. The reply is parsed into the model classes, and only the first route's
 * first leg is read. Each step of that leg adds, in order, its start point, its decoded polyline
 * points and its end point. A second method passes a tracking flag straight to the service.
 */
package com.rallafen.client.android.ui.tracking.data

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.maps.android.PolyUtil
import com.rallafen.client.android.ui.tracking.data.model.DirectionResults
import com.rallafen.client.android.ui.tracking.data.model.Steps
import com.rallafen.client.android.ui.usermanagement.data.model.DefaultResponse
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject

class MapsRepository @Inject constructor(private val mapsApiServices: MapsApiServices) {

    companion object {
        /**
         * Base of the query; getPointsList appends the origin as "lat,lng", then the destination
         * and key parameters.
         */
        private const val url = "https://maps.googleapis.com/maps/api/directions/json?origin="
    }

    fun getPointsList(
        key: String,
        location: LatLng,
        destination: LatLng
    ): Single<List<LatLng>> {
        // Example: origin (1.5, 2.0), destination (3.0, 4.0) and key k give
        // "...origin=1.5,2.0&destination=3.0,4.0&key=k".
        return mapsApiServices.getPointsList(
            "${url}${location.latitude},${location.longitude}&destination=${destination.latitude},${destination.longitude}&key=$key"
        ).map(
            object : Function<JsonObject, List<LatLng>> {
                override fun apply(it: JsonObject): List<LatLng> {
                    val result = Gson().fromJson(it, DirectionResults::class.java)
                    val routeList: ArrayList<LatLng> = ArrayList()
                    // An empty routes list yields an empty point list. A missing routes or legs
                    // field throws NullPointerException inside map, so the Single reports it to
                    // the subscriber as an error.
                    result.getRoutes()!!.let { routes ->
                        if (routes.isNotEmpty()) {
                            routes[0].apply {
                                Log.i("MapsRepository", "Legs length : ${legs!!.size}")
                                legs!!.let { legsList ->
                                    if (legsList.isNotEmpty()) {
                                        legsList[0].steps?.forEach { steps ->
                                            addStepToRoutList(routeList, steps)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return routeList
                }
            }
        )
    }

    private fun addStepToRoutList(routeList: ArrayList<LatLng>, step: Steps) {
        val startLocation = step.start_location
        val points = step.polyline!!.points
        routeList.add(LatLng(startLocation!!.lat, startLocation.lng))
        routeList.addAll(PolyUtil.decode(points) as ArrayList<LatLng>)
        val endLocation = step.end_location!!
        routeList.add(LatLng(endLocation.lat, endLocation.lng))
    }

    fun sendTrackingLocation(
        requestId: String,
        isTracking: Boolean
    ): Single<DefaultResponse> = mapsApiServices.sendTrackingLocation(requestId, isTracking)
}
