/*
 * Reads the device's last known location from the system location service, looking only at enabled
 * providers and trying GPS before network. The location property queries the providers again on
 * every read. latitude and longitude each read it separately and fall back to 0.0 when there is no
 * location. showSettingsAlert offers to open the system location settings.
 */
package com.rallafen.client.android.utils.location

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.rallafen.client.android.R
import android.location.LocationManager as SystemLocationManager

/**
 * The device's last known fix from the GPS or network provider, whichever is enabled.
 */
class GpsTracker(private val context: Context) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as SystemLocationManager

    fun canGetLocation(): Boolean =
        locationManager.isProviderEnabled(SystemLocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(SystemLocationManager.NETWORK_PROVIDER)

    val location: Location?
        @SuppressLint("MissingPermission")
        get() = try {
            // GPS is listed first, so its location wins when both providers have one; a provider
            // with no cached location is skipped by mapNotNull.
            listOf(SystemLocationManager.GPS_PROVIDER, SystemLocationManager.NETWORK_PROVIDER)
                .filter { locationManager.isProviderEnabled(it) }
                .mapNotNull { locationManager.getLastKnownLocation(it) }
                .firstOrNull()
        } catch (e: SecurityException) {
            // Without location permission getLastKnownLocation throws, and the caller gets null,
            // the same as having no location.
            null
        }

    /**
     * For example, with no enabled provider both coordinates come out as 0.0, indistinguishable
     * from a real point at 0,0.
     */
    val latitude: Double
        get() = location?.latitude ?: 0.0

    val longitude: Double
        get() = location?.longitude ?: 0.0

    /** Offers to open the location settings. */
    fun showSettingsAlert() {
        AlertDialog.Builder(context)
            .setMessage(R.string.location_dialog_msg)
            .setPositiveButton(android.R.string.ok) { _, _ -> context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
