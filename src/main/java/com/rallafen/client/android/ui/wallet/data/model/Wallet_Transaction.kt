/*
 * Gson model for one wallet transaction; amount is a nullable Double, while transaction_type and
 * createAt stay raw, unparsed strings.
 */
package com.rallafen.client.android.ui.wallet.data.model

import com.google.gson.annotations.SerializedName

/**
 * Instances arrive as the WalletData.wallet_Transaction list.
 */
data class Wallet_Transaction(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("transaction_type")
    val transaction_type: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("createAt")
    val createAt: String? = null
)
