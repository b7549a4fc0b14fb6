package com.rallafen.client.android.ui.splash

import android.util.Log

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.iid.InstanceIdResult

import io.reactivex.Single

/**
 * Holds the Splash so the upload can reach its injected API service.
 */
class TokenSuccessListener(var splash: Splash) : OnSuccessListener<InstanceIdResult> {
    override fun onSuccess(instanceIdResult: InstanceIdResult?) {
        // Subscribing runs the token upload to the server
        Single.create(TokenSubscribeSingle(this, instanceIdResult!!)).subscribe()
        // instanceIdResult is known non-null here, since the !! above throws first.
        Log.e("firbasetoken", instanceIdResult.token)

    }
}
