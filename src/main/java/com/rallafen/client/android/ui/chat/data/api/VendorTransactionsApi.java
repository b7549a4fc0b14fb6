/*
 * Declares the Retrofit endpoints for chat between a request and one vendor account: fetch
 * messages, post a message, block the chat, mark the deal and upload a file. Each method returns
 * an RxJava Single that emits one parsed response or an error.
 */
package com.rallafen.client.android.ui.chat.data.api;

import com.rallafen.client.android.ui.chat.data.model.ChatMessage;
import com.rallafen.client.android.ui.chat.data.model.ChatResponse;
import com.rallafen.client.android.ui.request.data.model.FileResponse;
import com.rallafen.client.android.ui.request.data.model.ReplyResponse;

import io.reactivex.Single;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Representation for remote chat transactions api
 */
public interface VendorTransactionsApi {
    @GET("/api/Chat/MessegeByVendorId")
    Single<ReplyResponse> getMessages(@Query("request_Id") String requestId, @Query("vendorAccount_Id") String vendorId);

    @POST("/api/Chat/NewMessege")
    Single<ChatResponse> sendMessage(@Body ChatMessage chatMessage);

    @PUT("/api/Chat/Block")
    Single<ChatResponse> blockChatWindow(@Query("request_Id") String requestId, @Query("vendorAccount_Id") String vendorAccountId);

    @PUT("/api/Chat/Deal")
    Single<ChatResponse> closeRequest(@Query("request_Id") String requestId, @Query("vendorAccount_Id") String vendorAccountId);

    /**
     * This path has no leading slash, unlike the others, so Retrofit resolves it against the base
     * URL's path rather than the host root.
     */
    @Multipart
    @POST("api/Helpers/UploadFile")
    Single<FileResponse> updloadFile(@Part MultipartBody.Part file);
}
