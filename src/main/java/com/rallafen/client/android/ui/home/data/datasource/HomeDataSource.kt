/*
 * Wraps the injected HomeApi and forwards the home advertising request unchanged, giving callers a
 * Single that emits the whole list once.
 */
package com.rallafen.client.android.ui.home.data.datasource

import com.rallafen.client.android.ui.home.data.api.HomeApi
import com.rallafen.client.android.ui.home.data.model.HomeAdvertisingModel

import io.reactivex.Single

import javax.inject.Inject

class HomeDataSource @Inject constructor(private val homeApi: HomeApi) {

    fun getHomeAdvertising(): Single<List<HomeAdvertisingModel>> {
        return homeApi.getHomeAdvertising()
    }
}
