/*
 * Retrofit service declaration. contactUs posts a JSON body to api/ContactUs, relative to the
 * Retrofit base URL, and the returned Single emits one parsed DefaultResponse or an error.
 */
package com.rallafen.client.android.data.remote.services

import com.google.gson.JsonObject
import com.rallafen.client.android.ui.usermanagement.data.model.DefaultResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiInterface {

    /**
     * Retrofit leaves out a header whose value is null, so a null token sends the request without
     * a token header.
     */
    @POST("api/ContactUs")
    fun contactUs(@Header("token") token: String?, @Body body: JsonObject): Single<DefaultResponse>
}
