/*
 * Builds the address data layer for Dagger: the graph's Retrofit creates an AddressApi, which is
 * passed into an AddressDataSource.
 */
package com.rallafen.client.android.ui.profile.di

import com.rallafen.client.android.ui.profile.data.api.AddressApi
import com.rallafen.client.android.ui.profile.data.datasource.AddressDataSource

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class AddressDataModule {

    @Provides
    fun provideAddressApi(retrofit: Retrofit): AddressApi {
        return retrofit.create(AddressApi::class.java)
    }

    /**
     * Unscoped, so every injection gets a new data source.
     */
    @Provides
    fun addressDataSource(
        addressApi: AddressApi
    ): AddressDataSource {
        return AddressDataSource(addressApi)
    }
}
