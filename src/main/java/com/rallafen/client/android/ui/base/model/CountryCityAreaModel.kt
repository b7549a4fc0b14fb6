/*
 * Top of a Gson-mapped country, city and area tree: a country with its phone code, its code and a
 * nullable list of cities.
 */
package com.rallafen.client.android.ui.base.model

import com.google.gson.annotations.SerializedName

data class CountryCityAreaModel (
        @SerializedName("id")
        val id: Int,

        @SerializedName("name")
        val name: String,

        @SerializedName("phoneCode")
        val phoneCode: Int,

        @SerializedName("code")
        val code: String,

        @SerializedName("cities")
        val cities: ArrayList<CityArea>?
)
