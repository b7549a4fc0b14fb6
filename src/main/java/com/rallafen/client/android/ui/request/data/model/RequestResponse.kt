/*
 * Wraps one RequestModel together with the model state, message and status strings of a reply.
 */
package com.rallafen.client.android.ui.request.data.model

data class RequestResponse(
    var modelState: String? = "",
    var message: String? = "",
    var status: String? = "",
    var data: RequestModel? = RequestModel()
)
