/*
 * Holds one auction offer notification with its auction, bidder and contact details, and passes it
 * between Android components as a Parcel. writeToParcel writes the fields in declaration order.
 * The Parcel constructor, reached through CREATOR, reads them back in that same order, so both
 * must change together. The map extension copies seven of the fields into an AuctionChat.
 */
package com.rallafen.client.android.ui.auctions.data.model

import android.os.Parcel
import android.os.Parcelable

data class AuctionNotification(
    var offerPrice: Double? = null,
    var offerId: String? = null,
    var CreateAt: String? = null,
    var auction_member_Id: String? = null,
    var auction_Id: String? = null,
    var title: String? = null,
    var main_Image: String? = null,
    var startAt: String? = null,
    var endAt: String? = null,
    var closePrice: Double? = null,
    var otherMembers: Boolean? = null,
    var currencyCode: String? = null,
    var userAccount_Id: String? = null,
    var fullName: String? = null,
    var email: String? = null,
    var phoneNumber: String? = null,
    var userImage: String? = null
) : Parcelable {
    // Nullable values are read as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied into a local val so the smart cast to Double works on a mutable var property.
        val offerPrice = offerPrice
        // Example: offerPrice 12.5 is written as 1 then 12.5, while null writes only 0, which the
        // constructor's presence check turns back into null.
        if (offerPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(offerPrice)
        } else {
            parcel.writeInt(0)
        }
        // Every write from here to the end must keep the constructor's read order, or each later
        // field is read into the wrong property.
        parcel.writeString(offerId)
        parcel.writeString(CreateAt)
        parcel.writeString(auction_member_Id)
        parcel.writeString(auction_Id)
        parcel.writeString(title)
        parcel.writeString(main_Image)
        parcel.writeString(startAt)
        parcel.writeString(endAt)
        val closePrice = closePrice
        if (closePrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(closePrice)
        } else {
            parcel.writeInt(0)
        }
        val otherMembers = otherMembers
        // A present Boolean takes two ints: true gives 1,1 and false gives 1,0, while null gives a
        // single 0.
        if (otherMembers != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (otherMembers) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(currencyCode)
        parcel.writeString(userAccount_Id)
        parcel.writeString(fullName)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeString(userImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuctionNotification> {
            override fun createFromParcel(parcel: Parcel): AuctionNotification {
                return AuctionNotification(parcel)
            }

            override fun newArray(size: Int): Array<AuctionNotification?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/**
 * Arguments are positional, so their order must match AuctionChat's constructor. Title, dates,
 * closePrice, currency and all user contact fields are dropped.
 */
fun AuctionNotification.map(): AuctionChat {
    return AuctionChat(
        offerId,
        auction_Id,
        auction_member_Id,
        offerPrice,
        CreateAt,
        main_Image,
        otherMembers
    )
}
