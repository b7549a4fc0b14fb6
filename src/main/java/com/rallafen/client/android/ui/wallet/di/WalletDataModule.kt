/*
 * Provides the wallet data layer to Dagger: the injected Retrofit builds a WalletApi, and that
 * WalletApi is wrapped in a WalletDataSource.
 */
package com.rallafen.client.android.ui.wallet.di

import com.rallafen.client.android.ui.wallet.data.api.WalletApi
import com.rallafen.client.android.ui.wallet.data.datasource.WalletDataSource

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class WalletDataModule {
    @Provides
    fun walletApi(retrofit: Retrofit): WalletApi = retrofit.create(WalletApi::class.java)

    @Provides
    fun walletDataSource(walletApi: WalletApi): WalletDataSource = WalletDataSource(walletApi)
}
