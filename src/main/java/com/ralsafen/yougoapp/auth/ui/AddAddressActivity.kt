package com.ralsafen.yougoapp.auth.ui

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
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
import app.platform.keyboard.KeyboardUtils
import app.platform.permissions.PermissionCallback
import app.platform.permissions.PermissionHelper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.viewModel.AddAddressViewModel
import o0.k.a.d.e.p.o
import o0.k.a.d.k.b
import o0.k.a.d.k.d
import java.io.IOException
import java.util.ArrayList
import java.util.Locale

/**
 * Screen for adding an address on a map; the camera position is reverse-geocoded into the view
 * model's address fields.
 */
class AddAddressActivity : BaseDataBindingActivity<AddAddressViewModel, AddAddressBinding>(), d {
    override fun getLayoutRes(): Int = R.layout.activity_add_address
    override val viewModel: AddAddressViewModel
        get() = q1.a.a.a.a.a(this).a(AddAddressViewModel::class.java)
    override fun getVariableId(): Int? = 19

    var googleMap: b? = null
    var addFromProfile = false

    override fun refresh() {
        binding.handler = EmptyCallback()
        // Decides whether fields are seeded from the intent extras or fetched from the server, and
        // whether the device location is requested once the map is ready.
        addFromProfile =
            intent.getBooleanExtra(BundleKeys.addAddressFromProfileKey, false)

        if (addFromProfile) {
            var internetConnected = false
            try {
                val cm =
                    this@AddAddressActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetworkInfo
                // If no network is active, activeNetworkInfo is null and the resulting exception
                // is swallowed, so internetConnected stays false and the alert is shown.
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
            // Each view model field is filled from the extra paired with it here; streetName and
            // buildingName receive the latitude and longitude strings that the map code later
            // parses as numbers.
            mViewModel.city.b(intent.getStringExtra(BundleKeys.addAddressOfficeKey))
            mViewModel.state.b(intent.getStringExtra(BundleKeys.addAddress1Key))
            mViewModel.postalCode.b(intent.getStringExtra(BundleKeys.addAddress2Key))
            mViewModel.country.b(intent.getStringExtra(BundleKeys.addAddress3Key))
            mViewModel.landmark.b(intent.getStringExtra(BundleKeys.addAddressCityKey))
            mViewModel.district.b(intent.getStringExtra(BundleKeys.addAddressStateKey))
            mViewModel.houseNumber.b(intent.getStringExtra(BundleKeys.addAddressCountryKey))
            mViewModel.area.b(intent.getStringExtra(BundleKeys.addAddressZipKey))
            mViewModel.streetName.b(intent.getStringExtra(BundleKeys.addAddressLatKey))
            mViewModel.buildingName.b(intent.getStringExtra(BundleKeys.addAddressLongKey))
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

        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.a(this)
        mViewModel.addressSaved.a(this, AddAddressResultObserver(this))
        mViewModel.actionResult.a(this, ActionResultObserver(this))
    }

    /**
     * Runs when the map is ready; googleMap is null before this, so the camera and location
     * callbacks guard with let.
     */
    override fun a(map: b) {
        map.a().b(false)
        map.a().c(true)
        map.a().a(false)

        googleMap = map

        val lat = mViewModel.streetName.a()
        val lang = mViewModel.buildingName.a()

        // streetName and buildingName hold latitude and longitude as text, for example "12.97" and
        // "77.59", which centres the camera at zoom 15; text that is not a number throws
        // NumberFormatException.
        val hasDetails = !lat.isNullOrBlank() && !lang.isNullOrBlank()
        if (hasDetails) {
            googleMap?.let {
                it.a(
                    o.a(
                        LatLng(
                            (lat ?: "").toDouble(),
                            (lang ?: "").toDouble()
                        ), 15f
                    )
                )
            }
        } else if (!addFromProfile) {
            // With no stored coordinates, the device location is requested instead, except when
            // opened from the profile, where fetched addresses supply them.
            requestLocationPermission()
        }

        googleMap?.let {
            it.a(object : b.b_2 {
                override fun a() {
                    // Every time the camera settles, including after the programmatic moves above,
                    // the fields are overwritten from the centre point.
                    fillAddressFromCamera()
                }
            })
        }
    }

    /**
     * Reverse-geocodes the map centre and copies only the first result into the view model fields;
     * with no result or an IOException, the fields keep their previous values.
     */
    fun fillAddressFromCamera(){
        val geocoder: Geocoder
        geocoder = Geocoder(this@AddAddressActivity, Locale.getDefault())
        try {
            val target = googleMap?.b()?.l
            if (target != null) {
                val addresses: List<Address>?
                addresses = geocoder.getFromLocation(
                    target.l,
                    target.m,
                    1
                )
                if (addresses != null && !addresses.isEmpty()) {
                    mViewModel.streetName.b(addresses[0].latitude.toString())
                    mViewModel.buildingName.b(addresses[0].longitude.toString())
                    mViewModel.landmark.b(addresses[0].locality)
                    mViewModel.district.b(addresses[0].adminArea)
                    mViewModel.houseNumber.b(addresses[0].countryName)
                    mViewModel.area.b(addresses[0].postalCode)
                    if (addresses[0].maxAddressLineIndex >= 0) {
                        var address = addresses[0].getAddressLine(0) //0 to obtain first possible address
                        address?.let{
                            // Cuts the first address line just before the last occurrence of the
                            // locality, then drops one trailing comma. For example, "12 Main St,
                            // Springfield, IL" with locality "Springfield" becomes "12 Main St".
                            if(it.isNotBlank() && !addresses[0].locality.isNullOrBlank() && it.contains(addresses[0].locality)){
                                address = it.substring(0, it.lastIndexOf(addresses[0].locality))
                                if(address.trim().endsWith(",")){
                                    // The length is taken from the trimmed text but the cut is
                                    // applied to the untrimmed text, so trailing spaces can shift
                                    // which character is removed.
                                    address = address!!.substring(0, address.trim().length - 1)
                                }
                            }
                        }

                        mViewModel.state.b(address)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun checkLocationSettings(){
        // Create the location request to start receiving updates
        val mLocationRequestHighAccuracy = LocationRequest()
        mLocationRequestHighAccuracy.b(4000)
        mLocationRequestHighAccuracy.a(2000)
        mLocationRequestHighAccuracy.g(LocationRequest.PRIORITY_HIGH_ACCURACY)
        // Create LocationSettingsRequest object using location request
        val builder: o0.k.a.d.j.e.a = o0.k.a.d.j.e.a()
        builder.a.add(mLocationRequestHighAccuracy)
        val locationSettingsRequest: o0.k.a.d.j.e = builder.a()

        // Check whether location settings are satisfied
        val settingsClient = o0.k.a.d.j.d.b(this)
        // Set after builder.a() has already built the request, so it does not affect
        // locationSettingsRequest.
        builder.b = true
        val locationManager = this@AddAddressActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With GPS already on, the settings check is skipped and the location is requested
        // directly.
        val hasLoc = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (hasLoc) {
                requestLocation()
        } else {
            val task: o0.k.a.d.q.h<o0.k.a.d.j.f> = settingsClient.a(locationSettingsRequest)
            task.a(this, object : o0.k.a.d.q.f<o0.k.a.d.j.f> {
                override fun a(locationSettingsResponse: o0.k.a.d.j.f) {
                        requestLocation()
                }
            })
            task.a(this, object : o0.k.a.d.q.e {
                override fun a(e: Exception) {
                    // Assumes the failure carries a status; any other exception type makes this
                    // cast throw.
                    val statusCode = (e as o0.k.a.d.e.m.b).l.m
                    when (statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            // Location settings are not satisfied. But could be fixed by showing the
                            // user a dialog.
                            try {
                                // Cast to a resolvable exception.
                                val resolvable = e as o0.k.a.d.e.m.i
                                // Show the dialog and check the result in onActivityResult().
                                resolvable.a(
                                    this@AddAddressActivity,
                                    1001
                                )
                            } catch (sendEx: IntentSender.SendIntentException) {
                                sendEx.printStackTrace()
                                Log.i("Main", "PendingIntent unable to execute request.")
                            }

                        }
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
                            // Status codes other than the two handled ones are ignored without any
                            // feedback.
                            requestLocationPermission()
                        }
                    }
                }

            })
        }
    }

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
                    // A denial requests again right away, so the prompt repeats until permission
                    // is granted.
                    requestLocationPermission()
                }

            })
    }

    /**
     * Only called after the permission has been granted or the settings dialog has succeeded.
     */
    @SuppressLint("MissingPermission")
    fun requestLocation(){
        val mLocationRequest = LocationRequest()
        mLocationRequest.b(4000)
        mLocationRequest.a(2000)
        mLocationRequest.g(LocationRequest.PRIORITY_HIGH_ACCURACY)
        val mFusedLocationClient = o0.k.a.d.j.d.a(this)
        mFusedLocationClient.a(
            mLocationRequest,
            object : o0.k.a.d.j.b() {
                override fun a(locationResult: LocationResult) {
                            googleMap?.let{
                                it.a(
                                    o.a(
                                        LatLng(
                                            locationResult.w().latitude,
                                            locationResult.w().longitude
                                        ), 15f
                                    )
                                )
                            }
                            // Only a single location update is needed
                            mFusedLocationClient.a(this)

                }
            },
            Looper.myLooper()
        )
    }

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
    class EmptyCallback
}
