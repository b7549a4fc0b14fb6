package com.rallafen.client.android.ui.request.data.model

/**
 * Data is capitalised to match its JSON key, since it has no SerializedName.
 */
data class FileResponse(
    var modelState: String? = "",
    var message: String? = "",
    var status: String? = "",
    var Data: SeekFileResponse? = SeekFileResponse()
)
