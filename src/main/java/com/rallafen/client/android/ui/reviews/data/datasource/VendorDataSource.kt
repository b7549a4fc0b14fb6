package com.rallafen.client.android.ui.reviews.data.datasource

import com.rallafen.client.android.ui.reviews.data.api.VendorApi
import com.rallafen.client.android.ui.reviews.data.model.VendorReviewsResponse
import io.reactivex.Single
import javax.inject.Inject

/**
 * Passes each call straight through to VendorApi, with no caching, mapping or error handling.
 */
class VendorDataSource @Inject constructor(
    private val api: VendorApi
) {

    fun reviewVendor(): Single<Unit> {
        return api.reviewVendor()
    }

    fun getVendorReviews(
        vendorId: String
    ): Single<VendorReviewsResponse> {
        return api.getVendorReviews(vendorId)
    }
}
