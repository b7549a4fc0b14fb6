/*
 * Shows a map with the user's own position and the position tracked for one request, and keeps the
 * tracked marker updated while the screen is in the foreground. onCreate reads the request id and
 * starts tracking through MapsViewModel, then observes its tracking and route results, which drive
 * the svMap state view and redraw the map. Position broadcasts carrying a matching TrackingModel
 * replace mandobLocation and redraw both markers. Location access flows from the location_dialog
 * buttons through the permission request and settings check to enableFindLocation, which takes a
 * single GPS fix into userLocation. onStop and onRestart stop and restart tracking, and
 * mGoogleApiClient exists only after onMapReady.
 */
package com.rallafen.client.android.ui.tracking.presentation.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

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
import com.rallafen.client.android.base.presentation.view.BaseActivity
import com.rallafen.client.android.core.di.module.ViewModelFactory
import com.rallafen.client.android.core.extensions.gone
import com.rallafen.client.android.core.extensions.observeResource
import com.rallafen.client.android.ui.tracking.data.model.TrackingModel
import com.rallafen.client.android.ui.tracking.presentation.MapsViewModel
import com.rallafen.client.android.utils.Constants
import com.rallafen.client.android.utils.animateCamera
import com.rallafen.client.android.utils.isGPSEnabled
import com.rallafen.client.android.utils.isLocationPermissionEnabled
import com.rallafen.client.android.utils.isLocationServiceEnabled
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlinx.android.synthetic.main.activity_map.*

import javax.inject.Inject

class MapActivity : BaseActivity(), OnMapReadyCallback {

    /**
     * Reads the id that startMe puts under REQUEST. With an id, tracking starts and svMap waits
     * for trackingRes; without one, content is shown at once and no lifecycle hook starts or stops
     * tracking.
     */
    private fun getIntentData() {
        requestId = intent.getStringExtra(REQUEST)
        if (requestId != null) {
            mapViewModel.sendTrackingLocation(requestId!!, true)
        } else {
            svMap.setContent()
        }
    }

    /**
     * Uses only a TrackingModel whose request_Id equals this screen's requestId. Latitude and
     * Longitude must be non-null or the !! throws. The redraw passes ifUpdate true, so the camera
     * jumps to the new position without the zoom-out animation.
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val trackingModel = intent?.getBundleExtra(BUNDLE)?.getParcelable<TrackingModel>(
                TRACKING_MODEL
            )
            if (trackingModel != null)
                if (trackingModel.request_Id == requestId.toString()) {
                    mandobLocation = LatLng(
                        trackingModel.Latitude!!,
                        trackingModel.Longitude!!
                    )
                    mapFragment.getMapAsync { initMapRendering(it, true) }
                }
        }
    }
    /**
     * Counts route results drawn with the zoom-out animation; setSuccessLayout reads and raises
     * it.
     */
    private var numberOfZooms=0

    companion object {
        const val REQUEST = "request"
        const val BUNDLE = "BUNDLE_MAP"
        const val TRACKING_MODEL = "TrackingModel"
        /**
         * Callers open the screen here, and requestId ends up as the REQUEST extra that
         * getIntentData reads.
         */
        fun startMe(activity: Activity, requestId: String) {
            val intent = Intent(activity, MapActivity::class.java)
            intent.putExtra(REQUEST, requestId)
            activity.startActivity(intent)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory is read only on first access, which is getIntentData during onCreate.
     */
    private val mapViewModel: MapsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MapsViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and removed in onPause, so position broadcasts are handled only
        // while this screen is in the foreground. RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts from this app.
        ContextCompat.registerReceiver(this, notificationReceiver, IntentFilter(""), ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onPause() {
        super.onPause()
        // Matches the registration in onResume. Unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two hooks must stay paired.
        unregisterReceiver(notificationReceiver)
    }

    override fun onRestart() {
        super.onRestart()
        // Tracking stopped in onStop starts again when the screen comes back into view.
        if (requestId != null) {
            mapViewModel.sendTrackingLocation(requestId!!, true)
        }
    }

    override fun onStop() {
        // Tracking started in getIntentData with true is stopped here with false whenever the
        // screen leaves view, and started again in onRestart.
        if (requestId != null) {
            mapViewModel.stopTracking(requestId!!, false)
        }
        super.onStop()

    }

    /**
     * Looks up the fragment from activity_map, so it is valid only after setContentView in
     * onCreate.
     */
    private val mapFragment: SupportMapFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
    }

    /**
     * Null when the screen was opened without a REQUEST extra, and then onRestart and onStop skip
     * tracking calls.
     */
    internal var requestId: String? = null

    /**
     * Built and connected only in onMapReady. Because it is lateinit, checkLocationSettingsEnabled
     * throws if it runs before the map is ready.
     */
    private lateinit var mGoogleApiClient: GoogleApiClient
    private lateinit var mMap: GoogleMap

    private var path: List<LatLng>? = null

    /**
     * Last tracked position from a broadcast, drawn with the mapicon marker.
     */
    internal var mandobLocation: LatLng? = null
    /**
     * Set only by the single fix in focusOnUserLocation. Until then rendering draws no user
     * marker.
     */
    private var userLocation: LatLng? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)
        // getIntentData touches svMap, so setContentView must run first.
        getIntentData()
        initUi()
        initViewModelObservations()
    }

