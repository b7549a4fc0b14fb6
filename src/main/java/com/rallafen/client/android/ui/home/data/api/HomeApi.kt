/*
 * Declares the Retrofit GET call that fetches the home advertising list as one emission.
 */
package com.rallafen.client.android.ui.home.data.api

import com.rallafen.client.android.ui.home.data.model.HomeAdvertisingModel

import io.reactivex.Single

import retrofit2.http.GET

interface HomeApi {
    @GET("/api/DataFeed/HomeAdvertising")
    fun getHomeAdvertising(): Single<List<HomeAdvertisingModel>>
}
