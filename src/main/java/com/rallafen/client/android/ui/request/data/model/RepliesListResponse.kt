/*
 * Envelope with message, status and model-state strings plus a RequestChat list, empty by default.
 */
package com.rallafen.client.android.ui.request.data.model

data class RepliesListResponse  (

    var modelState: String? = "",
    var message: String? = "",
    var status: String? = "",
    var data: ArrayList<RequestChat>? = ArrayList()
)
