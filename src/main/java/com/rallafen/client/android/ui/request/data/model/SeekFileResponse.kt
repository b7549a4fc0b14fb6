/*
 * Carries a file's name, type, URL, thumbnail URL and optional media type number, and converts
 * them to and from an Android Parcel. writeToParcel writes four strings and then a flag-prefixed
 * int, and CREATOR.createFromParcel reads them back in that same order. Any new field must be
 * added to both at the same position.
 */
package com.rallafen.client.android.ui.request.data.model

import android.os.Parcel
import android.os.Parcelable

data class SeekFileResponse(
    var fileName: String? = "",
    var fileType: String? = "",
    var fileUrl: String? = "",
    var thumbnailUrl: String? = "",
    var mediaTypeInt: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileName)
        parcel.writeString(fileType)
        parcel.writeString(fileUrl)
        parcel.writeString(thumbnailUrl)
        // Presence flag followed by the value when set
        mediaTypeInt?.let {
            parcel.writeInt(1)
            parcel.writeInt(mediaTypeInt!!)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SeekFileResponse> {
        override fun createFromParcel(parcel: Parcel): SeekFileResponse {
            val fileName = parcel.readString()
            val fileType = parcel.readString()
            val fileUrl = parcel.readString()
            val thumbnailUrl = parcel.readString()
            var mediaTypeInt: Int? = null
            // A 0 flag means no value follows, so mediaTypeInt stays null; a value of 5 is stored
            // as 1 then 5.
            if(parcel.readInt() != 0){
                mediaTypeInt = parcel.readInt()
            }
            return SeekFileResponse(
                fileName,
                fileType,
                fileUrl,
                thumbnailUrl,
                mediaTypeInt
            )
        }

        /**
         * Parcel uses this to build arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<SeekFileResponse?> {
            return arrayOfNulls(size)
        }
    }
}
