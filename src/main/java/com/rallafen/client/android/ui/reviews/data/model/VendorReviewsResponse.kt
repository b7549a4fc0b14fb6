/*
 * Outer envelope of the vendor reviews reply; status, message and modelState are plain strings,
 * and any absent key stays null.
 */
package com.rallafen.client.android.ui.reviews.data.model

import com.google.gson.annotations.SerializedName

data class VendorReviewsResponse(

    @SerializedName("modelState")
    val modelState: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("data")
    val data: Data? = null
)
