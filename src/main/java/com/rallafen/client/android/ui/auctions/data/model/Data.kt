/*
 * Gson wrapper whose only field is the auction, null when the reply omits it.
 */
package com.rallafen.client.android.ui.auctions.data.model

import com.google.gson.annotations.SerializedName

data class Data(@SerializedName("auction") val auction: AuctionData? = null)
