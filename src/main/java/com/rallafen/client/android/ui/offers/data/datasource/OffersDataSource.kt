/*
 * Wraps OffersApi: getOffers reorders the offers inside each multi-offer row of the server's grid,
 * and getHomeAdvertising passes the API call through unchanged.
 */
package com.rallafen.client.android.ui.offers.data.datasource

import com.rallafen.client.android.ui.home.data.model.HomeAdvertisingModel
import com.rallafen.client.android.ui.offers.data.api.OffersApi
import com.rallafen.client.android.ui.offers.data.model.OfferModel

import io.reactivex.Single

import javax.inject.Inject

class OffersDataSource @Inject constructor(private val offersApi: OffersApi) {
    fun getOffers(): Single<ArrayList<ArrayList<OfferModel>>> {
        return offersApi.getOffers().map { listColumn ->
            val mainList = arrayListOf<ArrayList<OfferModel>>()
            listColumn.forEach {
                // Rows with several offers are reordered so the half-screen offer comes first
                val list = arrayListOf<OfferModel>()
                if (it.size > 1) {
                    // A row whose first offer is already "HalfScreen" is copied whole, whatever
                    // its length.
                    if (it[0].size == "HalfScreen") {
                        list.addAll(it)
                    } else if (it[1].size == "HalfScreen") {
                        list.add(0, it[1])
                        list.add(1, it[0])
                        list.add(2, it[2])
                    } else {
                        list.add(0, it[2])
                        list.add(1, it[0])
                        list.add(2, it[1])
                    }
                    mainList.add(list)
                } else {
                    mainList.add(it)
                }
            }
            return@map mainList
        }
    }

    fun getHomeAdvertising(): Single<List<HomeAdvertisingModel>> {
        return offersApi.getHomeAdvertising()
    }
}
