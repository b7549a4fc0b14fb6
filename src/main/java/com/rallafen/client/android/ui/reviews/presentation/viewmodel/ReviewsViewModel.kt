/*
 * Loads a vendor's reviews and submits a review of a request through VendorDataSource.
 * publishToResource feeds each call's stream into its own SingleLiveEvent as a Resource. Observers
 * watch vendorReviewRes for loads and reviewRes for submissions. Each subscription is added to
 * compositeDisposable from BaseViewModel.
 */
package com.rallafen.client.android.ui.reviews.presentation.viewmodel

import com.mamoh.base.presentation.viewmodel.BaseViewModel
import com.rallafen.client.android.core.data.Resource
import com.rallafen.client.android.core.extensions.addTo
import com.rallafen.client.android.core.extensions.publishToResource
import com.rallafen.client.android.core.presentation.view.SingleLiveEvent
import com.rallafen.client.android.ui.reviews.data.datasource.VendorDataSource
import com.rallafen.client.android.ui.reviews.data.model.VendorReviewsResponse
import com.rallafen.client.android.ui.usermanagement.data.model.DefaultResponse

import javax.inject.Inject

class ReviewsViewModel @Inject constructor(private val serviceRepo: VendorDataSource) :
    BaseViewModel() {

    val vendorReviewRes = SingleLiveEvent<Resource<VendorReviewsResponse>>()
    val reviewRes = SingleLiveEvent<Resource<DefaultResponse>>()

    fun getVendorReviews(vendorId: String) {
        serviceRepo.getVendorReviews(vendorId)
            .publishToResource(vendorReviewRes)
            .addTo(compositeDisposable)
    }

    /**
     * reviews may be null and is passed on unchanged together with the rate.
     */
    fun reviewVendor(requestId: Int, rate: Float, reviews: String?) {
        serviceRepo.reviewVendor(requestId, rate, reviews)
            .publishToResource(reviewRes)
            .addTo(compositeDisposable)
    }
}
