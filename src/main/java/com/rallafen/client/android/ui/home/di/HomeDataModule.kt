/*
 * Dagger module that builds HomeApi from the shared Retrofit instance and passes it into a new
 * HomeDataSource. Neither binding is scoped, so each injection gets fresh instances.
 */
package com.rallafen.client.android.ui.home.di

import com.rallafen.client.android.ui.home.data.api.HomeApi
import com.rallafen.client.android.ui.home.data.datasource.HomeDataSource
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class HomeDataModule {

    @Provides
    fun homeApi(retrofit: Retrofit): HomeApi = retrofit.create(HomeApi::class.java)

    @Provides
    fun homeDataSource(
        homeApi: HomeApi
    ): HomeDataSource = HomeDataSource(homeApi)
}
