/*
 * Gson-mapped area with an id and a name, read from the matching JSON keys.
 */
package com.rallafen.client.android.ui.base.model

import com.google.gson.annotations.SerializedName

data class Area(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String
)
