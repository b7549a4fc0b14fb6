/*
 * Lets the user pick a point on a Google map and turns it into an address with Geocoder. The point
 * can come from a map tap, a GpsTracker reading, or a single low-power fix from RxGps. The chosen
 * point is held in location. getAddressFromLocation fills the address fields and the edit text,
 * and initMap redraws the marker. The save button copies the point and the address parts into the
 * activity-scoped SharedAddressesViewModel. Location access is gated by a dialog that stays
 * visible until permission and location settings are granted. onMapReady must run before the
 * settings check and the camera moves, since it sets mMap and mGoogleApiClient.
 */
package com.rallafen.client.android.ui.profile.presentation.view.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.github.florent37.rxgps.RxGps
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.rallafen.client.android.R
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.gone
import com.rallafen.client.android.data.sharedpreference.AppSharedRepository
import com.rallafen.client.android.ui.profile.presentation.viewmodel.SharedAddressesViewModel
import com.rallafen.client.android.ui.usermanagement.data.model.UserData
import com.rallafen.client.android.utils.Constants
import com.rallafen.client.android.utils.animateCamera
import com.rallafen.client.android.utils.isGPSEnabled
import com.rallafen.client.android.utils.isLocationPermissionEnabled
import com.rallafen.client.android.utils.isLocationServiceEnabled
import com.rallafen.client.android.utils.location.GpsTracker
import com.rallafen.client.android.utils.location.LocationManager
import com.tbruyelle.rxpermissions2.RxPermissions

import dagger.android.support.DaggerFragment

import io.reactivex.disposables.CompositeDisposable

import java.io.IOException

import java.util.Locale

import javax.inject.Inject

/**
 * Also serves as the map's OnMapReadyCallback, registered in initUi.
 */
class MapFragment : DaggerFragment(), OnMapReadyCallback {

    private lateinit var mGoogleApiClient: GoogleApiClient
    private lateinit var mMap: GoogleMap
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var appSharedRepository: AppSharedRepository
    /**
     * Scoped to the activity, so the values written on save are visible to other fragments of the
     * same activity; activity must be attached on first access.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory)
                .get(SharedAddressesViewModel::class.java)
    }
    /**
     * Latitude first, longitude second; null until a tap or fix arrives, and while null the save
     * button does nothing.
     */
    internal var location: Pair<Double, Double>? = null
    /**
     * Stays false until initMap first places a marker. For example, the first placement moves to
     * zoom 17 and then animates out to zoom 10 over 2000 ms, while later placements stay at zoom
     * 17.
     */
    internal var isUpdate: Boolean = false
    val user: UserData by lazy { appSharedRepository.getUser() }
    /**
     * Looked up in the activity's fragment manager by the googleMap id; the cast throws if no such
     * fragment exists there.
     */
    internal val mapFragment by lazy {
        activity?.supportFragmentManager?.findFragmentById(R.id.googleMap) as SupportMapFragment
    }
    private lateinit var path: List<LatLng>
    private val locationManager by lazy {
        LocationManager(context!!)
    }
    private val gps by lazy { GpsTracker(context!!) }
    private val disposable = CompositeDisposable()

    /**
     * Address parts written only by getAddressFromLocation and read when the location is saved.
     */
    private var city: String? = null
    private var area: String? = null
    private var country: String? = null
    private var postcode: String? = null
    private var street: String? = null

