/*
 * QR scanner screen for booked events. onCreate binds the layout, records in the view model
 * whether the device has a camera flash, shows the flash button only if it does, and then asks for
 * camera permission, passing this activity to ScanQRCodeBookedAction. startCamera in the companion
 * builds a BarcodeScannerController on the camera_view surface, sends its results to
 * QrScanResultHandler and keeps it in cameraSource. onPause stops that controller, and onResume
 * starts it again only while camera permission is granted. getScannerController and
 * getCameraSource hand out the controller, which is null until startCamera has run.
 */
package com.ralsafen.yougoapp.event.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.permission.PermissionHelper
import app.databinding2.ScanQrBinding2
import app.event.listener.click.QrScanResultHandler
import app.event.listener.click.ScanQRCodeBookedAction
import app.event.listener.click.ScanQRCodeBookedFinishListener
import app.barcode.BarcodeScannerController
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.qrCode.viewModel.ScanQrCodeViewModel
import kotlinx.android.synthetic.main.qr_scan_booked_event.*

class ScanQRCodeBookedEvent : AppCompatActivity() {

    // Stays null until startCamera assigns it, so the safe calls in onPause and onResume do
    // nothing before the camera has been built.
    private var cameraSource: BarcodeScannerController? = null
    private lateinit var binding: ScanQrBinding2
    lateinit var viewModel: ScanQrCodeViewModel
    var flashOn: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ScanQrBinding2>(
            this,
            R.layout.qr_scan_booked_event
        )
        binding.lifecycleOwner = this
        viewModel = ViewModelProviders.of(this).get(ScanQrCodeViewModel::class.java)
        // The flash flag is set here, before the read on the next statements, so the !! there
        // always finds a value.
        viewModel.deviceHasCameraFlash.setValue(packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH))
        binding.setHandler(CameraCallback())

        iv_back.setOnClickListener(ScanQRCodeBookedFinishListener(this))
        // A when over a Boolean that covers both true and false is exhaustive, so no else branch
        // is needed.
        flash_btn.visibility = when (viewModel.deviceHasCameraFlash.value!!) {
            true -> {
                View.VISIBLE
            }
            false -> {
                View.GONE
            }
        }
        // Both dialog titles come from string resources. ScanQRCodeBookedAction receives this
        // activity to act on the permission outcome.
        PermissionHelper.checkPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            getString(R.string.msg_camera_permission_needed_to_scan),
            PermissionHelper.PermissionDialogConfig().apply {
                warningTitle = getString(R.string.str_warning)
                infoTitle = getString(R.string.str_info)
            }, ScanQRCodeBookedAction(this)
        )
    }

    // Stopping here pairs with the start in onResume, so the camera runs only while the activity
    // is in the foreground.
    override fun onPause() {
        cameraSource?.let { controller ->
            controller.stop()
            // stop() releases the underlying camera and drops the reference
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Permission is checked again on every resume because it can be revoked while the activity
        // is paused.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            cameraSource?.start(camera_view)
        }
    }

    // Set as the layout's handler in onCreate, this gives bindings access to the activity through
    // bookedEvent.
    inner class CameraCallback {
        /** The scan screen this callback belongs to. */
        @JvmField val bookedEvent: ScanQRCodeBookedEvent = this@ScanQRCodeBookedEvent
    }

    companion object {

        /** The scanner of [activity], null while the camera is not started. */
        fun getScannerController(activity: ScanQRCodeBookedEvent) = getCameraSource(activity)

        @JvmStatic
        fun startCamera(lQrActivity: ScanQRCodeBookedEvent) {
            val surfaceView = lQrActivity.findViewById<SurfaceView>(R.id.camera_view)
            val lQrScanResultHandler =
                QrScanResultHandler(lQrActivity)
            val builder =
                BarcodeScannerController.Builder(
                    lQrActivity,
                    surfaceView,
                    lQrScanResultHandler
                )
            builder.setBarcodeFormats(
                BarcodeScannerController.defaultBarcodeFormats()
            )
            builder.setAutoFocus()
            // The requested size is the surface's current size; if this runs before layout,
            // getHeight and getWidth both return 0.
            builder.setRequestedHeight(lQrActivity.findViewById<SurfaceView>(R.id.camera_view).getHeight())
            builder.setRequestedWidth(lQrActivity.findViewById<SurfaceView>(R.id.camera_view).getWidth())
            // The controller is stored on the activity before it starts, so onPause can stop it
            // and onResume can restart it. Copying it into a local val lets the null check
            // smart-cast, which a mutable property would not allow.
            lQrActivity.cameraSource = builder.build()
            val cameraSource = lQrActivity.cameraSource
            if (cameraSource != null) {
                val lSurfaceView = lQrActivity.findViewById<SurfaceView>(R.id.camera_view)
                cameraSource.start(lSurfaceView)
            }
        }

        /**
         * As a member of the companion, this function can read the activity's private cameraSource
         * field.
         */
        internal fun getCameraSource(lQrActivity: ScanQRCodeBookedEvent): BarcodeScannerController? {
            return lQrActivity.cameraSource
        }
    }
}
