/*
 * Holds one home advertisement as parsed from JSON, with the image and category id fields renamed
 * by SerializedName, and makes it Parcelable so it can pass between Android components. The Parcel
 * constructor must read values in exactly the order writeToParcel writes them: five strings, then
 * an int flag, then the nested ParentModel only when that flag is non-zero.
 */
package com.rallafen.client.android.ui.home.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HomeAdvertisingModel(
    var id: String? = null,
    @SerializedName("main_Image")
    var icon: String? = null,
    var title: String? = null,
    var description: String? = null,
    @SerializedName("category_Id")
    var categoryId: String? = null,
    val category: ParentModel? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) ParentModel.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(icon)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(categoryId)
        // A presence flag precedes the nested category
        val category = this.category
        if (category != null) {
            parcel.writeInt(1)
            category.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static field named CREATOR to rebuild the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HomeAdvertisingModel> {
        override fun createFromParcel(parcel: Parcel): HomeAdvertisingModel {
            return HomeAdvertisingModel(parcel)
        }

        override fun newArray(size: Int): Array<HomeAdvertisingModel?> {
            return arrayOfNulls(size)
        }
    }
}
