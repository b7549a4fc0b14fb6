/*
 * Error consumer for Rx subscriptions that accepts any Throwable and ignores it.
 */
package com.rallafen.client.android.ui.splash

import io.reactivex.functions.Consumer

object ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
