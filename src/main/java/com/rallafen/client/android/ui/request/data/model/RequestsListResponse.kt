/*
 * Holds the same reply fields, but carries a list of RequestModel that defaults to an empty list
 * rather than null.
 */
package com.rallafen.client.android.ui.request.data.model

import java.util.ArrayList

data class RequestsListResponse(
    var modelState: String? = "",
    var message: String? = "",
    var status: String? = "",
    var data: ArrayList<RequestModel>? = arrayListOf()
)
