/*
 * Declares the Retrofit endpoints for one request's details screen: fetching the request, listing
 * chat replies, marking a vendor's reply favourite, unfavourite or blocked, and removing the
 * request. Every call returns an RxJava Single, so nothing is sent until it is subscribed, and all
 * arguments travel as URL query parameters with no request body.
 */
package com.rallafen.client.android.ui.requestDetails.data.api

import com.rallafen.client.android.ui.request.data.model.RepliesListResponse
import com.rallafen.client.android.ui.request.data.model.ReplyDefaultResponse
import com.rallafen.client.android.ui.request.data.model.RequestResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface RequestDetailsApi {

    @GET("/Get")
    fun getRequest(
        @Query("reqId") requestId:String
    ): Single<RequestResponse>

    /**
     * With the defaults this asks for page 1 at a size of 1000, so one call returns at most 1000
     * replies, and no request id narrows the list.
     */
    @GET("/api/Chat/Replayes")
    fun getAllReplies(
        @Query("pSize") pSize:String = "1000",
        @Query("pNumber") pNumber:String = "1"
    ): Single<RepliesListResponse>

    @PUT("/api/Chat/setfavorite")
    fun setFavourite(
        @Query("request_Id") requestId:String,
        @Query("vendorAccount_Id") vendorAccountId:String
    ): Single<ReplyDefaultResponse>

    @PUT("/api/Chat/setUnfavorite")
    fun setUnFavourite(
        @Query("request_Id") requestId:String,
        @Query("vendorAccount_Id") vendorAccountId:String
    ): Single<ReplyDefaultResponse>

    @PUT("/api/Chat/Block")
    fun blockRequest(
        @Query("request_Id") requestId:String,
        @Query("vendorAccount_Id") vendorAccountId:String
    ): Single<ReplyDefaultResponse>

    @PUT("/requestRemove")
    fun deleteRequest(
        @Query("reqId") requestId:String
    ): Single<ReplyDefaultResponse>
}
