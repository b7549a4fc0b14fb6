/*
 * Holds one offer posted in an auction chat, with every field optional, and moves it through a
 * Parcel. The Parcel constructor reads the fields in exactly the order writeToParcel writes them:
 * three strings, the price, two more strings and then the flag. Adding or reordering a field means
 * changing both sides together, or every later field is read from the wrong position.
 */
package com.rallafen.client.android.ui.auctions.data.model

import android.os.Parcel
import android.os.Parcelable

data class AuctionChat (var id : String?=null,
                        var auction_Id : String? = null,
                        var auction_member_Id : String? = null,
                        var offerPrice : Double? = null,
                        var CreateAt : String? = null,
                        var image : String? = null,
                        var otherMembers : Boolean? = null):Parcelable{
    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() != 0) source.readDouble() else null,
        source.readString(),
        source.readString(),
        if (source.readInt() != 0) source.readInt() != 0 else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(auction_Id)
        writeString(auction_member_Id)
        // Copying the mutable property into a local lets the null check smart-cast it. For
        // example, 250.0 is written as 1 then 250.0, while null is written as a lone 0, so the
        // reader skips readDouble.
        val price = offerPrice
        if (price != null) {
            writeInt(1)
            writeDouble(price)
        } else {
            writeInt(0)
        }
        writeString(CreateAt)
        writeString(image)
        val others = otherMembers
        if (others != null) {
            writeInt(1)
            // The Boolean travels as an int after its presence flag. For example, false is written
            // as 1 then 0, and the reader turns the 0 back into false.
            writeInt(if (others) 1 else 0)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuctionChat> = object : Parcelable.Creator<AuctionChat> {
            override fun createFromParcel(source: Parcel): AuctionChat = AuctionChat(source)
            override fun newArray(size: Int): Array<AuctionChat?> = arrayOfNulls(size)
        }
    }
}
