/*
 * Exposes the countries Retrofit service and a CountriesDataSource built on it, so Dagger can
 * satisfy the data source by first calling countriesApi with the shared Retrofit.
 */
package com.rallafen.client.android.ui.usermanagement.di

import com.rallafen.client.android.ui.usermanagement.data.api.CountriesApiServices
import com.rallafen.client.android.ui.usermanagement.data.datasource.CountriesDataSource
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CountriesDataModule {

    @Provides
    fun countriesApi(retrofit: Retrofit): CountriesApiServices {
        // Retrofit builds the implementation of the CountriesApiServices interface at runtime.
        return retrofit.create(CountriesApiServices::class.java)
    }

    @Provides
    fun countriesDataSource(countriesApiServices: CountriesApiServices)
            : CountriesDataSource {
        return CountriesDataSource(countriesApiServices)
    }
}
