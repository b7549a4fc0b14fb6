/*
 * Gson model of a server reply whose data holds an AuctionNotification; every field is nullable
 * and defaults to null.
 */
package com.rallafen.client.android.ui.auctions.data.model

import com.google.gson.annotations.SerializedName

data class AuctionChatResponse(
	@SerializedName("modelState") val modelState: String? = null,
	@SerializedName("message") val message: String? = null,
	@SerializedName("status") val status: String? = null,
	@SerializedName("data") val data: AuctionNotification? = null
)