    private fun initViewModelObservations() {
        // A route success stores the points and redraws the map, while a failure only shows a
        // toast.
        mapViewModel.routeRes.observeResource(this, { setSuccessLayout(it) }, {
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT)
                .show()
        })
        // The loading state shows while the tracking call is pending, and both a failure and a
        // non-success state offer a retry that resends with true.
        mapViewModel.trackingRes.observeResource(this, {
            // Only modelState 1 counts as success; any other value, including a null one, shows
            // the retry state.
            if (it.modelState == 1) {
                svMap.setContent()
            } else {
                svMap.setUnexpectedError { mapViewModel.sendTrackingLocation(requestId!!, true) }
            }
        }, { svMap.setUnexpectedError { mapViewModel.sendTrackingLocation(requestId!!, true) } },
            doOnLoading = { svMap.setLoading() })
    }


    private fun initUi() {
        // The map loads asynchronously, and onMapReady then builds the API client and tries for a
        // fix.
        mapFragment.getMapAsync(this)
        // When permission and location service are both on, the dialog is hidden at once.
        // Otherwise location_dialog stays visible and its buttons drive the flow.
        if (isLocationPermissionEnabled() && isLocationServiceEnabled()) {
            enableFindLocation()
        }
        // OK checks settings if permission is already held and asks for it otherwise. Both paths
        // reach enableFindLocation on success.
        location_dialog.findViewById<Button>(R.id.BT_ok).setOnClickListener {
            if (isLocationPermissionEnabled()) {
                checkLocationSettingsEnabled()
            } else {
                requestLocationPermission()
            }
        }
        location_dialog.findViewById<Button>(R.id.BT_cancel).setOnClickListener {
            finish()
        }
    }

    /**
     * Trace: a count of 0 renders with ifUpdate false and becomes 1, and 1 does the same and
     * becomes 2. From 2 on, ifUpdate is true, so only the first two route results play the
     * zoom-out.
     */
    private fun setSuccessLayout(route: List<LatLng>) {
        path = route

        mapFragment.getMapAsync {
            if(numberOfZooms<=1){
                initMapRendering(it,false)
                numberOfZooms++
            }else{
                initMapRendering(it,true)
            }
            }
        }



    /**
     * Asks for a route from userLocation to latLng, and the result comes back through routeRes.
     * userLocation must already be set or the !! throws.
     */
    private fun getRoutFromLocation(latLng: LatLng) {
        mapViewModel.getRouteBetweenToPoints(
            getString(R.string.app_google_maps_key),
            LatLng(userLocation!!.latitude, userLocation!!.longitude),
            latLng
        )
    }


    /**
     * Clears and redraws the map. Each known location gets a marker and a camera move to zoom 17.
     * The mandob block runs second, so its camera calls come last. With ifUpdate false, each block
     * also animates to zoom 10 over 2000 ms.
     */
    internal fun initMapRendering(map: GoogleMap,ifUpdate:Boolean=false) {
        map.clear()
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        map.isBuildingsEnabled = true
        val uiSettings = map.uiSettings
        uiSettings.isZoomControlsEnabled = true

        userLocation?.let {
            map.addMarker(
                MarkerOptions()
                    .position(userLocation!!)
            )
            map.moveCamera(
                CameraUpdateFactory
                    .newLatLngZoom(userLocation!!, 17f)
            )
            if(!ifUpdate)
            map.animateCamera(CameraUpdateFactory.zoomTo(10f), 2000, null)
        }

        mandobLocation?.let {
            map
                .addMarker(
                    MarkerOptions()
                        .position(it)
                        .icon(bitmapDescriptorFromVector(this, R.drawable.mapicon))
                )
            map.moveCamera(
                CameraUpdateFactory
                    .newLatLngZoom(mandobLocation!!, 17f)
            )
            if(!ifUpdate)
            map.animateCamera(CameraUpdateFactory.zoomTo(10f), 2000, null)
        }

    }

    //Converting a Vector asset to a BitmapDestriptor that Google maps can use
    //To set custom marker for destination
    private fun bitmapDescriptorFromVector(context: Context, res: Int): BitmapDescriptor {
        // The bounds and the bitmap both use the drawable's intrinsic size, so draw() fills the
        // bitmap at 1:1.
        val vectorDrawable = ContextCompat.getDrawable(context, res)
        vectorDrawable!!.setBounds(
            0,
            0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Hides the prompt and then tries for a fix, which succeeds only with GPS on and permission
     * granted.
     */
    private fun enableFindLocation() {
        location_dialog.gone()
        focusOnUserLocation()
    }

    private fun requestLocationPermission() {
        val permissions = RxPermissions(this)
        // On denial nothing happens and the dialog stays visible. On grant the settings check
        // follows.
        permissions.request(
            Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe { granted ->
            if (granted!!) {
                checkLocationSettingsEnabled()
            }
        }
    }

    private fun checkLocationSettingsEnabled() {
        // The request asks for high accuracy with a 30 000 ms interval and a 5 000 ms fastest
        // interval. It serves only to test whether the device settings satisfy it, and no updates
        // are requested here.
        val mLocationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(30 * 1000.toLong())
            .setFastestInterval(5 * 1000.toLong())
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(mLocationRequest)
        builder.setAlwaysShow(true)
        val result = LocationServices.SettingsApi.checkLocationSettings(
            mGoogleApiClient,
            builder.build()
        )
        result.setResultCallback { result ->
            val status = result.status
            // SUCCESS proceeds directly. RESOLUTION_REQUIRED opens the system settings dialog,
            // whose answer returns to onActivityResult under LOCATION_SETTINGS_REQUEST. Any other
            // code does nothing.
            when (status.statusCode) {
                LocationSettingsStatusCodes.SUCCESS -> {
                    enableFindLocation()
                }
                LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                    try {
                        status.startResolutionForResult(this, Constants.Permission.LOCATION_SETTINGS_REQUEST)
                    } catch (e: IntentSender.SendIntentException) {
                    }
            }
        }
    }

    @SuppressLint("MissingPermission", "CheckResult")
    private fun focusOnUserLocation() {
        // Returns silently unless GPS is on and fine location is granted. It runs from both
        // enableFindLocation and onMapReady, so two fixes may be requested.
        if (isGPSEnabled()) {
            val permissions = RxPermissions(this)
            if (permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // firstOrError takes one low-power fix and ends the stream, so userLocation is not
                // kept current afterwards.
                RxGps(this).locationLowPower()
                    .firstOrError()
                    .subscribe({ location ->
                        userLocation = LatLng(location.latitude, location.longitude)
                        // A fix may come before onMapReady, so the map is reached once it is ready.
                        mapFragment.getMapAsync {
                            it.isMyLocationEnabled = true
                            it.animateCamera(
                                userLocation!!,
                                15f
                            )
                        }
                    }, { e ->
                        Toast.makeText(this, "Error in get location", Toast.LENGTH_SHORT)
                            .show()
                    })
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        // Saves the map for later use and hides the built-in location button and compass.
        mMap = googleMap
        mMap.uiSettings.isMyLocationButtonEnabled = false
        mMap.uiSettings.isCompassEnabled = false
        // Creating the client here makes the settings check depend on the map having loaded.
        mGoogleApiClient = GoogleApiClient.Builder(this)
            .addApi(LocationServices.API)
            .build()
        mGoogleApiClient.connect()
        // Tries again for a fix now that the map can be reached, since an earlier attempt may have
        // run before permission was granted.
        focusOnUserLocation()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only the settings request. OK shows the location, while cancel shows a toast and
        // leaves the dialog in place.
        if (requestCode == Constants.Permission.LOCATION_SETTINGS_REQUEST) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    enableFindLocation()
                }
                Activity.RESULT_CANCELED -> {
                    Toast.makeText(
                        this,
                        "GPS access is needed in order to show your location",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
