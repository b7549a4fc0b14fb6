/*
 * Uploads a fetched Firebase token when a Single built from it is subscribed. It reaches the API
 * through the listener's splash, whose injected userManagementApiServices must be set by then. The
 * request runs on the io scheduler, TokenLogConsumer logs its reply on the main thread, and
 * ErrorConsumer takes errors.
 */
package com.rallafen.client.android.ui.splash

import com.google.firebase.iid.InstanceIdResult
import com.rallafen.client.android.ui.usermanagement.data.model.DefaultResponse
import com.rallafen.client.android.ui.usermanagement.data.model.FireBaseRequest

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class TokenSubscribeSingle(
    private var listener: TokenSuccessListener,
    private var instanceIdResult: InstanceIdResult
) : SingleOnSubscribe<DefaultResponse> {
    override fun subscribe(emitter: SingleEmitter<DefaultResponse>) {
        listener.splash.userManagementApiServices.updateFirebaseToken(FireBaseRequest(instanceIdResult.token))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TokenLogConsumer, ErrorConsumer)
    }

}
