/*
 * Declares Retrofit GET endpoints for the offers grid and the home advertising list, each
 * returning an RxJava Single.
 */
package com.rallafen.client.android.ui.offers.data.api

import com.rallafen.client.android.ui.home.data.model.HomeAdvertisingModel
import com.rallafen.client.android.ui.offers.data.model.OfferModel

import io.reactivex.Single

import retrofit2.http.GET

interface OffersApi {
    @GET("api/DataFeed/Advertising")
    fun getOffers(): Single<ArrayList<ArrayList<OfferModel>>>

    @GET("api/DataFeed/HomeAdvertising")
    fun getHomeAdvertising(): Single<List<HomeAdvertisingModel>>
}
