/*
 * Wraps an address reply: status texts plus an optional address.
 */
package com.rallafen.client.android.ui.profile.data.model

data class AddressResponse(
    var modelState: String? = "",
    var message: String? = "",
    var status: String? = "",
    var data: AddressModel? = null
)
