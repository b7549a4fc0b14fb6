/*
 * Describes a category that may point to its own parent, so a chain of ancestors is parsed from
 * JSON and parcelled as one nested structure. writeToParcel writes four strings and a presence
 * flag, then recurses into the parent; the Parcel constructor reads in the same order and recurses
 * through CREATOR, keeping both sides in step at any depth.
 */
package com.rallafen.client.android.ui.home.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ParentModel(
    var id: String? = null,
    var name: String? = null,
    @SerializedName("parent_Id")
    var parentId: String? = null,
    var icon: String? = null,
    var parent: ParentModel? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) ParentModel.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(parentId)
        parcel.writeString(icon)
        // A presence flag precedes the nested parent
        val parent = this.parent
        if (parent != null) {
            parcel.writeInt(1)
            parent.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParentModel> {
        override fun createFromParcel(parcel: Parcel): ParentModel {
            return ParentModel(parcel)
        }

        override fun newArray(size: Int): Array<ParentModel?> {
            return arrayOfNulls(size)
        }
    }
}
