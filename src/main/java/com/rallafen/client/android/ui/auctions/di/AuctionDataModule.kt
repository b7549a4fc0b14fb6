/*
 * Dagger module that creates the auction network layer: Retrofit builds an AuctionApi
 * implementation, which is then passed into a new AuctionsDataSource.
 */
package com.rallafen.client.android.ui.auctions.di

import com.rallafen.client.android.ui.auctions.data.api.AuctionApi
import com.rallafen.client.android.ui.auctions.data.datasource.AuctionsDataSource
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class AuctionDataModule {

    @Provides
    fun auctionApi(retrofit: Retrofit): AuctionApi {
        return retrofit.create(AuctionApi::class.java)
    }

    @Provides
    fun auctionsDataSource(auctionApi: AuctionApi): AuctionsDataSource {
        return AuctionsDataSource(auctionApi)
    }

}
