/*
 * Holds one attached file's name, type, URL, thumbnail URL, media type number and new flag, and
 * converts it to and from an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order, because a Parcel carries no field names.
 */
package com.rallafen.client.android.ui.request.data.model

import android.os.Parcel
import android.os.Parcelable

data class SeekFile(
    var fileName: String? = "",
    var fileType: String? = "",
    var fileUrl: String? = "",
    var thumbnailUrl: String? = "",
    var mediaTypeInt: Int? = getFileType(fileType!!),
    var isNew: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(fileType)
        parcel.writeString(fileUrl)
        parcel.writeString(thumbnailUrl)
        // Nullable values are written as a presence flag followed by the value
        mediaTypeInt?.let {
            parcel.writeInt(1)
            parcel.writeInt(mediaTypeInt!!)
        } ?: run {
            parcel.writeInt(0)
        }
        // isNew takes one int when null (0) and two when set: false writes 1 then 0, and true
        // writes 1 then 1.
        isNew?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (isNew!!) 1 else 0)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeekFile> {
        override fun createFromParcel(parcel: Parcel): SeekFile {
            val fileName = parcel.readString()
            val fileType = parcel.readString()
            val fileUrl = parcel.readString()
            val thumbnailUrl = parcel.readString()
            // Both start as null so that a 0 presence flag leaves them unset.
            var mediaTypeInt: Int? = null
            var isNew: Boolean? = null
            if (parcel.readInt() != 0) {
                mediaTypeInt = parcel.readInt()
            }
            if (parcel.readInt() != 0) {
                isNew = (parcel.readInt() != 0)
            }
            return SeekFile(
                fileName,
                fileType,
                fileUrl,
                thumbnailUrl,
                mediaTypeInt,
                isNew
            )
        }

        override fun newArray(size: Int): Array<SeekFile?> {
            return arrayOfNulls(size)
        }
    }
}
