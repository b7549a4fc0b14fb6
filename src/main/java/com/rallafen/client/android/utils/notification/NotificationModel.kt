/*
 * Data holder for a vendor id, vendor image, chat message and chat and request ids, made
 * Parcelable so it can travel in an Intent or Bundle.
 */
package com.rallafen.client.android.utils.notification

import android.os.Parcelable
import com.rallafen.client.android.ui.chat.data.model.ChatMessageNotification
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the constructor properties only, so a
 * new field must be declared there to be kept.
 */
@Parcelize
data class NotificationModel(
    var vendorId: String? = null,
    var request_Chat_Message: ChatMessageNotification = ChatMessageNotification(),
    var request_Chat_Id: String? = null,
    var request_Id: String? = null,
    var vendorImage: String? = null
) : Parcelable
