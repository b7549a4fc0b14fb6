/*
 * Runs the request-details actions against RequestDetailsDataSource and reports each outcome
 * through its own SingleLiveEvent. Every method takes the data source's stream and passes it
 * through publishToResource into a Resource-typed event, so observers see the result of that one
 * action apart from the others. Five of the six subscriptions are added to the compositeDisposable
 * inherited from BaseViewModel. Repeated calls of one method publish into the same event as
 * earlier calls.
 */
package com.rallafen.client.android.ui.requestDetails.presentation.viewmodel

import com.mamoh.base.presentation.viewmodel.BaseViewModel
import com.rallafen.client.android.core.data.Resource
import com.rallafen.client.android.core.extensions.addTo
import com.rallafen.client.android.core.extensions.publishToResource
import com.rallafen.client.android.core.presentation.view.SingleLiveEvent
import com.rallafen.client.android.ui.request.data.model.RepliesListResponse
import com.rallafen.client.android.ui.request.data.model.ReplyDefaultResponse
import com.rallafen.client.android.ui.request.data.model.RequestModel
import com.rallafen.client.android.ui.request.data.model.RequestResponse
import com.rallafen.client.android.ui.requestDetails.data.datasource.RequestDetailsDataSource

import javax.inject.Inject

class RequestDetailsViewModel @Inject constructor(
    private val requestDetailsDataSource: RequestDetailsDataSource
) : BaseViewModel() {
    var request: RequestModel? = null
    val repliesRes = SingleLiveEvent<Resource<RepliesListResponse>>()
    /**
     * Favourite and unfavourite results arrive on separate events even though both use
     * ReplyDefaultResponse, so an observer knows which action answered.
     */
    val favouriteRes = SingleLiveEvent<Resource<ReplyDefaultResponse>>()
    val unFavouriteRes = SingleLiveEvent<Resource<ReplyDefaultResponse>>()
    val blockRes = SingleLiveEvent<Resource<ReplyDefaultResponse>>()
    val deleteRes = SingleLiveEvent<Resource<ReplyDefaultResponse>>()
    val requestRes = SingleLiveEvent<Resource<RequestResponse>>()

    fun getRequest(requestId: String) {
        // The result lands in requestRes, which is typed with RequestResponse rather than the
        // ReplyDefaultResponse used by the reply actions.
        requestDetailsDataSource.getRequest(requestId).publishToResource(requestRes)
    }

    /**
     * Takes no id, so which replies come back is decided entirely by the data source.
     */
    fun getAllReplies() {
        requestDetailsDataSource.getAllReplies()
            .publishToResource(repliesRes)
            .addTo(compositeDisposable)
    }

    /**
     * Both ids are passed by name, so the request id and the vendor account id cannot be swapped
     * by position.
     */
    fun setFavourite(requestId: String, vendorAccountId: String) {
        requestDetailsDataSource.setFavourite(requestId = requestId, vendorAccountId = vendorAccountId)
            .publishToResource(favouriteRes)
            .addTo(compositeDisposable)
    }

    fun setUnFavourite(requestId: String, vendorAccountId: String) {
        requestDetailsDataSource.setUnFavourite(requestId = requestId, vendorAccountId = vendorAccountId)
            .publishToResource(unFavouriteRes)
            .addTo(compositeDisposable)
    }

    /**
     * Blocking targets one vendor account on one request, unlike deleteRequest, which needs only
     * the request id.
     */
    fun blockRequest(requestId: String, vendorAccountId: String) {
        requestDetailsDataSource.blockRequest(requestId = requestId, vendorAccountId = vendorAccountId)
            .publishToResource(blockRes)
            .addTo(compositeDisposable)
    }

    fun deleteRequest(requestId: String) {
        requestDetailsDataSource.deleteRequest(requestId)
            .publishToResource(deleteRes)
            .addTo(compositeDisposable)
    }
}
