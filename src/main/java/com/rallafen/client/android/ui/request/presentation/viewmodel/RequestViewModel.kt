/*
 * Wraps RequestDataSource calls for the request screens and exposes each result as observable
 * Resource state instead of return values. Each method starts one data source call, pipes its
 * result into a matching LiveData field with publishToResource, and adds the subscription to
 * compositeDisposable from BaseViewModel so it is released together with the view model's other
 * subscriptions. Several methods write to the shared requestRes field, so one observer of it
 * receives results from adding, editing and confirming a request, and from loading a confirmed
 * request.
 */
package com.rallafen.client.android.ui.request.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import com.mamoh.base.presentation.viewmodel.BaseViewModel
import com.rallafen.client.android.core.data.Resource
import com.rallafen.client.android.core.extensions.addTo
import com.rallafen.client.android.core.extensions.publishToResource
import com.rallafen.client.android.core.presentation.view.SingleLiveEvent
import com.rallafen.client.android.ui.request.data.datasource.RequestDataSource
import com.rallafen.client.android.ui.request.data.model.CategoryModel
import com.rallafen.client.android.ui.request.data.model.ReplyDefaultResponse
import com.rallafen.client.android.ui.request.data.model.RequestModel
import com.rallafen.client.android.ui.request.data.model.RequestResponse
import com.rallafen.client.android.ui.request.data.model.RequestsListResponse
import com.rallafen.client.android.ui.request.data.model.SeekFile
import javax.inject.Inject

class RequestViewModel @Inject constructor(private val requestDataSource: RequestDataSource) :
    BaseViewModel() {


    /**
     * Screens observe these fields to get results; no method here returns data directly.
     */
    val categoriesRes = SingleLiveEvent<Resource<List<CategoryModel>>>()
    val requestRes = SingleLiveEvent<Resource<RequestResponse>>()
    val requestListRes = SingleLiveEvent<Resource<RequestsListResponse>>()
    val confirmedRequestListRes = SingleLiveEvent<Resource<RequestsListResponse>>()
    val draftRequestListRes = SingleLiveEvent<Resource<RequestsListResponse>>()
    val deleteRes = SingleLiveEvent<Resource<ReplyDefaultResponse>>()
    val removeRes = SingleLiveEvent<Resource<RequestResponse>>()
    val fileRes = MutableLiveData<Resource<ArrayList<SeekFile>>>()


    /**
     * Upload results for reqId are published only to fileRes.
     */
    fun uploadFile(reqId:String, files: ArrayList<SeekFile>) {
        requestDataSource.uploadFile(reqId,files)
            .publishToResource(fileRes).addTo(compositeDisposable)
    }

    fun getCategories() {
        requestDataSource.getCategories()
            .publishToResource(categoriesRes).addTo(compositeDisposable)
    }

    fun addRequest(requestModel: RequestModel) {
        // A new request is sent without flow and attachments
        requestModel.flow=null
        requestModel.attachments=null
        // The fields are cleared on the caller's own object, so the caller's model has no flow or
        // attachments after this call.
        requestDataSource.addNewRequest(requestModel)
            .publishToResource(requestRes).addTo(compositeDisposable)
    }

    fun editRequest(requestModel: RequestModel) {
        // Unlike addRequest, the model is sent as given, with flow and attachments left in place.
        requestDataSource.editRequest(requestModel)
            .publishToResource(requestRes).addTo(compositeDisposable)
    }

    fun confirmRequest(requestId: String) {
        // The result lands in requestRes, the same field addRequest and editRequest use, so an
        // observer has to know which call it started.
        requestDataSource.confirmRequest(requestId)
            .publishToResource(requestRes).addTo(compositeDisposable)
    }

    fun removeRequest(requestId: String) {
        // Removal results go to removeRes, kept apart from the single-request results in
        // requestRes.
        requestDataSource.removeRequest(requestId)
            .publishToResource(removeRes).addTo(compositeDisposable)
    }

    fun getConfirmedRequest(requestId: String) {
        requestDataSource.getConfirmedRequest(requestId)
            .publishToResource(requestRes).addTo(compositeDisposable)
    }

    fun getConfirmedRequestsList() {
        requestDataSource.getConfirmedRequestsList()
            .publishToResource(confirmedRequestListRes).addTo(compositeDisposable)
    }

    fun getDraftRequestsList() {
        // DraftRequestsFragment calls this on each resume and from its retry action, and each call
        // adds a new subscription to compositeDisposable.
        requestDataSource.getDraftRequestsList()
            .publishToResource(draftRequestListRes).addTo(compositeDisposable)
    }

    fun uploadAttachment() {

    }

}
