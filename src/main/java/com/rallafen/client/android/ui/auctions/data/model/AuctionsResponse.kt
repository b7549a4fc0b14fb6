/*
 * Same envelope as the single-auction reply, but data holds a list of AuctionData and is null when
 * omitted.
 */
package com.rallafen.client.android.ui.auctions.data.model

import com.google.gson.annotations.SerializedName

data class AuctionsResponse (

	@SerializedName("modelState") val modelState : String? = null,
	@SerializedName("message") val message : String? = null,
	@SerializedName("status") val status : String? = null,
	@SerializedName("data") val data : List<AuctionData>? = null
)
