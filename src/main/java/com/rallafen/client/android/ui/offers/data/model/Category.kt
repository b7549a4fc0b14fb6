/*
 * Category is a Gson-mapped category that may hold one nested Category, and it implements
 * Parcelable by hand; writeToParcel and the private Parcel constructor must use the same field
 * order.
 */
package com.rallafen.client.android.ui.offers.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Category(
        var id: String? = null,
        var name: String? = null,
        @SerializedName("parent_Id")
        var parentId: String? = null,
        var icon: String? = null,
        var category: Category? = null
) : Parcelable {
    /**
     * Reads the four strings in write order, then a flag that says whether a nested Category
     * follows, which is read by recursing into this constructor.
     */
    private constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) Category(source) else null
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(id)
        writeString(name)
        writeString(parentId)
        writeString(icon)
        // A null category writes only the 0 flag, so the reader stops recursing there.
        writeInt(if (category != null) 1 else 0)
        category?.writeToParcel(this, 0)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(source: Parcel): Category = Category(source)
            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }
}
