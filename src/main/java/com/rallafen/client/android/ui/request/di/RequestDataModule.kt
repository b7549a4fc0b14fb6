/*
 * Builds the request API from the injected Retrofit instance and wraps it in a request data
 * source.
 */
package com.rallafen.client.android.ui.request.di

import com.rallafen.client.android.ui.request.data.api.RequestApi
import com.rallafen.client.android.ui.request.data.datasource.RequestDataSource

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class RequestDataModule {

    @Provides
    fun requestApi(retrofit: Retrofit): RequestApi = retrofit.create(RequestApi::class.java)

    /**
     * This provider is unscoped, so each injection creates a new data source.
     */
    @Provides
    fun requestDataSource(requestApi: RequestApi): RequestDataSource = RequestDataSource(requestApi)
}
