package com.rallafen.client.android.ui.reviews.data.api

import com.rallafen.client.android.ui.reviews.data.model.VendorReviewsResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VendorApi {

    /**
     * Sends no body or query parameters; the Single<Unit> only signals success or failure.
     */
    @POST("/AddNewRatingandReview")
    fun reviewVendor(): Single<Unit>

    @GET("/GetVendorRatingandReview")
    fun getVendorReviews(
        @Query("vendorAccount_Id") vendorId: String
    ): Single<VendorReviewsResponse>
}
