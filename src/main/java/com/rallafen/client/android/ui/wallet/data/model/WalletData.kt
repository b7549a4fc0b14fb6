/*
 * Gson model for the wallet payload inside WalletResponse.data, covering balances, the currency
 * and the transaction list, all nullable so partial responses still parse.
 */
package com.rallafen.client.android.ui.wallet.data.model

import com.google.gson.annotations.SerializedName

/**
 * currency_Id and the nested currency object are separate fields, and nothing here keeps them
 * consistent.
 */
data class WalletData(
    @SerializedName("userAccount_Id")
    val userAccount_Id: String? = null,
    @SerializedName("available_Balance")
    val available_Balance: Double? = null,
    @SerializedName("last_Balance")
    val last_Balance: Double? = null,
    @SerializedName("update_Date")
    val update_Date: String? = null,
    @SerializedName("currency_Id")
    val currency_Id: String? = null,
    @SerializedName("currency")
    val currency: Currency? = null,
    @SerializedName("wallet_Transaction")
    val wallet_Transaction: List<Wallet_Transaction>? = null
)
