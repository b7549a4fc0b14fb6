/*
 * Dagger module that turns the shared Retrofit instance into a RequestDetailsApi implementation
 * and wraps it in a RequestDetailsDataSource. No scope is given, so each injection gets new
 * instances.
 */
package com.rallafen.client.android.ui.requestDetails.di

import com.rallafen.client.android.ui.requestDetails.data.api.RequestDetailsApi
import com.rallafen.client.android.ui.requestDetails.data.datasource.RequestDetailsDataSource

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class RequestDetailsDataModule {

    @Provides
    fun requestDetailsApi(retrofit: Retrofit): RequestDetailsApi {
        return retrofit.create(RequestDetailsApi::class.java)
    }

    @Provides
    fun requestDetailsDataSource(requestApi: RequestDetailsApi): RequestDetailsDataSource {
        return RequestDetailsDataSource(requestApi)
    }
}
