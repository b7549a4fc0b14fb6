/*
 * Declares the Retrofit endpoints for auctions. Each returns an RxJava Single that emits one
 * parsed response or an error. The three list calls share pSize and pNumber query parameters,
 * which default to 1000 items on page 1, so a caller that omits them gets everything in one large
 * page. Calls on one auction pass its Id as a query parameter, including the POST calls.
 */
package com.rallafen.client.android.ui.auctions.data.api

import com.rallafen.client.android.ui.auctions.data.model.AuctionChatResponse
import com.rallafen.client.android.ui.auctions.data.model.AuctionResponse
import com.rallafen.client.android.ui.auctions.data.model.AuctionsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuctionApi {

    @GET("/api/Auction/open")
    fun getOpenAuctions(@Query("pSize") pSize: String = "1000", @Query("pNumber") pNumber: String = "1"): Single<AuctionsResponse>

    @GET("/api/Auction/upComing")
    fun getComingAuctions(@Query("pSize") pSize: String = "1000", @Query("pNumber") pNumber: String = "1"): Single<AuctionsResponse>

    @GET("/api/Auction/allList")
    fun getAllAuctions(@Query("pSize") pSize: String = "1000", @Query("pNumber") pNumber: String = "1"): Single<AuctionsResponse>

    @POST("/api/Auction/going")
    fun going(@Query("Id") id: String , @Query("goingType") goingType: String): Single<AuctionResponse>

    /**
     * The offer price goes in the query string rather than in a request body.
     */
    @POST("/api/Auction/postOffer")
    fun postOffer(@Query("Id") id: String, @Query("offerPrice") offerPrice: Double): Single<AuctionChatResponse>


    @GET("/api/Auction/Get")
    fun getAuction(@Query("Id") id: String): Single<AuctionResponse>

}
