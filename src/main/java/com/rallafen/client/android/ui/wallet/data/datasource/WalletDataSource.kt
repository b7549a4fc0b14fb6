/*
 * Thin remote layer that forwards wallet calls unchanged to the injected WalletApi, adding only a
 * default description for balance top-ups.
 */
package com.rallafen.client.android.ui.wallet.data.datasource

import com.rallafen.client.android.ui.wallet.data.api.WalletApi
import com.rallafen.client.android.ui.wallet.data.model.WalletResponse

import io.reactivex.Single

import javax.inject.Inject

/**
 * Wallet remote data source
 */
class WalletDataSource @Inject constructor(
    private val walletApi: WalletApi
) {

    fun getWallet(): Single<WalletResponse> =
        walletApi.getWallet()

    /**
     * Callers that omit desc send the literal "default" as the description query value.
     */
    fun addBalance(
        balance: String,
        desc: String = "default"
    ): Single<WalletResponse> =
        walletApi.addBalance(balance, desc)
}
