/*
 * Gson model for a wallet's currency; every field is nullable, so absent JSON keys stay null.
 */
package com.rallafen.client.android.ui.wallet.data.model

import com.google.gson.annotations.SerializedName

data class Currency(
    @SerializedName("currency_Id")
    val currency_Id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("code")
    val code: String? = null
)
