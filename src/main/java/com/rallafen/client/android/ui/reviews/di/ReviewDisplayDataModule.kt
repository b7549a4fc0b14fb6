/*
 * Supplies the reviews feature's network layer to Dagger: the shared Retrofit instance generates a
 * VendorApi implementation, which is then passed into the VendorDataSource constructor.
 */
package com.rallafen.client.android.ui.reviews.di

import com.rallafen.client.android.ui.reviews.data.api.VendorApi
import com.rallafen.client.android.ui.reviews.data.datasource.VendorDataSource
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ReviewDisplayDataModule {

    @Provides
    fun vendorApi(retrofit: Retrofit): VendorApi {
        return retrofit.create(VendorApi::class.java)
    }

    @Provides
    fun vendorDataSource(vendorApi: VendorApi): VendorDataSource {
        return VendorDataSource(vendorApi)
    }
}
