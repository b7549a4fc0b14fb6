/*
 * Supplies the offers data layer to Dagger. The shared Retrofit instance builds OffersApi, and
 * that API is passed into OffersDataSource.
 */
package com.rallafen.client.android.ui.offers.di

import com.rallafen.client.android.ui.offers.data.api.OffersApi
import com.rallafen.client.android.ui.offers.data.datasource.OffersDataSource
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class OffersDataModule {

    @Provides
    fun offersApi(retrofit: Retrofit): OffersApi =
        retrofit.create(OffersApi::class.java)

    /**
     * Unscoped, so each injection point gets a new OffersDataSource.
     */
    @Provides
    fun offersDataSource(offersApi: OffersApi) =
        OffersDataSource(offersApi)
}
