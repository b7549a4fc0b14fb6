/*
 * Retrofit interface with two calls: a GET that returns raw JSON, and a PUT that sends a JSON
 * boolean tracking flag for a request id.
 */
package com.rallafen.client.android.ui.tracking.data

import com.google.gson.JsonObject
import com.rallafen.client.android.ui.usermanagement.data.model.DefaultResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface MapsApiServices {
    @GET
    fun getPointsList(
        @Url url: String
    ): Single<JsonObject>

    @Headers("Content-Type: application/json")
    @PUT("isTracking")
    fun sendTrackingLocation(
        @Query("reqId") requestId: String,
        @Body isTracking: Boolean
    ): Single<DefaultResponse>
}
