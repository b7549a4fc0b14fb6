/*
 * Dagger module that turns the injected Retrofit instance into the maps API client and wraps that
 * client in a MapsRepository, with Dagger feeding the first provider's result into the second.
 */
package com.rallafen.client.android.ui.tracking.di

import com.rallafen.client.android.ui.tracking.data.MapsApiServices
import com.rallafen.client.android.ui.tracking.data.MapsRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MapDataModule {


    @Provides
    fun provideMapApi(retrofit: Retrofit): MapsApiServices {
        // Retrofit builds the implementation from the interface's annotations, and without a scope
        // annotation Dagger calls this method again for each injection.
        return retrofit.create(MapsApiServices::class.java)
    }

    @Provides
    fun provideMapDataSource(mapsApiServices: MapsApiServices): MapsRepository {
        return MapsRepository(mapsApiServices)
    }



}
