/*
 * The vendor's image and full name as a Parcelable, written as two strings and read back in the
 * same order.
 */
package com.rallafen.client.android.ui.request.data.model

import android.os.Parcel
import android.os.Parcelable

data class VendorAccount(var vendorImage: String? = null, var fullName: String? = null) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vendorImage)
        parcel.writeString(fullName)
    }

    companion object CREATOR : Parcelable.Creator<VendorAccount> {
        /**
         * Kotlin evaluates the arguments left to right, so the first string read becomes
         * vendorImage, which matches the write order.
         */
        override fun createFromParcel(parcel: Parcel) = VendorAccount(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<VendorAccount?> = arrayOfNulls(size)
    }
}
