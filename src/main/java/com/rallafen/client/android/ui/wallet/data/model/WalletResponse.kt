/*
 * Envelope that Gson parses from both wallet endpoints: status and message describe the call, and
 * data carries the wallet itself.
 */
package com.rallafen.client.android.ui.wallet.data.model

import com.google.gson.annotations.SerializedName

data class WalletResponse(
    @SerializedName("modelState")
    val modelState: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("data")
    val data: WalletData? = null
)
