/*
 * Forwards each auction call to AuctionApi unchanged. The list calls therefore always use the
 * interface's default paging of 1000 items on page 1. Nothing is subscribed here, and with
 * Retrofit's RxJava adapter each returned Single sends its request only when the caller
 * subscribes, once per subscription.
 */
package com.rallafen.client.android.ui.auctions.data.datasource

import com.rallafen.client.android.ui.auctions.data.api.AuctionApi
import com.rallafen.client.android.ui.auctions.data.model.AuctionChatResponse
import com.rallafen.client.android.ui.auctions.data.model.AuctionResponse
import com.rallafen.client.android.ui.auctions.data.model.AuctionsResponse
import io.reactivex.Single
import javax.inject.Inject

class AuctionsDataSource @Inject constructor (private val api:AuctionApi) {

    fun getOpenAuctions(): Single<AuctionsResponse> = api.getOpenAuctions()

    fun getComingAuctions(): Single<AuctionsResponse> = api.getComingAuctions()

    fun getAllAuctions(): Single<AuctionsResponse> = api.getAllAuctions()

    fun going(id:String,goingType:String): Single<AuctionResponse> = api.going(id,goingType)

   fun postOffer(id: String, offerPrice: Double): Single<AuctionChatResponse>  = api.postOffer(id,offerPrice)

    fun getAuction(id: String): Single<AuctionResponse> = api.getAuction(id)


}
