/*
 * Registration form sent to the server; Gson serializes countryId under the name country_Id, and
 * Parcelize generates the Parcelable code from the constructor.
 */
package com.rallafen.client.android.ui.usermanagement.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RegisterRequestModel(
    val email: String,
    val fullName: String,
    @SerializedName("country_Id")
    val countryId: String,
    val phoneNumber: String,
    val password: String,
    val confirmPassword: String,
    val type: String
) : Parcelable
