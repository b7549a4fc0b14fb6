/*
 * Describes one attached file by name, type, URL and thumbnail URL, read from JSON by Gson under
 * the serialized names. It is passed between Android components as a Parcelable. The Parcel
 * constructor must read the four strings in the same order that writeToParcel writes them, because
 * a Parcel is read by position. writeString and readString carry null themselves, so no presence
 * flags are needed.
 */
package com.rallafen.client.android.ui.auctions.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Attachments (@SerializedName("fileName") val fileName : String? = null,
                        @SerializedName("fileType") val fileType : String? = null,
                        @SerializedName("fileUrl") val fileUrl : String? = null,
                        @SerializedName("thumbnailUrl") val thumbnailUrl : String? = null):Parcelable{
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(fileName)
        writeString(fileType)
        writeString(fileUrl)
        writeString(thumbnailUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attachments> = object : Parcelable.Creator<Attachments> {
            override fun createFromParcel(source: Parcel): Attachments = Attachments(source)
            // Android uses this to build typed arrays when unparcelling lists of attachments.
            override fun newArray(size: Int): Array<Attachments?> = arrayOfNulls(size)
        }
    }
}
