/*
 * Defines an auction record whose fields Gson fills from JSON keys named in each @SerializedName,
 * and which Android can pass between components as a Parcelable. writeToParcel flattens the fields
 * in declaration order, and the Parcel constructor reads them back in exactly that order, so the
 * two must stay in step. The companion CREATOR is how Android rebuilds instances from a Parcel.
 * Nested categories, attachments and offers are written by their own writeToParcel and read
 * through their own CREATOR.
 */
package com.rallafen.client.android.ui.auctions.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.rallafen.client.android.ui.offers.data.model.Category
import com.rallafen.client.android.ui.request.data.model.SeekFile

/**
 * Every property defaults to null, so a JSON object missing a key still deserializes. As a data
 * class, equals and copy cover all of the properties, auction_member_offers included.
 */
data class AuctionData(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("category_Id")
    val category_Id: String? = null,
    @SerializedName("category")
    val category: Category? = null,
    @SerializedName("main_Image")
    val main_Image: String? = null,
    @SerializedName("openPrice")
    val openPrice: Double? = null,
    @SerializedName("currency_Id")
    val currency_Id: String? = null,
    @SerializedName("currencyCode")
    val currencyCode: String? = null,
    @SerializedName("upUnit")
    val upUnit: String? = null,
    @SerializedName("mainUserAccount_No")
    val mainUserAccount_No: String? = null,
    @SerializedName("attachments") val attachments: List<SeekFile>? = null,
    @SerializedName("startAt")
    val startAt: String? = null,
    @SerializedName("endAt")
    val endAt: String? = null,
    @SerializedName("isConfirmed")
    val isConfirmed: Boolean? = null,
    @SerializedName("confirmedBy")
    val confirmedBy: String? = null,
    @SerializedName("confirm_Date")
    val confirm_Date: String? = null,
    @SerializedName("statuse")
    val statuse: String? = null,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("closePrice")
    val closePrice: String? = null,
    @SerializedName("goingPrice")
    val goingPrice: Double? = null,
    @SerializedName("watchPrice")
    val watchPrice: Double? = null,
    @SerializedName("auction_member")
    val auction_member: String? = null,
    var auction_member_offers: List<AuctionNotification>? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (1 = present, 0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) Category.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // The count is read before any element so the list can be sized up front; two
            // attachments arrive as 1, 2, then each file's own fields.
            val size = parcel.readInt()
            val list = ArrayList<SeekFile>(size)
            repeat(size) { list.add(SeekFile.CREATOR.createFromParcel(parcel)) }
            list
        } else null,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // This mirrors the attachments block and is the last value read, matching the final
            // block of writeToParcel.
            val size = parcel.readInt()
            val list = ArrayList<AuctionNotification>(size)
            repeat(size) { list.add(AuctionNotification.CREATOR.createFromParcel(parcel)) }
            list
        } else null
    )

    // Any field added, removed or reordered here must change the Parcel constructor the same way.
    // Otherwise every later read takes bytes meant for another field.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(category_Id)
        if (category != null) {
            parcel.writeInt(1)
            // The category writes its fields inline right after the flag, so Category.CREATOR must
            // read exactly what this call writes.
            category.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(main_Image)
        if (openPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(openPrice)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(currency_Id)
        parcel.writeString(currencyCode)
        parcel.writeString(upUnit)
        parcel.writeString(mainUserAccount_No)
        if (attachments != null) {
            parcel.writeInt(1)
            // The size goes before the elements because the reader needs it to know how many
            // SeekFile records follow.
            parcel.writeInt(attachments.size)
            for (file in attachments) {
                file.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(startAt)
        parcel.writeString(endAt)
        if (isConfirmed != null) {
            parcel.writeInt(1)
            // The Boolean is stored as an int after its presence flag because both sides of this
            // class encode it as an int.
            parcel.writeInt(if (isConfirmed) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(confirmedBy)
        parcel.writeString(confirm_Date)
        parcel.writeString(statuse)
        parcel.writeString(createdAt)
        parcel.writeString(closePrice)
        if (goingPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(goingPrice)
        } else {
            parcel.writeInt(0)
        }
        if (watchPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(watchPrice)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(auction_member)
        // A local copy is needed because auction_member_offers is a var, and Kotlin will not
        // smart-cast a mutable property to non-null.
        val offers = auction_member_offers
        if (offers != null) {
            parcel.writeInt(1)
            parcel.writeInt(offers.size)
            for (notification in offers) {
                notification.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    // Returning 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up
    // when unparcelling.
    companion object CREATOR : Parcelable.Creator<AuctionData> {
        override fun createFromParcel(parcel: Parcel): AuctionData {
            return AuctionData(parcel)
        }

        /**
         * The array starts all null, and Android fills it while reading parcelled arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<AuctionData?> {
            return arrayOfNulls(size)
        }
    }
}
