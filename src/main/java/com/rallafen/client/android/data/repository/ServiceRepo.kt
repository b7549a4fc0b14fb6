/*
 * Builds the contact-us request body and sends it through ApiInterface. The call runs on the IO
 * scheduler and delivers its DefaultResponse on the Android main thread to whoever subscribes.
 */
package com.rallafen.client.android.data.repository

import com.google.gson.JsonObject
import com.rallafen.client.android.data.remote.services.ApiInterface
import com.rallafen.client.android.ui.usermanagement.data.model.DefaultResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ServiceRepo(private val apiInterface: ApiInterface) {

    fun sendContactUsMessage(
        token: String?, email: String, msg: String
    ): Single<DefaultResponse> {

        val jsonObject = JsonObject().apply {

            addProperty("Message", msg)

            // Without a token the sender's email is sent along
            if (token == null || token == "") {
                addProperty("Email", email)
            }
        }
        // The token goes to contactUs as given, null included.
        return apiInterface.contactUs(token, jsonObject)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
