/*
 * Declares the Retrofit endpoints for posting a rating and review on a request and for reading a
 * vendor's reviews; each call returns a Single that emits one parsed body or an error.
 */
package com.rallafen.client.android.ui.reviews.data.api

import com.rallafen.client.android.ui.reviews.data.model.VendorReviewsResponse
import com.rallafen.client.android.ui.usermanagement.data.model.DefaultResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VendorApi {

    /**
     * The review goes as query parameters; a null review is left out.
     */
    @POST("/AddNewRatingandReview")
    fun reviewVendor(
        @Query("request_Id") requestId: Int,
        @Query("rate") rate: Float,
        @Query("reviews") reviews: String?
    ): Single<DefaultResponse>

    /**
     * The leading slash resolves each path against the host root, dropping any path segment in the
     * base URL.
     */
    @GET("/GetVendorRatingandReview")
    fun getVendorReviews(
        @Query("vendorAccount_Id") vendorId: String
    ): Single<VendorReviewsResponse>
}
