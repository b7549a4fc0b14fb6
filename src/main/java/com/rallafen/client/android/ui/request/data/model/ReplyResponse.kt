/*
 * Holds a reply's status strings and the RequestChat it carries.
 */
package com.rallafen.client.android.ui.request.data.model

data class ReplyResponse(
    var modelState: String? = "",
    var message: String? = "",
    var status: String? = "",
    var data: RequestChat? = null
)
