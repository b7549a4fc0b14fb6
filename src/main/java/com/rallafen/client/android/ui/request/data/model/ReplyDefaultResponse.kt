/*
 * Envelope whose data is a nullable Boolean, null by default, alongside message and status
 * strings.
 */
package com.rallafen.client.android.ui.request.data.model

data class ReplyDefaultResponse  (

    var modelState: String? = "",
    var message: String? = "",
    var status: String? = "",
    var data: Boolean? = null
)
