/*
 * Failure listener for the token fetch; it takes no action on the exception.
 */
package com.rallafen.client.android.ui.splash

import com.google.android.gms.tasks.OnFailureListener

object TokenFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
    }
}
