/*
 * Starts chat network calls through VendorTransactionsDataSource and exposes each result as a
 * Resource in LiveData for the screen to observe. Each method starts one request and passes its
 * stream to publishToResource with the matching LiveData. Most of them also add the subscription
 * to compositeDisposable from BaseViewModel.
 */
package com.rallafen.client.android.ui.chat.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.mamoh.base.presentation.viewmodel.BaseViewModel
import com.rallafen.client.android.core.data.Resource
import com.rallafen.client.android.core.extensions.addTo
import com.rallafen.client.android.core.extensions.publishToResource
import com.rallafen.client.android.ui.chat.data.datasource.VendorTransactionsDataSource
import com.rallafen.client.android.ui.chat.data.model.ChatMessage
import com.rallafen.client.android.ui.chat.data.model.ChatResponse
import com.rallafen.client.android.ui.request.data.model.ReplyResponse
import com.rallafen.client.android.ui.request.data.model.SeekFile

import javax.inject.Inject

class ChatVM @Inject constructor(private val serviceRepo: VendorTransactionsDataSource) : BaseViewModel() {

    /**
     * Both uploadFile and sendMessage write here, so an observer sees whichever of those two
     * requests published last and cannot tell them apart by this field alone.
     */
    val massageRes = MutableLiveData<Resource<ChatResponse>>()
    val massagesListRes = MutableLiveData<Resource<ReplyResponse>>()
    val blockRes = MutableLiveData<Resource<ChatResponse>>()
    val closeRes = MutableLiveData<Resource<ChatResponse>>()

    /**
     * Publishes into massagesListRes, which holds a ReplyResponse rather than the ChatResponse
     * used by the other calls.
     */
    fun getMessages(reqId: String, vendorId: String) {
        serviceRepo.getMessages(reqId, vendorId).publishToResource(massagesListRes).addTo(compositeDisposable)
    }

    fun uploadFile(reqId: String, vendorId: String, file: SeekFile) {
        serviceRepo.uploadFile(reqId, vendorId, file).publishToResource(massageRes).addTo(compositeDisposable)
    }

    fun sendMessage(body: ChatMessage) {
        serviceRepo.sendMessage(body).publishToResource(massageRes).addTo(compositeDisposable)
    }

    fun closeRequest(requestId: String, vendorId: String) {
        serviceRepo.closeRequest(requestId, vendorId).publishToResource(closeRes)
    }

    /**
     * Writes to blockRes, which is kept apart from closeRes so block and close results can be
     * observed separately.
     */
    fun blockChatWindow(requestId: String, vendorId: String) {
        serviceRepo.blockChatWindow(requestId, vendorId).publishToResource(blockRes).addTo(compositeDisposable)
    }

}
