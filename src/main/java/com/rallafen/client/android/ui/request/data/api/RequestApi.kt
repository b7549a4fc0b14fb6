/*
 * Declares the Retrofit endpoints for request categories, creating, editing, confirming, removing
 * and listing requests, and attaching uploaded files to a request. Each call runs only when its
 * RxJava Single or Flowable is subscribed, and every relative path resolves against the same base
 * URL.
 */
package com.rallafen.client.android.ui.request.data.api

import com.rallafen.client.android.ui.request.data.model.CategoryModel
import com.rallafen.client.android.ui.request.data.model.FileResponse
import com.rallafen.client.android.ui.request.data.model.FilesResponse
import com.rallafen.client.android.ui.request.data.model.RequestModel
import com.rallafen.client.android.ui.request.data.model.RequestResponse
import com.rallafen.client.android.ui.request.data.model.RequestsListResponse
import com.rallafen.client.android.ui.request.data.model.SeekFile
import io.reactivex.Flowable
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

interface RequestApi {
    @GET("api/DataFeed/CategoryNested")
    fun getCategories(): Single<List<CategoryModel>>
    /**
     * Create and edit both send the whole RequestModel as the JSON body and return a Flowable, not
     * a Single.
     */
    @POST("new")
    fun addNewRequest(@Body requestModel: RequestModel): Flowable<RequestResponse>
    @POST("edit")
    fun editRequest(@Body requestModel: RequestModel): Flowable<RequestResponse>
    @PUT("requestConfirmed")
    fun confirmRequest(@Query("reqId") requestId: String): Single<RequestResponse>
    @PUT("requestRemove")
    fun removeRequest(@Query("reqId") requestId: String): Single<RequestResponse>
    @GET("Get")
    fun getConfirmedRequest(@Query("reqId") requestId: String): Single<RequestResponse>
    /**
     * Paging values go as strings in the pSize and pNumber query parameters, and the data source
     * defaults them to "1000" and "1".
     */
    @GET("GetConfirmed")
    fun getConfirmedRequestsList(
        @Query("pSize") pageSize: String,
        @Query("pNumber") pNumber: String
    ): Single<RequestsListResponse>
    @GET("GetDraft")
    fun getDraftRequestsList(
        @Query("pSize") pageSize: String,
        @Query("pNumber") pNumber: String
    ): Single<RequestsListResponse>
    /**
     * Sends one file part per call, so the data source calls it once per file before addMedia
     * links the results to a request.
     */
    @Multipart
    @POST("api/Helpers/UploadFile")
    fun updloadFile(@Part image: MultipartBody.Part): Flowable<FileResponse>
    @POST("addMedia")
    fun addMedia(
        @Query("reqId") reqId: String,
        @Body files: ArrayList<SeekFile>
    ): Single<FilesResponse>
}
