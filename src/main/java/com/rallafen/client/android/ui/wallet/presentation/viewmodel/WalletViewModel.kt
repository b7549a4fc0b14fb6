/*
 * Loads the wallet and adds balance through WalletDataSource. Each request's outcome is published
 * as a Resource on its own SingleLiveEvent, so the screen can observe walletRes and addBalanceRes
 * separately. Every subscription is added to the base view model's compositeDisposable, which ties
 * its lifetime to that container.
 */
package com.rallafen.client.android.ui.wallet.presentation.viewmodel

import com.mamoh.base.presentation.viewmodel.BaseViewModel
import com.rallafen.client.android.core.data.Resource
import com.rallafen.client.android.core.extensions.addTo
import com.rallafen.client.android.core.extensions.publishToResource
import com.rallafen.client.android.core.presentation.view.SingleLiveEvent
import com.rallafen.client.android.ui.wallet.data.datasource.WalletDataSource
import com.rallafen.client.android.ui.wallet.data.model.WalletResponse

import javax.inject.Inject

class WalletViewModel @Inject constructor(private val walletDataSource: WalletDataSource) : BaseViewModel() {


    val walletRes = SingleLiveEvent<Resource<WalletResponse>>()
    val addBalanceRes = SingleLiveEvent<Resource<WalletResponse>>()

    fun getWallet() {
        walletDataSource.getWallet()
                .publishToResource(walletRes)
                .addTo(compositeDisposable)
    }

    /**
     * If desc is omitted, the literal description default is sent along with the balance string.
     */
    fun addBalance(balance: String, desc: String = "default") {
        walletDataSource.addBalance(balance, desc)
                .publishToResource(addBalanceRes)
                .addTo(compositeDisposable)

    }


}
