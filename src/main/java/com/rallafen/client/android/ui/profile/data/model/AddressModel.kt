/*
 * Holds one user address, used both as the body sent to the address endpoints and as the data
 * returned in responses. Parcelize lets it pass between Android components.
 */
package com.rallafen.client.android.ui.profile.data.model

import android.os.Parcelable

import com.rallafen.client.android.ui.usermanagement.data.model.Country

import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so AddressModel() builds a placeholder: id "-2", several text fields
 * "string", zero coordinates and a default Country.
 */
@Parcelize
data class AddressModel(
    var id: String? = "-2",
    var adressName: String? = "string",
    var countries_City_Id: String? = "string",
    var city_area_Id: String? = "",
    var streetAddress_1: String? = "string",
    var streetAddress_2: String? = "string",
    var zipCode: String? = "0",
    var areaName:String? = "",
    var cityName:String? = "",
    var phoneNumber: String? = "string",
    var isDefaults: Boolean? = false,
    var deliveryInstructions: String? = "string",
    var longitude: Double? = 0.0,
    var latitude: Double? = 0.0,
    var country: Country = Country()
) : Parcelable
