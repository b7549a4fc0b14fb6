/*
 * Wraps one chat message notification as an Android Parcelable, so it can be written into a Parcel
 * and rebuilt from it field by field.
 */
package com.rallafen.client.android.ui.chat.data.model

import android.os.Parcel
import android.os.Parcelable

data class ChatMessageNotification(

    var createdAt: String? = null,

    var seenAt: String? = null,

    var isVendor: Boolean? = false,

    var id: String? = null,

    var messType: String? = "",

    var messBody: String? = "",

    var seen: Boolean? = false

) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding or reordering a field
     * on only one side shifts every later read. For a nullable Boolean, it reads the flag first
     * and reads the value int only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {
    }

    // Nullable booleans are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdAt)
        parcel.writeString(seenAt)
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes a single 0.
        // The flag check on reading then restores null instead of the default false.
        isVendor?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }?:kotlin.run { parcel.writeInt(0) }
        parcel.writeString(id)
        parcel.writeString(messType)
        parcel.writeString(messBody)
        seen?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) }?:kotlin.run { parcel.writeInt(0) }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR to rebuild instances. newArray returns an
     * array of the given size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ChatMessageNotification> {
        override fun createFromParcel(parcel: Parcel): ChatMessageNotification {
            return ChatMessageNotification(parcel)
        }

        override fun newArray(size: Int): Array<ChatMessageNotification?> {
            return arrayOfNulls(size)
        }
    }
}
