/*
 * Carries a country's name, phone code and code as a Parcelable so it can cross a Parcel.
 * writeToParcel writes the three strings in a fixed order, and CREATOR reads them back in that
 * same order to rebuild the object.
 */
package com.rallafen.client.android.ui.usermanagement.data.model

import android.os.Parcel
import android.os.Parcelable

data class Country(var name: String? = "", var phoneCode: String? = "", var code: String? = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phoneCode)
        parcel.writeString(code)
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            // The arguments read name, phoneCode, then code, matching the write order; reordering
            // either side would swap the fields silently.
            return Country(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }
}
