/*
 * Kotlin extensions for EditText action handling, rendering a view into a bitmap, location
 * permission and settings checks, comma-joined coordinate strings and a zoomed camera animation.
 */
package com.rallafen.client.android.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.EditText

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.tbruyelle.rxpermissions2.RxPermissions

fun EditText.on(actionId: Int, func: () -> Unit) {

    // The listener returns true for every action code, so non-matching actions are consumed too,
    // while func runs only when the code equals actionId.
    setOnEditorActionListener { _, actionCode, _ ->
        if (actionId == actionCode) {
            func()
        }
        true
    }
}

fun View.getBitmapFromView(): Bitmap {

    // Uses the measured size, so the view must already be measured; a zero width or height makes
    // createBitmap throw.
    val bitmap = Bitmap.createBitmap(this.measuredWidth, this.measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val bgDrawable = this.background
    if (bgDrawable != null) {
        bgDrawable.draw(canvas);
    } else {
        canvas.drawColor(Color.WHITE)
    }
    this.draw(canvas);
    return bitmap
}

fun Activity.isLocationPermissionEnabled(): Boolean {
    val rxPermissions = RxPermissions(this)
    return rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
}

fun Context.isLocationServiceEnabled() = getLocationMode() != Settings.Secure.LOCATION_MODE_OFF

/**
 * A missing setting reads as 0, which equals LOCATION_MODE_OFF, so isLocationServiceEnabled then
 * reports false.
 */
fun Context.getLocationMode() = Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE, 0)

fun Context.isGPSEnabled() = (this.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .isProviderEnabled(LocationManager.GPS_PROVIDER)

/**
 * LatLng(12.5, -3.2) encodes to 12.5,-3.2, which latitude() and longitude() split back into the
 * strings 12.5 and -3.2.
 */
fun LatLng.encode() = "$latitude,$longitude"

fun String.latitude() = split(",")[0]

fun String.longitude() = split(",")[1]

fun GoogleMap.animateCamera(latLng: LatLng, zoomRatio: Float = 12f) =
        animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomRatio))
