/*
 * Gson target for the data object of the vendor reviews reply, holding the vendor's name and
 * image, rating count and average, request counts and the review list.
 */
package com.rallafen.client.android.ui.reviews.data.model

import com.google.gson.annotations.SerializedName

/**
 * Counts are read as Double, so 12 arrives as 12.0; list entries may themselves be null.
 */
data class Data(

    @SerializedName("vendorName")
    val vendorName: String? = null,

    @SerializedName("vendorImage")
    val vendorImage: String? = null,

    @SerializedName("ratings_Count")
    val ratings_Count: Double? = null,

    @SerializedName("ratings_averages")
    val ratings_averages: Double? = null,

    @SerializedName("vendorRequests")
    val vendorRequests: Double? = null,

    @SerializedName("successRequests")
    val successRequests: Double? = null,

    @SerializedName("review_Display")
    val review_Display: List<Review_Display?>? = null
)
