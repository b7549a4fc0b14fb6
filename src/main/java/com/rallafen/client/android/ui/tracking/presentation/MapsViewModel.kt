/*
 * Passes map route and tracking requests to MapsRepository and exposes their results to the UI
 * through two observable fields filled by publishToResource, while stopTracking fires its request
 * in the background and discards the outcome.
 */
package com.rallafen.client.android.ui.tracking.presentation

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.mamoh.base.presentation.viewmodel.BaseViewModel
import com.rallafen.client.android.core.data.Resource
import com.rallafen.client.android.core.extensions.addTo
import com.rallafen.client.android.core.extensions.publishToResource
import com.rallafen.client.android.core.presentation.view.SingleLiveEvent
import com.rallafen.client.android.ui.tracking.data.MapsRepository
import com.rallafen.client.android.ui.usermanagement.data.model.DefaultResponse
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MapsViewModel @Inject constructor(private val mapsRepository: MapsRepository) : BaseViewModel() {

    /**
     * Receives the outcome of sendTrackingLocation.
     */
    val trackingRes = SingleLiveEvent<Resource<DefaultResponse>>()
    /**
     * Receives the route points from getRouteBetweenToPoints.
     */
    val routeRes = MutableLiveData<Resource<List<LatLng>>>()


    /**
     * The key goes straight to the repository with both coordinates, and the subscription is
     * attached to compositeDisposable through addTo.
     */
    fun getRouteBetweenToPoints(key: String, location: LatLng, destination: LatLng) {
        mapsRepository
            .getPointsList(key, location, destination)
            .publishToResource(routeRes)
            .addTo(compositeDisposable)
    }

    fun sendTrackingLocation(requestId: String, isTracking: Boolean) {
        mapsRepository
            .sendTrackingLocation(requestId, isTracking)
            .publishToResource(trackingRes)
    }

    /**
     * This is the same repository call as sendTrackingLocation, but it is subscribed on the io
     * scheduler with empty handlers, so no field is updated and errors never reach RxJava's
     * default error handler.
     */
    fun stopTracking(requestId: String, isTracking: Boolean) {
        mapsRepository
            .sendTrackingLocation(requestId, isTracking)
            .subscribeOn(Schedulers.io())
            .doOnError {
                //do nothing
            }
            .subscribe({
                //do nothing
            }, {
                //do nothing
            })

    }

}
