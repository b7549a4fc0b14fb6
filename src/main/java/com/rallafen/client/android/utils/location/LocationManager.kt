/*
 * Checks and requests location permission on behalf of an Activity; only fine location counts as
 * granted, though both fine and coarse are requested.
 */
package com.rallafen.client.android.utils.location

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Location permission check and request; the answer arrives in the activity's
 * onRequestPermissionsResult with REQUEST_CODE.
 */
class LocationManager(private val context: Context) {

    fun isLocationPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * The context must be an Activity, otherwise the cast throws ClassCastException before any
     * request is made.
     */
    fun askForLocationPermission() = ActivityCompat.requestPermissions(
        context as Activity,
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
        REQUEST_CODE
    )

    companion object {
        const val REQUEST_CODE = 123
    }
}
