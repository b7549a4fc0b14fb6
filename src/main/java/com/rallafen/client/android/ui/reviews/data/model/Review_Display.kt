/*
 * Gson shape of one review entry: reviewer name and image, rate, text and date, the date kept as a
 * raw string.
 */
package com.rallafen.client.android.ui.reviews.data.model

import com.google.gson.annotations.SerializedName

data class Review_Display(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("reviews")
    val reviews: String? = null,

    @SerializedName("rate")
    val rate: Double? = null,

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("image")
    val image: String? = null
)
