/*
 * OfferModel is one offer parsed by Gson, with main_Image and category_Id mapped to icon and
 * categoryId, and with size as the layout tag that OffersDataSource compares to "HalfScreen". As a
 * Parcelable, it writes its fields in a fixed order that the private constructor reads back in the
 * same order.
 */
package com.rallafen.client.android.ui.offers.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OfferModel(
        var id: String? = null,
        @SerializedName("main_Image")
        var icon: String? = null,
        var title: String? = null,
        var description: String? = null,
        @SerializedName("category_Id")
        var categoryId: String? = null,
        var size: String = "",
        val category: Category? = null,
) : Parcelable {
    private constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString()!!,
            if (source.readInt() != 0) Category.CREATOR.createFromParcel(source) else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(id)
        writeString(icon)
        writeString(title)
        writeString(description)
        writeString(categoryId)
        writeString(size)
        // A 1 or 0 flag comes before the optional Category, which is written through Category's
        // own writeToParcel.
        writeInt(if (category != null) 1 else 0)
        category?.writeToParcel(this, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferModel> = object : Parcelable.Creator<OfferModel> {
            override fun createFromParcel(source: Parcel): OfferModel = OfferModel(source)
            override fun newArray(size: Int): Array<OfferModel?> = arrayOfNulls(size)
        }
    }
}
