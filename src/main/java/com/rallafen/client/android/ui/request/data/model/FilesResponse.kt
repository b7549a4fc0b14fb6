/*
 * Envelope holding message, status and model-state strings plus a SeekFile list that starts empty.
 */
package com.rallafen.client.android.ui.request.data.model

data class FilesResponse (
    var modelState: String? = "",
    var message: String? = "",
    var status: String? = "",
    var Data: ArrayList<SeekFile>? = ArrayList()
)
