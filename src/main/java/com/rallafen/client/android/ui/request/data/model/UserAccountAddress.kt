/*
 * A delivery address on the user account, with ids and names for country, city and area, that
 * Android components can pass to each other as a Parcelable. writeToParcel and the Parcel
 * constructor work as a pair. Strings go in declaration order, the Country is written inline
 * between country_Id and countries_City_Id, and the default flag goes last as an int. CREATOR
 * rebuilds an instance through the Parcel constructor.
 */
package com.rallafen.client.android.ui.request.data.model

import android.os.Parcel
import android.os.Parcelable
import com.rallafen.client.android.ui.usermanagement.data.model.Country

data class UserAccountAddress(
    var id:String?="",
    var adressName:String?="",
    var country_Id:String?="",
    var country: Country= Country(),
    var countries_City_Id:String?="",
    var cityName:String?="",
    var city_Area_Id:String?="",
    var areaName:String?="",
    var streetAddress_1:String?="",
    var streetAddress_2:String?="",
    var zipCode:String?="",
    var phoneNumber:String?="",
    var deliveryInstructions:String?="",
    var isDefaults:Boolean=false
):Parcelable{
    /**
     * The read order must match writeToParcel field for field. Any reorder or insertion silently
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        Country.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0) {
    }

    /**
     * The flags argument is not used, and Country always gets 0, so nested values are written the
     * same way in every context.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(adressName)
        parcel.writeString(country_Id)
        // Written in place instead of writeParcelable, so no class name goes into the parcel.
        country.writeToParcel(parcel, 0)
        parcel.writeString(countries_City_Id)
        parcel.writeString(cityName)
        parcel.writeString(city_Area_Id)
        parcel.writeString(areaName)
        parcel.writeString(streetAddress_1)
        parcel.writeString(streetAddress_2)
        parcel.writeString(zipCode)
        parcel.writeString(phoneNumber)
        parcel.writeString(deliveryInstructions)
        // True is written as 1 and false as 0; the reading side takes any nonzero int as true.
        parcel.writeInt(if (isDefaults) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Parcelable requires a creator under that name to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<UserAccountAddress> {
        override fun createFromParcel(parcel: Parcel): UserAccountAddress {
            return UserAccountAddress(parcel)
        }

        override fun newArray(size: Int): Array<UserAccountAddress?> {
            return arrayOfNulls(size)
        }
    }
}
