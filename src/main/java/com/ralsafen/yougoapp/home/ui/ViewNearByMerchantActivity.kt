/*
 * Shows nearby merchants on a Google map and centres it once on the device's current position.
 * refresh reads the recharge flag from the intent, sets the title and back button, requests the
 * map asynchronously and observes the view model's merchant results. Once the map is ready,
 * onMapReady configures it and starts a chain: permission request, then a GPS or settings check,
 * then startLocationUpdates. onActivityResult resumes that chain after the settings dialog started
 * with request code 1001. startLocationUpdates also stops or starts merchant updates on the view
 * model, depending on whether the activity was opened in recharge mode.
 */
package com.ralsafen.yougoapp.home.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import app.config2.BundleKeys
import app.permission.PermissionCallback
import app.permission.PermissionHelper
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import app.databinding.ViewIds
import app.base.BaseDataBindingActivity
import app.databinding2.BaseDataBinding
import com.ralsafen.yougoapp.home.viewModel.ViewNearByMerchantModel
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.home.landing.MerchantMapResponseHandler
import app.home.landing.NearByMerchantCloseListener
import app.recharge.dialog.EmptyInfoWindowAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.RuntimeRemoteException
import androidx.lifecycle.ViewModelProviders

class ViewNearByMerchantActivity : BaseDataBindingActivity<ViewNearByMerchantModel, BaseDataBinding>(), OnMapReadyCallback {
    /**
     * Null until onMapReady stores it. The location callback uses safe calls on it.
     */
    var googleMap: GoogleMap? = null
    /**
     * Set in refresh and read in startLocationUpdates. Because refresh requests the map, refresh
     * runs before any location work reads the flag.
     */
    var rechargeFlag: String? = null
    override fun getVariableId(): Int? = 20
    override fun getLayoutRes2(): Int = R.layout.activity_view_near_by_merchant

