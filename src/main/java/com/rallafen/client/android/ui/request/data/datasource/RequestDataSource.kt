/*
 * Wraps RequestApi, passing most calls straight through. editRequest clears three fields on a copy
 * before sending. uploadFile uploads files one by one, fills fileList as a side effect and then
 * registers that list with a request through addMedia.
 */
package com.rallafen.client.android.ui.request.data.datasource

import com.rallafen.client.android.ui.request.data.api.RequestApi
import com.rallafen.client.android.ui.request.data.model.RequestModel
import com.rallafen.client.android.ui.request.data.model.SeekFile
import com.rallafen.client.android.ui.request.data.model.mapToSeekFile
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RequestDataSource @Inject constructor(
    private val requestApi: RequestApi
) {
    fun getCategories() = requestApi.getCategories()
    fun addNewRequest(requestModel: RequestModel) = requestApi.addNewRequest(requestModel)
    /**
     * Only the copy is changed, so the caller's model keeps its three values while the sent body
     * has them null.
     */
    fun editRequest(requestModel: RequestModel) = requestApi.editRequest(
        requestModel.copy().apply {
            isShownDesc = null
            flow = null
            isDraft = null
        }
    )

    fun confirmRequest(requestId: String) = requestApi.confirmRequest(requestId)
    fun removeRequest(requestId: String) = requestApi.removeRequest(requestId)
    fun getConfirmedRequest(requestId: String) = requestApi.getConfirmedRequest(requestId)
    fun getConfirmedRequestsList(pageSize: String = "1000", pNumber: String = "1") =
        requestApi.getConfirmedRequestsList(pageSize, pNumber)

    fun getDraftRequestsList(pageSize: String = "1000", pNumber: String = "1") =
        requestApi.getDraftRequestsList(pageSize, pNumber)

    /**
     * For three files, concatMap uploads the first, waits for it and then does the second and the
     * third, so fileList keeps the input order. A failed upload is retried up to two more times
     * before the whole Single fails.
     */
    fun uploadFile(reqId: String, files: ArrayList<SeekFile>): Single<ArrayList<SeekFile>> {
        // Collects the uploaded files as returned by the server
        val fileList = ArrayList<SeekFile>()
        return Flowable.fromIterable(files)
            .concatMap { file ->
                requestApi.updloadFile(createPartFile("", file))
                    .doOnNext { fileList.add(it.Data?.mapToSeekFile()!!) }
                    .doOnError {}
                    .retry(2)
            }
            .toList()
            .flatMap {
                // The list from toList is ignored. addMedia gets fileList, which holds the
                // server's versions of the files.
                requestApi.addMedia(reqId, fileList)
                    .flatMap {
                        Single.just(it.Data!!)
                    }
                    .doOnError { }
            }
    }

    /**
     * Uses fileType as the content type and fileUrl as both the file path and the part's filename.
     */
    private fun createPartFile(key: String, seekFile: SeekFile): MultipartBody.Part {
        val fileBody =
            RequestBody.create(MediaType.parse(seekFile.fileType.toString()), File(seekFile.fileUrl))
        return MultipartBody.Part.createFormData(key, seekFile.fileUrl, fileBody)
    }
}
