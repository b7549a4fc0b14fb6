/*
 * Chat message model that Android can pass between components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: five strings, then isVendor,
 * createdAt, seen and seenAt. Each nullable Boolean is stored as a presence int followed by its
 * value, so a null survives the round trip. CREATOR exposes the Creator as the static field that
 * the framework looks up.
 */
package com.rallafen.client.android.ui.chat.data.model

import android.os.Parcel
import android.os.Parcelable

data class ChatMessage(
    var request_Id: String? = "",
    var messBody: String? = "",
    var messType: String? = "",
    var vendorAccountId: String? = "",
    var id: String? = null,
    var isVendor: Boolean? = false,
    var createdAt: String? = null,
    var seen: Boolean? = false,
    var seenAt: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(request_Id)
        parcel.writeString(messBody)
        parcel.writeString(messType)
        parcel.writeString(vendorAccountId)
        parcel.writeString(id)
        // Nullable flags are written as a presence marker followed by the value
        val isVendor = isVendor
        if (isVendor != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isVendor) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(createdAt)
        val seen = seen
        if (seen != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (seen) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(seenAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ChatMessage> {
        override fun createFromParcel(parcel: Parcel): ChatMessage {
            // Reads the fields by position. For example, ints 1 then 0 decode isVendor as false,
            // while a single 0 gives null and no value int is read.
            return ChatMessage(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ChatMessage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessage> = Creator()
    }
}
