/*
 * Lets the user choose an address on a map and keeps its parts in AddAddressViewModel. refresh
 * takes one of two paths: when opened from the profile with a network, it fetches saved addresses;
 * otherwise it prefills the view model from intent extras. In both cases it then loads the map
 * asynchronously. Once the map is ready, it centres on stored coordinates, or runs
 * requestLocationPermission, then checkLocationSettings, then requestLocation to jump to the
 * device position. Each time the camera settles, fillAddressFromCamera reverse-geocodes the centre
 * on a worker thread and writes the parts back on the UI thread.
 */
package com.ralsafen.yougoapp.auth.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.DialogHelper
import app.base.BaseDataBindingActivity
import app.databinding2.AddAddressBinding
import app.auth.listeners.ActionResultObserver
import app.auth.listeners.AddAddressCloseListener
import app.auth.listeners.AddAddressResultObserver
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.config2.BundleKeys
import app.common.util.KeyboardUtils
import app.permission.PermissionCallback
import app.permission.PermissionHelper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.viewModel.AddAddressViewModel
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
import com.google.android.gms.tasks.Task
import java.io.IOException
import java.util.ArrayList
import java.util.Locale
import androidx.lifecycle.ViewModelProviders

/**
 * Implements OnMapReadyCallback so that getMapAsync in refresh can hand the loaded map back to
 * onMapReady.
 */
class AddAddressActivity : BaseDataBindingActivity<AddAddressViewModel, AddAddressBinding>(), OnMapReadyCallback {
    override fun getLayoutRes(): Int = R.layout.activity_add_address
    /**
     * Each access asks ViewModelProviders, which returns the same instance for this activity while
     * it lives, so createViewModel and later reads share one view model.
     */
    override val viewModel: AddAddressViewModel
        get() = ViewModelProviders.of(this).get(AddAddressViewModel::class.java)
    override fun createViewModel(): AddAddressViewModel = viewModel
    override fun getVariableId(): Int? = 19

    /**
     * Null until onMapReady runs. Every later use goes through a safe call, so camera work
     * requested before then is skipped.
     */
    var googleMap: GoogleMap? = null
    /**
     * Set from the intent in refresh. When true, addresses are fetched instead of prefilled, and
     * onMapReady does not start the automatic location lookup.
     */
    var addFromProfile = false
    val isAddFromProfile: Boolean
        get() = addFromProfile

    override fun refresh() {
        binding.handler = EmptyCallback()
        addFromProfile =
            intent.getBooleanExtra(BundleKeys.addAddressFromProfileKey, false)

        if (addFromProfile) {
            // Starts false. If the service or its network info lookup throws (for example, when
            // there is no active network), the exception is swallowed and the no-internet alert is
            // shown instead.
            var internetConnected = false
            try {
                val cm =
                    this@AddAddressActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetworkInfo
                internetConnected = activeNetwork.isConnectedOrConnecting
            } catch (e: Exception) {
            }

            if (internetConnected) {
                KeyboardUtils.hideKeyboard(this@AddAddressActivity)
                mViewModel.fetchAddresses()
            } else {
                DialogHelper.showAppAlert(
                    this@AddAddressActivity,
                    LocalizedStrings
                        .getString(StringKeys.internetNotConnected())
                )
            }
        } else {
            // Extras are copied with this fixed pairing of keys to properties, and a missing extra
            // gives null for that field. streetName and buildingName receive the latitude and
            // longitude text that onMapReady reads back.
            mViewModel.city.setValue(intent.getStringExtra(BundleKeys.addAddressOfficeKey))
            mViewModel.state.setValue(intent.getStringExtra(BundleKeys.addAddress1Key))
            mViewModel.postalCode.setValue(intent.getStringExtra(BundleKeys.addAddress2Key))
            mViewModel.country.setValue(intent.getStringExtra(BundleKeys.addAddress3Key))
            mViewModel.landmark.setValue(intent.getStringExtra(BundleKeys.addAddressCityKey))
            mViewModel.district.setValue(intent.getStringExtra(BundleKeys.addAddressStateKey))
            mViewModel.houseNumber.setValue(intent.getStringExtra(BundleKeys.addAddressCountryKey))
            mViewModel.area.setValue(intent.getStringExtra(BundleKeys.addAddressZipKey))
            mViewModel.streetName.setValue(intent.getStringExtra(BundleKeys.addAddressLatKey))
            mViewModel.buildingName.setValue(intent.getStringExtra(BundleKeys.addAddressLongKey))
        }
        findViewById<AppCompatTextView>(R.id.tvTitle).setText(
            LocalizedStrings.getString(
                StringKeys.addAddressTitle()
            )
        )
        findViewById<AppCompatImageView>(R.id.ivStart).setImageResource(R.drawable.ic_back_white)
        findViewById<AppCompatImageView>(R.id.ivStart).setOnClickListener(
            AddAddressCloseListener(
                this
            )
        )

        // The non-null assertion requires the layout to hold a SupportMapFragment with id map.
        // onMapReady runs later, not inside this call.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
        // Both observers use this activity as lifecycle owner, so they only receive results while
        // it is alive.
        mViewModel.addressSaved.observe(this, AddAddressResultObserver(this))
        mViewModel.actionResult.observe(this, ActionResultObserver(this))
    }

