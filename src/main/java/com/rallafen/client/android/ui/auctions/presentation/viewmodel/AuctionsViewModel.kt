/*
 * Holds one observable result per auction request. Each method starts a call on AuctionsDataSource
 * and publishes its Resource into the matching SingleLiveEvent field, which views such as the
 * open-auctions list observe. getOpeningAuctions, getComingAuctions, getAllAuctions, getAuction
 * and postOffer add their subscriptions to compositeDisposable from BaseViewModel.
 */
package com.rallafen.client.android.ui.auctions.presentation.viewmodel

import com.mamoh.base.presentation.viewmodel.BaseViewModel
import com.rallafen.client.android.core.data.Resource
import com.rallafen.client.android.core.extensions.addTo
import com.rallafen.client.android.core.extensions.publishToResource
import com.rallafen.client.android.core.presentation.view.SingleLiveEvent
import com.rallafen.client.android.ui.auctions.data.datasource.AuctionsDataSource
import com.rallafen.client.android.ui.auctions.data.model.AuctionChatResponse
import com.rallafen.client.android.ui.auctions.data.model.AuctionResponse
import com.rallafen.client.android.ui.auctions.data.model.AuctionsResponse
import javax.inject.Inject

class AuctionsViewModel @Inject constructor(private val auctionsDataSource: AuctionsDataSource)

    : BaseViewModel() {
    /**
     * The open, coming and all lists each have their own field, so loading one list never
     * overwrites another's result.
     */
    val openingAuction = SingleLiveEvent<Resource<AuctionsResponse>>()
    val comingAuction = SingleLiveEvent<Resource<AuctionsResponse>>()
    val allAuction = SingleLiveEvent<Resource<AuctionsResponse>>()
    val goingAuctionRes = SingleLiveEvent<Resource<AuctionResponse>>()
    val auctionRes = SingleLiveEvent<Resource<AuctionResponse>>()
    /**
     * Fed by postOffer, so an offer reports back with the chat response type.
     */
    val auctionChatRes = SingleLiveEvent<Resource<AuctionChatResponse>>()

    /**
     * Each call starts a new request. The fragment calls this on view creation and on every
     * resume, and each call publishes into openingAuction.
     */
    fun getOpeningAuctions() {
        auctionsDataSource.getOpenAuctions().publishToResource(openingAuction).addTo(
                compositeDisposable)
    }

    fun getComingAuctions() {
        auctionsDataSource.getComingAuctions().publishToResource(comingAuction).addTo(
                compositeDisposable)
    }

    fun getAllAuctions() {
        auctionsDataSource.getAllAuctions().publishToResource(allAuction).addTo(
                compositeDisposable)
    }

    /**
     * id and type go to the data source unchanged, and the result lands in goingAuctionRes.
     */
    fun goingToAuction(id: String, type: String) {
        auctionsDataSource.going(id, type).publishToResource(goingAuctionRes)
    }

    fun getAuction(id: String) {
        auctionsDataSource.getAuction(id).publishToResource(auctionRes)
            .addTo(compositeDisposable)
    }

    fun postOffer(id: String, offerPrice: Double) {
        auctionsDataSource.postOffer(id, offerPrice).publishToResource(auctionChatRes)
            .addTo(compositeDisposable)
    }

    /////////////CONSTANTS///////////////////
    companion object {
        const val MEMBER = "member"
        const val WATCH = "watch"
    }
}
