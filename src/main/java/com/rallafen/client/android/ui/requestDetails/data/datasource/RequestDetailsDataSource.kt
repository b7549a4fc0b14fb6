/*
 * A thin pass-through between the screen's logic and RequestDetailsApi: each method forwards its
 * arguments unchanged and returns the Single the API builds, adding no threading, caching or error
 * mapping. Callers therefore pick schedulers and handle failures themselves. Dagger can build it
 * from the @Inject constructor, and RequestDetailsDataModule also constructs it.
 */
package com.rallafen.client.android.ui.requestDetails.data.datasource

import com.rallafen.client.android.ui.request.data.model.RepliesListResponse
import com.rallafen.client.android.ui.request.data.model.ReplyDefaultResponse
import com.rallafen.client.android.ui.request.data.model.RequestResponse
import com.rallafen.client.android.ui.requestDetails.data.api.RequestDetailsApi

import io.reactivex.Single

import javax.inject.Inject

class RequestDetailsDataSource @Inject constructor(private val requestDetailsApi: RequestDetailsApi){

    fun getRequest(requestId:String): Single<RequestResponse> {
        return requestDetailsApi.getRequest(requestId = requestId)
    }

    /**
     * Relies on the API's default page size and number, so callers cannot choose them here.
     */
    fun getAllReplies(): Single<RepliesListResponse> {
        return requestDetailsApi.getAllReplies()
    }

    fun setFavourite(requestId: String , vendorAccountId:String): Single<ReplyDefaultResponse> {
        return requestDetailsApi.setFavourite(requestId , vendorAccountId)
    }

    fun setUnFavourite(requestId: String , vendorAccountId:String): Single<ReplyDefaultResponse> {
        return requestDetailsApi.setUnFavourite(requestId , vendorAccountId)
    }

    fun blockRequest(requestId: String , vendorAccountId:String):Single<ReplyDefaultResponse>{
        return requestDetailsApi.blockRequest(requestId , vendorAccountId)
    }

    fun deleteRequest(requestId: String):Single<ReplyDefaultResponse>{
        return requestDetailsApi.deleteRequest(requestId = requestId )
    }
}
