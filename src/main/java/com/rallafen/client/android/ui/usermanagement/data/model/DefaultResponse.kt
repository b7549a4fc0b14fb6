/*
 * Gson maps the JSON keys named in SerializedName onto these nullable fields, so any key missing
 * from the payload arrives as null, with user details nested under data.
 */
package com.rallafen.client.android.ui.usermanagement.data.model

import com.google.gson.annotations.SerializedName

data class DefaultResponse(
        @SerializedName("modelState")
        val modelState: Int?,
        @SerializedName("token")
        val token: String?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("data")
        val data: UserData?)
