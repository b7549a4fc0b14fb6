/*
 * Dagger module that creates VendorTransactionsApi from the injected Retrofit instance and wraps
 * it in VendorTransactionsDataSource, the dependency ChatVM's constructor asks for.
 */
package com.rallafen.client.android.ui.chat.di

import com.rallafen.client.android.ui.chat.data.api.VendorTransactionsApi
import com.rallafen.client.android.ui.chat.data.datasource.VendorTransactionsDataSource

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class ChatDataModule {
    @Provides
    fun chatApi(retrofit: Retrofit): VendorTransactionsApi = retrofit.create(VendorTransactionsApi::class.java)

    @Provides
    fun chatDataSource(api: VendorTransactionsApi) = VendorTransactionsDataSource(api)
}