    companion object {

        fun newInstance(): MapFragment {
            return MapFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_map_full, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()

        // Saving also sets openAddAddress to true, which signals observers of the shared view
        // model to move on.
        requireView().findViewById<AppCompatTextView>(R.id.tvMapSaveLocation).setOnClickListener {
            location?.let {
                viewModel.location = it
                viewModel.country = country
                viewModel.city = city
                viewModel.area = area
                viewModel.postcode = postcode
                viewModel.street = street
                viewModel.saveLocation()
                viewModel.openAddAddress.value = true
            }
        }

        // The first initMap call passes no flag, so it animates the zoom if a point is already
        // known.
        mapFragment.getMapAsync {
            // A tap replaces the point, redraws the single marker, and refreshes the address text
            // only when the lookup finds something.
            it.setOnMapClickListener { location ->
                this.location = location.latitude to location.longitude
                initMap(it, isUpdate)
                if (getAddressFromLocation().isNotEmpty()) {
                    requireView().findViewById<AppCompatEditText>(R.id.edtAddress).setText(getAddressFromLocation())
                }
            }
            initMap(it)

        }
        // Reads GpsTracker synchronously and then redraws with whatever point location now holds.
        requireView().findViewById<AppCompatImageView>(R.id.imgMapLocation).setOnClickListener {
            getLocationFromGps()
            mapFragment.getMapAsync { initMap(it, isUpdate) }
        }
    }

    /**
     * When GpsTracker cannot give a location, a settings alert is shown and location keeps its
     * earlier value. The address text is still refreshed from that earlier value.
     */
    internal fun getLocationFromGps() {
        gps.location
        if (gps.canGetLocation()) {
            if (gps.location != null) {
                this.location = gps.latitude to gps.longitude
            }
        } else {
            gps.showSettingsAlert()
        }

        if (getAddressFromLocation().isNotEmpty())
            requireView().findViewById<AppCompatEditText>(R.id.edtAddress).setText(getAddressFromLocation())
    }

    /**
     * Returns "" when no location is set, when it is out of range, or when the Geocoder finds
     * nothing or cannot be reached. It also updates city, area, country, postcode and street, but
     * only with the fields the result has, so a field missing from this lookup keeps its value
     * from an earlier one.
     * Each call is a new Geocoder query.
     */
    internal fun getAddressFromLocation(): String {

        var address = ""

        location?.run {
            // Guards the Geocoder call against out-of-range coordinates, such as latitude 95.0.
            if (coordinatesValid(first, second)) {
                // The lookup language comes from the saved user's language id.
                val geocoder = Geocoder(context, Locale(user.language.id))
                // Without a network or geocoding service the lookup throws, and finds nothing.
                val addresses: List<Address>? = try {
                    // Asks for at most one result.
                    geocoder.getFromLocation(location!!.first, location!!.second, 1)
                } catch (e: IOException) {
                    null
                }
                if (!addresses.isNullOrEmpty()) {
                    // Only the first address line becomes the returned text.
                    address = addresses[0].getAddressLine(0)
                    addresses[0].locality?.let {
                        city = it
                    }
                    addresses[0].adminArea?.let {
                        area = it
                    }
                    addresses[0].countryName?.let {
                        country = it
                    }
                    addresses[0].postalCode?.let {
                        postcode = it
                    }
                    addresses[0].featureName?.let {
                        street = it
                    }
                }
            }
        }

        return address

    }

    internal fun initMap(map: GoogleMap, ifUpdate: Boolean = false) {
        // Clearing first keeps at most one marker on the map.
        map.clear()
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        map.isBuildingsEnabled = true
        map.uiSettings.isZoomControlsEnabled = true
        // Without a point, only the map type and controls are set.
        location?.first?.let { latitude ->
            val latLng = LatLng(latitude, location?.second!!)
            // The marker title is the looked-up address, which is an empty string when the lookup
            // fails.
            map.addMarker(MarkerOptions().position(latLng).title(getAddressFromLocation()))
            map.moveCamera(CameraUpdateFactory
                    .newLatLngZoom(latLng, 17.0f))
            if (!ifUpdate)
                map.animateCamera(CameraUpdateFactory.zoomTo(10.0f), 2000, null)
            isUpdate = true
        }
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap and wraps it for use as a
     * marker icon.
     */
    private fun bitmapDescriptorFromVector(context: Context,
                                           @DrawableRes res: Int): BitmapDescriptor {

        val vectorDrawable = ContextCompat.getDrawable(context, res)
        vectorDrawable!!.setBounds(0, 0,
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(vectorDrawable
                .intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)

    }

    /**
     * Fires an ACTION_VIEW intent for a directions URL with the given point as destination,
     * handled by whichever app accepts it.
     */
    private fun openGoogleMapsWithDirections(lat: Double, lng: Double) {
        val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?f=d&hl=en&daddr=$lat,$lng"))
        startActivity(intent)
    }

    private fun initUi() {
        mapFragment.getMapAsync(this@MapFragment)

        // Only when both permission and location service are on is the dialog hidden straight
        // away; otherwise it stays until the OK button path succeeds.
        if (activity!!.isLocationPermissionEnabled()) {
            if (activity!!.isLocationServiceEnabled()) {
                enableFindLocation()

            }
        }
        // With permission already granted, it goes straight to the settings check; otherwise it
        // asks for permission first.
        requireView().findViewById<View>(R.id.location_dialog).findViewById<Button>(R.id.BT_ok).setOnClickListener {
            if (activity!!.isLocationPermissionEnabled()) {
                checkLocationSettingsEnabled()
            } else
                requestLocationPermission()
        }
        // Cancel leaves the screen instead of closing only the dialog.
        requireView().findViewById<View>(R.id.location_dialog).findViewById<Button>(R.id.BT_cancel).setOnClickListener {
            activity!!.onBackPressed()
        }
    }

    private fun enableFindLocation() {
        requireView().findViewById<View>(R.id.location_dialog).gone()
        focusOnUserLocation()
    }

    /**
     * A denial does nothing, so the dialog stays visible.
     */
    private fun requestLocationPermission() {
        RxPermissions(activity!!)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe {
                    if (it) {
                        checkLocationSettingsEnabled()
                    }
                }
    }

    private fun checkLocationSettingsEnabled() {
        // High accuracy with a 30 s interval and a 5 s fastest interval; setAlwaysShow asks for
        // the settings dialog to be shown.
        val locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(30000L)
                .setFastestInterval(5000L)

        val locationSettingsRequest = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        locationSettingsRequest.setAlwaysShow(true)

        // mGoogleApiClient is only set in onMapReady, so before the map is ready the check waits
        // for it.
        if (!::mGoogleApiClient.isInitialized) {
            mapFragment.getMapAsync { checkLocationSettingsEnabled() }
            return
        }
        val result = LocationServices.SettingsApi.checkLocationSettings(
                mGoogleApiClient,
                locationSettingsRequest.build())

        // SUCCESS hides the dialog and looks up the user; RESOLUTION_REQUIRED opens the system
        // settings dialog. Any other status code leaves the screen as it is.
        result.setResultCallback { settingsResult ->
            val status = settingsResult.getStatus()
            when (status.statusCode) {
                LocationSettingsStatusCodes.SUCCESS -> enableFindLocation()
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                    try {
                        // Show the dialog by calling startResolutionForResult(),
                        // and check the result in onActivityResult().

                        status.startResolutionForResult(
                                activity!!, Constants.Permission.LOCATION_SETTINGS_REQUEST)
                    } catch (e: IntentSender.SendIntentException) {
                    }
                }
            }
        }
    }

    /**
     * Acts only when GPS is on and fine location is granted, takes just the first fix, and ignores
     * errors.
     */
    private fun focusOnUserLocation() {
        if (activity!!.isGPSEnabled()) {
            val rxPermissions = RxPermissions(activity!!)
            if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                disposable.add(RxGps(activity!!)
                        .locationLowPower()
                        .firstOrError()
                        .subscribe({ location ->
                            // A fix from before the map is ready only sets the point: onMapReady
                            // asks for another one and moves the camera.
                            if (::mMap.isInitialized) mMap.isMyLocationEnabled = true
                            val myLocation = LatLng(location.latitude, location.longitude)
                            this.location = location.latitude to location.longitude
                            if (getAddressFromLocation().isNotEmpty()) {
                                requireView().findViewById<AppCompatEditText>(R.id.edtAddress).setText(getAddressFromLocation())
                            }
                            if (::mMap.isInitialized) mMap.animateCamera(myLocation, 15.0f)
                        }, {

                        }))
            }
        }
    }

    /**
     * Runs after the map loads; it can be reached both from initUi and from the settings check
     * waiting on getMapAsync.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        mMap = googleMap!!
        // The built-in buttons are turned off because imgMapLocation handles moving to the user's
        // position.
        mMap.getUiSettings().setMyLocationButtonEnabled(false)
        mMap.getUiSettings().setCompassEnabled(false)
        // This client is what checkLocationSettingsEnabled needs before it can run.
        mGoogleApiClient = GoogleApiClient.Builder(context!!)
                .addApi(LocationServices.API)
                .build()
        mGoogleApiClient.connect()
        focusOnUserLocation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A location fix still pending would otherwise reach the destroyed view.
        disposable.clear()
    }

    /**
     * RESULT_OK hides the dialog and looks up the user. Cancelling only shows a toast and leaves
     * the dialog in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        // 500 is the request code of the location settings resolution dialog
        when (requestCode) {
            Constants.Permission.LOCATION_SETTINGS_REQUEST -> when (resultCode) {
                Activity.RESULT_OK -> enableFindLocation()
                Activity.RESULT_CANCELED -> Toast.makeText(activity!!, "GPS access is needed in order to show your location", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Bounds are inclusive. For example, (90.0, -180.0) passes, while (90.1, 0.0) fails on
     * latitude.
     */
    private fun coordinatesValid(latitude: Double, longitude: Double): Boolean {
        val inRangeLatitude = latitude >= -90 && latitude <= 90
        val inRangeLongitude = longitude >= -180 && longitude <= 180

        return inRangeLatitude && inRangeLongitude

    }

}
