/*
 * Loads offers and home advertising from OffersDataSource and exposes each result as a Resource
 * through its own event field. Each getter subscribes to the matching data source call, publishes
 * its states into the field, and keeps the subscription in compositeDisposable from BaseViewModel.
 */
package com.rallafen.client.android.ui.offers.presentation.viewmodel

import com.mamoh.base.presentation.viewmodel.BaseViewModel
import com.rallafen.client.android.core.data.Resource
import com.rallafen.client.android.core.extensions.addTo
import com.rallafen.client.android.core.extensions.publishToResource
import com.rallafen.client.android.core.presentation.view.SingleLiveEvent
import com.rallafen.client.android.ui.home.data.model.HomeAdvertisingModel
import com.rallafen.client.android.ui.offers.data.datasource.OffersDataSource
import com.rallafen.client.android.ui.offers.data.model.OfferModel

import javax.inject.Inject

class OffersViewModel @Inject constructor(private val offersDataSource: OffersDataSource) :
    BaseViewModel() {

    /**
     * Each inner list is one row's offers, the same ArrayList<OfferModel> shape that OffersAdapter
     * binds per row.
     */
    val offersRes =
        SingleLiveEvent<Resource<ArrayList<ArrayList<OfferModel>>>>()

    val homeAdvertisingRes = SingleLiveEvent<Resource<List<HomeAdvertisingModel>>>()

    fun getOffers() {
        offersDataSource.getOffers().publishToResource(offersRes).addTo(compositeDisposable)
    }

    fun getHomeAdvertising() {
        offersDataSource.getHomeAdvertising().publishToResource(homeAdvertisingRes)
            .addTo(compositeDisposable)
    }
}
