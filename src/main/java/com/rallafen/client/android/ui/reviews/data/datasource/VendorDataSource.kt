/*
 * Passes review calls straight to the injected VendorApi with no mapping, caching or scheduling,
 * so callers get the Retrofit Single unchanged.
 */
package com.rallafen.client.android.ui.reviews.data.datasource

import com.rallafen.client.android.ui.reviews.data.api.VendorApi
import com.rallafen.client.android.ui.reviews.data.model.VendorReviewsResponse
import com.rallafen.client.android.ui.usermanagement.data.model.DefaultResponse
import io.reactivex.Single
import javax.inject.Inject

class VendorDataSource @Inject constructor(
    private val api: VendorApi
) {

    /**
     * No scheduler is applied here, so whoever subscribes chooses the threads.
     */
    fun reviewVendor(requestId: Int, rate: Float, reviews: String?): Single<DefaultResponse> {
        return api.reviewVendor(requestId, rate, reviews)
    }

    fun getVendorReviews(
        vendorId: String
    ): Single<VendorReviewsResponse> {
        return api.getVendorReviews(vendorId)
    }
}
