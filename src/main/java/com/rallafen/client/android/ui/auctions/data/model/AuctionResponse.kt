/*
 * Gson reads a single-auction API reply into this envelope, and any field missing from the JSON is
 * left null.
 */
package com.rallafen.client.android.ui.auctions.data.model

import com.google.gson.annotations.SerializedName

data class AuctionResponse (

	@SerializedName("modelState") val modelState : String? = null,
	@SerializedName("message") val message : String? = null,
	@SerializedName("status") val status : String? = null,
	@SerializedName("data") val data : Data? = null
)
