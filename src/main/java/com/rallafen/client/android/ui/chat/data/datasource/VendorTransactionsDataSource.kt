/*
 * Wraps the vendor transactions API in RxJava Singles for one request's chat with a vendor. Most
 * calls pass straight through to the API. uploadFile first uploads the file as a multipart part
 * and, only when that succeeds, posts a chat message that points at the returned thumbnail URL.
 */
package com.rallafen.client.android.ui.chat.data.datasource

import com.rallafen.client.android.ui.chat.data.api.VendorTransactionsApi
import com.rallafen.client.android.ui.chat.data.model.ChatMessage
import com.rallafen.client.android.ui.chat.data.model.ChatResponse
import com.rallafen.client.android.ui.request.data.model.ReplyResponse
import com.rallafen.client.android.ui.request.data.model.SeekFile

import io.reactivex.Single

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class VendorTransactionsDataSource @Inject constructor(private val apiInterface: VendorTransactionsApi) {

    fun getMessages(reqId: String, vendorId: String): Single<ReplyResponse> {
        return apiInterface.getMessages(reqId, vendorId)
    }

    fun sendMessage(body: ChatMessage): Single<ChatResponse> {
        return apiInterface.sendMessage(body)
    }

    fun uploadFile(reqId: String, vendorId: String, file: SeekFile): Single<ChatResponse> {
        return apiInterface.updloadFile(createPartFile("", file))
            .flatMap {
                sendMessage(ChatMessage(
                    request_Id = reqId,
                    messBody = it.Data?.thumbnailUrl,
                    messType = file.fileType!!,
                    vendorAccountId = vendorId
                ))
            }
    }

    /**
     * fileUrl is used both as the part's filename and as the local path whose file supplies the
     * content, and fileType.toString() is parsed as the media type.
     */
    private fun createPartFile(key: String, file: SeekFile): MultipartBody.Part =
            MultipartBody.Part.createFormData(
                    key, file.fileUrl, RequestBody.create(
                    MediaType.parse(file.fileType.toString()),
                    File(file.fileUrl)))

    fun closeRequest(requestId: String, vendorId: String): Single<ChatResponse> {
        return apiInterface.closeRequest(requestId, vendorId)
    }

    fun blockChatWindow(requestId: String, vendorId: String): Single<ChatResponse> {
        return apiInterface.blockChatWindow(requestId, vendorId)
    }
}