    override fun createViewModel(): ViewNearByMerchantModel {
        return ViewModelProviders.of(this).get(ViewNearByMerchantModel::class.java)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        googleMap.uiSettings.isCompassEnabled = false
        googleMap.uiSettings.isMyLocationButtonEnabled = true
        googleMap.uiSettings.isZoomControlsEnabled = false
        // Stored before the listeners are set and before requestLocationPermission runs, so the
        // first location fix has a map whose camera it can move.
        this.googleMap = googleMap
        // Sets the info window adapter on the map delegate
        this.googleMap?.let { map ->
            val adapter = EmptyInfoWindowAdapter(this)
            // A RemoteException is rethrown as the unchecked RuntimeRemoteException, so a failure
            // propagates out of onMapReady instead of being swallowed.
            try {
                map.setInfoWindowAdapter(adapter)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        // Opens the tapped marker's position in Google Maps
        this.googleMap?.let { map ->
            val listener = object : GoogleMap.OnInfoWindowClickListener {
                override fun onInfoWindowClick(location: Marker) {

                    // The same two coordinates set both the centre and the query point, and
                    // location.title becomes the pin label.
                    val gmmIntentUri =
                        Uri.parse("geo:" + location.position.latitude + "," + location.position.longitude + "?q=" + location.position.latitude + "," + location.position.longitude + "(" + location.title + ")")
                    // Example: a marker at 25.2, 55.3 titled Shop gives
                    // geo:25.2,55.3?q=25.2,55.3(Shop). A marker with a null title ends up labelled
                    // (null), because Kotlin string concatenation turns null into "null".
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    // Limiting the intent to the Google Maps package means resolveActivity returns
                    // null when that app is not installed, and in that case the tap does nothing.
                    mapIntent.setPackage("com.google.android.apps.maps")
                    if (mapIntent.resolveActivity(packageManager) != null) {
                        startActivity(mapIntent)
                    }

                }
            }
            try {
                map.setOnInfoWindowClickListener(listener)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        // Location work starts only here, after the map exists, so the first fix can move the
        // camera.
        requestLocationPermission()
    }

    override fun refresh() {
        // A missing extra leaves rechargeFlag null. The null-safe, case-insensitive equals then
        // picks the pay title whenever BundleKeys.rechargeMode is non-null.
        rechargeFlag = intent.getStringExtra(BundleKeys.isRechargeHereKey)
        if (rechargeFlag.equals(BundleKeys.rechargeMode, true))
            findViewById<AppCompatTextView>(ViewIds.tvTitle)
                .text = LocalizedStrings.getString(StringKeys.homeRechargeHere())
        else
            findViewById<AppCompatTextView>(ViewIds.tvTitle)
                .text = LocalizedStrings.getString(StringKeys.homePayHere())
        findViewById<AppCompatImageView>(ViewIds.ivStart).setImageResource(R.drawable.ic_back_white)
        findViewById<AppCompatImageView>(ViewIds.ivStart).setOnClickListener(NearByMerchantCloseListener(this))
        //Initialize the SupportMapFragment and request notification
        //when the map is ready to be used.
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
        // Observed with the activity as lifecycle owner, so merchant results reach the handler
        // only while the activity is active, and the observer goes away when the activity is
        // destroyed.
        viewModel.merchants.observe(this, MerchantMapResponseHandler<Any>(this))

    }

    //Check Location settings before getting location
    fun checkLocationSettings() {
        // The request uses a 4 s interval, a 2 s fastest interval and high accuracy. It is used
        // only to build the settings check below.
        val locationRequest = LocationRequest()
        locationRequest.setInterval(4000)
        locationRequest.setFastestInterval(2000)
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val builder1 = LocationSettingsRequest.Builder()
        builder1.addLocationRequest(locationRequest)
        val locationSettingsRequest = builder1.build()
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        val settingsClient = LocationServices.getSettingsClient(this)

        builder1.setAlwaysShow(true)
        // With the GPS provider already on, the settings client is skipped and updates start at
        // once. Otherwise the settings client decides whether to start updates or to ask the user.
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // fetch location
            startLocationUpdates()
        } else {
            val locationResponse = settingsClient.checkLocationSettings(locationSettingsRequest)
            locationResponse.addOnSuccessListener(this, object : OnSuccessListener<LocationSettingsResponse> {
                override fun onSuccess(response: LocationSettingsResponse) {
                    startLocationUpdates()
                }
            })
            locationResponse.addOnFailureListener(this, object : OnFailureListener {
                override fun onFailure(e: Exception) {
                    // Only the two status codes below are handled. Any other status code matches
                    // no branch, and no location updates start.
                    when ((e as ApiException).statusCode) {
                        // The request code 1001 must match the check in onActivityResult, which
                        // resumes the chain when the user accepts.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                            try {
                                // Show the resolution dialog; the result arrives in onActivityResult().
                                (e as ResolvableApiException).startResolutionForResult(this@ViewNearByMerchantActivity, 1001)
                            } catch (sendEx: IntentSender.SendIntentException) {
                                sendEx.printStackTrace()
                                Log.i("Main", "PendingIntent unable to execute request.")
                            }

                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE ->
                            // Location settings are inadequate, and cannot be fixed here. Dialog not created.
                        {
                            Log.e(
                                "Main",
                                "Location settings are inadequate, and cannot be fixed here. Fix in Settings."
                            )
                            Toast.makeText(
                                this@ViewNearByMerchantActivity,
                                "Location settings are inadequate, and cannot be fixed here. Fix in Settings.",
                                Toast.LENGTH_LONG
                            ).show()
                            // The check is not repeated here; the user changes the settings in
                            // the device Settings.
                        }
                    }
                }
            })

        }
    }

    /**
     * Requests location access; when it is denied, asks for it again.
     */
    fun requestLocationPermission() {
        // Only fine location is requested. The two titles set here go to the permission dialogs
        // that PermissionHelper shows.
        PermissionHelper.check(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            "Location Access Required",
            PermissionHelper.PermissionDialogConfig().apply {
                warningDialogTitle = "Warning!"
                infoDialogTitle = "Info"
            },
            object : PermissionCallback {
                // This is the only path from the permission request into location work. Settings
                // are checked before any updates are requested.
                override fun onGranted() {
                    //Check Location settings is enabled or not
                    checkLocationSettings()
                }

                override fun onDenied(context: Context, list: ArrayList<String>) {
                    requestLocationPermission()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A declined dialog, or any other request code, starts nothing, so the map keeps its
        // initial camera.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                startLocationUpdates()
            }
        }
    }

    fun startLocationUpdates() {
        // Uses the same 4 s, 2 s and high-accuracy values as the settings check in
        // checkLocationSettings.
        val mLocationRequest = LocationRequest()
        mLocationRequest.setInterval(4000)
        mLocationRequest.setFastestInterval(2000)
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // The callback removes itself after its first result, so the camera moves only once, to
        // zoom 14 at the last location. Each call to startLocationUpdates registers its own
        // one-shot callback.
        val mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            locationResult.lastLocation.latitude,
                            locationResult.lastLocation.longitude
                        ), 14f
                    )
                )
                mFusedLocationClient.removeLocationUpdates(this)
            }
        }
        // Results are delivered on the looper of the thread that calls startLocationUpdates.
        mFusedLocationClient.requestLocationUpdates(
            mLocationRequest, mLocationCallback,
            Looper.myLooper()
        )
        DialogHolder.show(this)
        // This runs on every call, including the one after the settings dialog. A recharge-mode
        // flag stops merchant updates, and any other flag, including null, starts them.
        if (rechargeFlag.equals(BundleKeys.rechargeMode, true)) {
            viewModel.stopMerchantUpdates()
        } else {
            viewModel.startMerchantUpdates()
        }

    }
}
