/*
 * Release Timber tree that forwards only ERROR-priority messages to Crashlytics; the throwable is
 * not passed on, and all other priorities are dropped.
 */
package com.rallafen.client.android.utils

import android.util.Log

import com.crashlytics.android.Crashlytics

import timber.log.Timber

class ReleaseTree : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

        if (priority == Log.ERROR) {
            Crashlytics.log(priority, tag, message)
        }
    }
}
