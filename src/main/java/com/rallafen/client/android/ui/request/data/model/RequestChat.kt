/*
 * Describes one chat tied to a request between a user account and a vendor account, with deal
 * flags, block state and its messages.
 */
package com.rallafen.client.android.ui.request.data.model

import android.os.Parcelable

import com.rallafen.client.android.ui.chat.data.model.ChatMessage
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from these constructor properties; Boolean flags default to
 * false and names to empty strings rather than null.
 */
@Parcelize
data class RequestChat(
        var id: String? = null,
        var request_Id:String? = null,
        var vendorAccount_Id:String? = null,
        var createdAt:String? = null,
        var userAccountDeal:Boolean? = false,
        var userAccountDeal_Date:String? = null,
        var vendorAccountDeal:Boolean? = false,
        var vendorAccountDeal_Date:String? = null,
        var isBloked:Boolean? = false,
        var bloked_IsVendor:Boolean? = false,
        var blokedDate:String? = null,
        var isFavorite:Boolean? = false,
        var vendorAccountName:String? = "",
        var vendorImage:String? = null,
        var userAccount_Id:String? = "",
        var userAccountName:String? = "",
        var userImage:String? = null,
        var request_title:String? = null,
        var chat_Message:ArrayList<ChatMessage>? = null
) : Parcelable
