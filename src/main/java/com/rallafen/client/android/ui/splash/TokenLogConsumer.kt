/*
 * Logs the modelState of the server's reply to a token update, or null when the reply is null.
 */
package com.rallafen.client.android.ui.splash

import android.util.Log

import com.rallafen.client.android.ui.usermanagement.data.model.DefaultResponse

import io.reactivex.functions.Consumer

object TokenLogConsumer : Consumer<DefaultResponse> {
    override fun accept(t: DefaultResponse?) {
        Log.e("token from service ", t?.modelState.toString())
    }
}