    override fun onMapReady(map: GoogleMap) {
        map.uiSettings.isCompassEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = true
        map.uiSettings.isZoomControlsEnabled = false

        googleMap = map

        // streetName and buildingName hold latitude and longitude as text, set either from the
        // intent or by fillAddressFromCamera.
        val lat = mViewModel.streetName.value
        val lang = mViewModel.buildingName.value

        // Both values must be non-blank and parse as doubles. For example, "12.5" and "77.25"
        // centre the map there at zoom 15 with no location lookup. Without them, the permission
        // chain starts only when not opened from the profile; otherwise the map keeps its default
        // view.
        val hasDetails = !lat.isNullOrBlank() && !lang.isNullOrBlank()
        if (hasDetails) {
            googleMap?.let {
                it.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            (lat ?: "").toDouble(),
                            (lang ?: "").toDouble()
                        ), 15f
                    )
                )
            }
        } else if (!addFromProfile) {
            requestLocationPermission()
        }

        // Each time the camera comes to rest, including after requestLocation's move or a user
        // pan, the address fields are refilled from the camera centre.
        googleMap?.let {
            it.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
                override fun onCameraIdle() {
                    fillAddressFromCamera()
                }
            })
        }
    }

    /**
     * The camera target is read on the calling UI thread, since GoogleMap must be used there. The
     * blocking Geocoder lookup then runs on a new thread, and the result is posted back with
     * runOnUiThread so setValue runs on the main thread.
     */
    fun fillAddressFromCamera(){
        val geocoder: Geocoder
        geocoder = Geocoder(this@AddAddressActivity, Locale.getDefault())
        val target = googleMap?.cameraPosition?.target
        Thread {
        try {
            // With no map yet the target is null and nothing changes. Only one geocoder result is
            // requested.
            if (target != null) {
                val addresses: List<Address>?
                addresses = geocoder.getFromLocation(
                    target.latitude,
                    target.longitude,
                    1
                )
                runOnUiThread {
                // A null or empty result leaves every field unchanged.
                if (addresses != null && !addresses.isEmpty()) {
                    mViewModel.streetName.setValue(addresses[0].latitude.toString())
                    mViewModel.buildingName.setValue(addresses[0].longitude.toString())
                    mViewModel.landmark.setValue(addresses[0].locality)
                    mViewModel.district.setValue(addresses[0].adminArea)
                    mViewModel.houseNumber.setValue(addresses[0].countryName)
                    mViewModel.area.setValue(addresses[0].postalCode)
                    // maxAddressLineIndex is -1 when the address has no lines, and then state is
                    // left untouched.
                    if (addresses[0].maxAddressLineIndex >= 0) {
                        var address = addresses[0].getAddressLine(0) //0 to obtain first possible address
                        address?.let{
                            // Cuts the first address line just before the last occurrence of the
                            // locality and drops a trailing comma. For example, "A, B, Town,
                            // Region" with locality "Town" gives "A, B, ", then "A, B". If the
                            // locality is missing or absent from the line, the whole line is kept.
                            if(it.isNotBlank() && !addresses[0].locality.isNullOrBlank() && it.contains(addresses[0].locality)){
                                address = it.substring(0, it.lastIndexOf(addresses[0].locality))
                                if(address.trim().endsWith(",")){
                                    address = address!!.substring(0, address.trim().length - 1)
                                }
                            }
                        }

                        mViewModel.state.setValue(address)
                    }
                }
                }
            }
        } catch (e: IOException) {
            // Only IOException is caught. The trace is printed, and the fields keep their previous
            // values.
            e.printStackTrace()
        }
        }.start()
    }

    /**
     * Chooses how to get a fix. If the GPS provider is already on, it requests a location
     * directly. Otherwise it asks the settings client whether a high-accuracy request (4 s
     * interval, 2 s fastest) can be served, and reacts to the answer.
     */
    fun checkLocationSettings(){
        // Create the location request to start receiving updates
        val mLocationRequestHighAccuracy = LocationRequest()
        mLocationRequestHighAccuracy.setInterval(4000)
        mLocationRequestHighAccuracy.setFastestInterval(2000)
        mLocationRequestHighAccuracy.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        // Create LocationSettingsRequest object using location request
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(mLocationRequestHighAccuracy)
        val locationSettingsRequest: LocationSettingsRequest = builder.build()

        // Check whether location settings are satisfied
        val settingsClient = LocationServices.getSettingsClient(this)
        // Set after builder.build() has already built the request, so it does not affect
        // locationSettingsRequest.
        builder.setAlwaysShow(true)
        // Only GPS_PROVIDER is checked, so a device with only network location enabled goes
        // through the settings check.
        val locationManager = this@AddAddressActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val hasLoc = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (hasLoc) {
                requestLocation()
        } else {
            val task: Task<LocationSettingsResponse> = settingsClient.checkLocationSettings(locationSettingsRequest)
            task.addOnSuccessListener(this, object : OnSuccessListener<LocationSettingsResponse> {
                override fun onSuccess(locationSettingsResponse: LocationSettingsResponse) {
                        requestLocation()
                }
            })
            task.addOnFailureListener(this, object : OnFailureListener {
                override fun onFailure(e: Exception) {
                    // The failure is treated as an ApiException. Status codes other than the two
                    // handled below end the flow without requesting a location.
                    val statusCode = (e as ApiException).statusCode
                    when (statusCode) {
                        // Request code 1001 links the system dialog to onActivityResult, which
                        // requests a location only if the user accepts.
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            // Location settings are not satisfied. But could be fixed by showing the
                            // user a dialog.
                            try {
                                // Cast to a resolvable exception.
                                val resolvable = e as ResolvableApiException
                                // Show the dialog and check the result in onActivityResult().
                                resolvable.startResolutionForResult(
                                    this@AddAddressActivity,
                                    1001
                                )
                            } catch (sendEx: IntentSender.SendIntentException) {
                                sendEx.printStackTrace()
                                Log.i("Main", "PendingIntent unable to execute request.")
                            }

                        }
                        // Here the user has to change settings outside the app. If fine location
                        // is still not granted, the permission request is started again.
                        LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                            Log.e(
                                "Main",
                                "Location settings are inadequate, and cannot be fixed here. Fix in Settings."
                            )
                            Toast.makeText(
                                this@AddAddressActivity,
                                "Location settings are inadequate, and cannot be fixed here. Fix in Settings.",
                                Toast.LENGTH_LONG
                            ).show()
                            if (this@AddAddressActivity.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                requestLocationPermission()
                            }
                        }
                    }
                }

            })
        }
    }

    /**
     * Starts the location chain. On grant it moves on to checkLocationSettings; on denial it
     * issues the same request again, so the flow only continues once access is given.
     */
    fun requestLocationPermission(){
        PermissionHelper
            .request(this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION
                ),
                "Location Access Required", PermissionHelper.PermissionDialogConfig().apply {
                infoDialogTitle = "Info"
                warningDialogTitle =
                    "Warning!"
            }, object : PermissionCallback {
                override fun onPermissionGranted() {
                    checkLocationSettings()
                }

                override fun onPermissionDenied(context: Context?, list: ArrayList<String?>?) {
                    requestLocationPermission()
                }

            })
    }

    /**
     * The lint permission warning is suppressed. In the shown flow, this is reached only after the
     * permission grant path or a successful settings resolution.
     */
    @SuppressLint("MissingPermission")
    fun requestLocation(){
        // Asks for high-accuracy updates every 4 s, no faster than 2 s. The callback removes
        // itself after the first result, so each call produces a single camera move.
        val mLocationRequest = LocationRequest()
        mLocationRequest.setInterval(4000)
        mLocationRequest.setFastestInterval(2000)
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // Results are delivered on the looper of the thread that made this call.
        mFusedLocationClient.requestLocationUpdates(
            mLocationRequest,
            object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                            // Centres the map at zoom 15 on the latest fix, or is skipped if the
                            // map is not ready. When the camera settles, the idle listener fills
                            // the address fields.
                            googleMap?.let{
                                it.moveCamera(
                                    CameraUpdateFactory.newLatLngZoom(
                                        LatLng(
                                            locationResult.lastLocation.latitude,
                                            locationResult.lastLocation.longitude
                                        ), 15f
                                    )
                                )
                            }
                            // Only a single location update is needed
                            mFusedLocationClient.removeLocationUpdates(this)

                }
            },
            Looper.myLooper()
        )
    }

    /**
     * Only request code 1001 with RESULT_OK is acted on. A cancelled resolution does nothing
     * further.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1001 -> when (resultCode) {
                Activity.RESULT_OK -> {
                    requestLocation()
                }
            }
        }
    }

    // Handler set on the layout binding
    inner class EmptyCallback {
        /**
         * Lets the binding reach the enclosing activity through the handler variable.
         */
        val activity: AddAddressActivity
            get() = this@AddAddressActivity
    }
}
