/*
 * Exposes the home advertising list to the UI: getHomeAdvertising asks HomeDataSource for it and
 * publishes the result into homeAdvertisingRes as a Resource, while the two Boolean events are
 * navigation signals that this class never sets.
 */
package com.rallafen.client.android.ui.home.presentation.viewmodel

import com.mamoh.base.presentation.viewmodel.BaseViewModel
import com.rallafen.client.android.core.data.Resource
import com.rallafen.client.android.core.extensions.addTo
import com.rallafen.client.android.core.extensions.publishToResource
import com.rallafen.client.android.core.presentation.view.SingleLiveEvent
import com.rallafen.client.android.ui.home.data.datasource.HomeDataSource
import com.rallafen.client.android.ui.home.data.model.HomeAdvertisingModel

import javax.inject.Inject

class HomeViewModel @Inject
constructor(private val homeDataSource: HomeDataSource) : BaseViewModel() {
    val homeAdvertisingRes = SingleLiveEvent<Resource<List<HomeAdvertisingModel>>>()
    val navigateToReplies = SingleLiveEvent<Boolean>()
    val navigateToRequests = SingleLiveEvent<Boolean>()

    // Each call starts a new request, and its subscription is added to compositeDisposable from
    // BaseViewModel.
    fun getHomeAdvertising() {
        homeDataSource.getHomeAdvertising().publishToResource(homeAdvertisingRes).addTo(compositeDisposable)
    }

}
