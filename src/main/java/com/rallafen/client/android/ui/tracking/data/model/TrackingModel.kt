/*
 * Parcelable holder of a request id, coordinates and date text; every field is nullable and
 * defaults to null.
 */
package com.rallafen.client.android.ui.tracking.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrackingModel(
    var request_Id: String? = null,
    var Latitude: Double? = null,
    var Longitude: Double? = null,
    var Date: String? = null
) : Parcelable
