/*
 * Gson-mapped city with an id, a name and an areas list that stays null when the JSON has no
 * areas.
 */
package com.rallafen.client.android.ui.base.model

import com.google.gson.annotations.SerializedName

data class CityArea(
        @SerializedName("id")
        val id: Int,

        @SerializedName("name")
        val name: String,

        @SerializedName("areas")
        val areas: ArrayList<Area>?
)
