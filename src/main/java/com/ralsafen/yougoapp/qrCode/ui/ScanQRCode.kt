/*
 * Runs a scan-and-pay screen that reads a QR code from a live camera preview, or takes a phone
 * number typed in or picked from contacts, and passes the extracted value to the view model once a
 * network connection is found. onCreate wires the layout binding, bottom navigation, header and a
 * camera permission request. startCamera builds a fresh preview surface and scanner controller
 * each time it runs. onPause tears the scanner down, and onResume or a returning contact pick
 * rebuild it. A decoded QR payload and a picked contact number both end in
 * checkConnectionAndSubmit. The scanInProgress flag is shared across these paths so that only one
 * scan is handled at a time.
 */
package com.ralsafen.yougoapp.qrCode.ui

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.ContactsContract
import android.util.Log
import android.view.MenuItem
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity
import com.ralsafen.yougoapp.qrCode.viewModel.ScanQrCodeViewModel
import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributorNew
import com.ralsafen.yougoapp.userModule.ui.MainActivity
import com.ralsafen.yougoapp.userModule.ui.UserAccountActivity
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct

import java.nio.charset.StandardCharsets

import app.databinding.ViewIds
import app.databinding2.ScanQrCodeBinding
import app.qr.ui.ScanCallbacks
import app.qr.ui.ScanEditorActionListener
import app.qr.ui.ScanQrBackListener
import app.qr.ui.ScanResultHandler
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.PayloadDecoder
import app.glide.wrap.ScreenName
import com.ralsafen.yougoapp.utils.SessionManager
import app.glide.wrap.StringKeys
import app.barcode.BarcodeScannerController
import app.barcode.ScanResultCallback
import app.config2.BundleKeys
import app.permission.PermissionCallback
import app.permission.PermissionHelper
import app.common.util.KeyboardUtils

/**
 * Activity that owns the camera scanner, the scan-line animation and the contact-pick flow.
 * Submission results come back through the view model's result LiveData.
 */
class ScanQRCode : AppCompatActivity() {
     lateinit var viewModel: ScanQrCodeViewModel
     /**
      * Assigned in onCreate before any other method reads it; startCamera needs it for the preview
      * container.
      */
     lateinit var binding: ScanQrCodeBinding
     /**
      * Stays null until startCamera has run once, and onResume uses that to tell whether the
      * camera was ever started.
      */
     var scanner: BarcodeScannerController? = null
     /**
      * Gate for scan callbacks: set when a decoded value is accepted, and cleared only on failure
      * paths (decode error, no network, or one second after the invalid-code dialog is dismissed).
      */
     var scanInProgress = false
     /**
      * Turns true one second after the first startCamera call; onResume restarts the camera only
      * after that.
      */
     var cameraReady = false
     /**
      * Holds the invalid-code dialog while it is showing, so repeated failing scans do not stack
      * more dialogs.
      */
     var alertDialog: AlertDialog? = null

     /**
      * Handed to the data-bound layout so that its bindings can reach this activity through the
      * scanQrCode property.
      */
     inner class BindingHandler {
          val scanQrCode: ScanQRCode
               get() = this@ScanQRCode
     }

     /**
      * Static forwarders that let outside helpers, which only hold the activity, restart the
      * camera, start the contact pick or read the scanner.
      */
     companion object {
          @JvmStatic
          fun restartCamera(activity: ScanQRCode) = activity.startCamera()

          @JvmStatic
          fun requestContactPermission(activity: ScanQRCode) = activity.pickContact()

          @JvmStatic
          fun getScannerController(activity: ScanQRCode): BarcodeScannerController? = activity.scanner
     }

     override fun onCreate(savedInstanceState: Bundle?) {
          super.onCreate(savedInstanceState)

          binding = DataBindingUtil.setContentView(this, R.layout.qr_scan)
          binding.lifecycleOwner = this
          viewModel = ViewModelProviders.of(this).get(ScanQrCodeViewModel::class.java)

          // Filled in before the flash button visibility check below, which unwraps this value
          // with !!.
          viewModel.deviceHasCameraFlash.value = packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
          binding.viewModel = viewModel
          binding.handler = BindingHandler()
          binding.navigationqr.selectedItemId = R.id.scan
          // Every branch returns false, so the bottom bar never marks the tapped item as selected;
          // the screen leaves instead.
          binding.navigationqr.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
               override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
                    val intent: Intent
                    when (menuItem.itemId) {
                         // Account type "1" (compared ignoring case) opens MainActivity; any other
                         // value opens the retailer/distributor home.
                         R.id.home -> {
                              if (
                                       SessionManager.current().accountType.equals("1", ignoreCase = true)) {
                                   intent = Intent(this@ScanQRCode, MainActivity::class.java)
                              } else {
                                   intent =
                                           Intent(this@ScanQRCode, MainActivityRetailerDestributorNew::class.java)
                              }
                         }
                         // Transactions and profile need a non-blank customer id. Without one the
                         // user is sent to AmlMobileActivity with a slide transition, and the
                         // shared launch code below is skipped.
                         R.id.transaction -> if (!SessionManager.current().customerId.isNullOrBlank()) {
                              intent = Intent(this@ScanQRCode, ShowYouGoPointAct::class.java)
                         } else {
                              intent = Intent(this@ScanQRCode, AmlMobileActivity::class.java)
                              startActivity(intent)
                              finish()
                              this@ScanQRCode.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                              return false
                         }
                         R.id.profile -> if (!SessionManager.current().customerId.isNullOrBlank()) {
                              intent = Intent(this@ScanQRCode, UserAccountActivity::class.java)
                         } else {
                              intent = Intent(this@ScanQRCode, AmlMobileActivity::class.java)
                              startActivity(intent)
                              this@ScanQRCode.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                              finish()
                              return false
                         }

                         else -> {
                              return false
                         }
                    }
                    // Replaces this activity's intent with the target and launches it with no
                    // animation, then finishes. This screen is swapped out rather than kept on the
                    // back stack.
                    setIntent(intent)
                    getIntent().addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    startActivity(getIntent())
                    finish()
                    overridePendingTransition(0, 0)
                    return false
               }
          })

          // Header back arrow + title
          findViewById<AppCompatImageView>(ViewIds.ivStart).setImageResource(R.drawable.ic_back_white)
          findViewById<AppCompatImageView>(ViewIds.ivStart).setOnClickListener(ScanQrBackListener(this))
          findViewById<AppCompatTextView>(ViewIds.tvTitle).text =
                  LocalizedStrings[StringKeys.sidemenuScanQrCode]

          // The flash button is shown only on devices that report a camera flash.
          if (viewModel.deviceHasCameraFlash.value!!) findViewById<AppCompatImageView>(ViewIds.flash_btn).visibility = View.VISIBLE
          else findViewById<AppCompatImageView>(ViewIds.flash_btn).visibility = View.GONE

          findViewById<AppCompatEditText>(ViewIds.et_mobile_num).setOnEditorActionListener(ScanEditorActionListener(this))

          // Requests camera access with a localized rationale and warning dialog. ScanCallbacks is
          // given the result.
          PermissionHelper.request(this, arrayOf(Manifest.permission.CAMERA),
                  LocalizedStrings[StringKeys.cameraPermissionAndorid],
                  PermissionHelper.PermissionDialogConfig().also {
                       it.title = getString(R.string.str_warning)
                       it.message = getString(R.string.str_info)
                   }, ScanCallbacks(this))

          // Submissions started by checkConnectionAndSubmit report back here through
          // ScanResultHandler.
          viewModel.result.observe(this, ScanResultHandler<Any>(this))
     }

     /**
      * Stops the scanner and closes its task, nulling it so it is not closed twice. The controller
      * object is kept, which lets onResume see that the camera had been started.
      */
     override fun onPause() {
          super.onPause()
          val scannerLocal = scanner
          if (scannerLocal != null) {
               scannerLocal.stop()
               if (scannerLocal.task != null) {
                    scannerLocal.task!!.close()
                    scannerLocal.task = null
               }
          }
     }

     /**
      * Builds a new preview and scanner each time it is called. It is safe to call again after
      * onPause, from onResume or onActivityResult.
      */
     fun startCamera() {
          // Removes the preview from an earlier call, so repeated calls keep one SurfaceView
          // instead of stacking them.
          if (binding.frameSurface.getChildAt(0) is SurfaceView) binding.frameSurface.removeViewAt(0)
          val surfaceView = SurfaceView(this)
          // Index 0 puts the preview first in the container's children, so it is drawn beneath the
          // overlays such as the scan line.
          binding.frameSurface.addView(surfaceView, 0)

          // The cast assumes frameSurface is a RelativeLayout, whose addView supplied these
          // default params.
          val surfaceParams = surfaceView.layoutParams as RelativeLayout.LayoutParams
          surfaceParams.height = ViewGroup.LayoutParams.MATCH_PARENT
          surfaceParams.width = ViewGroup.LayoutParams.MATCH_PARENT
          surfaceView.layoutParams = surfaceParams

          // Moves the scan line down and up over the preview in an endless loop
          surfaceView.post(object : Runnable {
               override fun run() {
                    val mAnimationDown: TranslateAnimation = TranslateAnimation(0f, 0f, 0f, surfaceView.height - 5f)
                    mAnimationDown.duration = 1000
                    // The upward leg starts from the container height rather than the surface
                    // height; both are the same while the surface fills its parent.
                    val mAnimationUp: TranslateAnimation = TranslateAnimation(0f, 0f, binding.frameSurface.height - 5f, 0f)
                    mAnimationUp.duration = 1000
                    mAnimationDown.setAnimationListener(object : Animation.AnimationListener {
                         override fun onAnimationStart(animation: Animation?) {}
                         override fun onAnimationEnd(animation: Animation?) {
                              findViewById<View>(ViewIds.scanLine).startAnimation(mAnimationUp)
                         }

                         override fun onAnimationRepeat(animation: Animation?) {}
                    })
                    mAnimationUp.setAnimationListener(object : Animation.AnimationListener {
                         override fun onAnimationStart(animation: Animation?) {}
                         override fun onAnimationEnd(animation: Animation?) {
                              findViewById<View>(ViewIds.scanLine).startAnimation(mAnimationDown)
                         }

                         override fun onAnimationRepeat(animation: Animation?) {}
                    })
                    findViewById<View>(ViewIds.scanLine).startAnimation(mAnimationDown)
               }
          })

          val builder = BarcodeScannerController.Builder(this, surfaceView, object : ScanResultCallback {
               // Scan results can arrive off the main thread, so all handling, including dialogs
               // and view model calls, is moved to the UI thread.
               override fun onScanResult(value: String?, symbology: String?) {
                    runOnUiThread {
                         try {
                              // Drops further results while one is being handled, since the
                              // scanner keeps reporting the same code while it stays in view.
                              if (!scanInProgress) {
                                   scanInProgress = true
                                   var data: String? = null
                                   try {
                                        // The raw scan is decoded to bytes and read as UTF-8 text,
                                        // then split into lines on LF or CRLF, with trailing empty
                                        // lines removed.
                                        data = String(PayloadDecoder().decode(value), StandardCharsets.UTF_8)
                                        val arrData: List<String> = data.split("\\r?\\n".toRegex()).dropLastWhile { it.isEmpty() }
                                        val arr = arrData.toTypedArray()

                                        // Each field is the text after the first '#' on its line.
                                        // "AB#1234" gives "1234". A line without '#' is taken
                                        // whole, because indexOf returns -1 and the start becomes
                                        // 0. Fewer than four lines throws and lands in the catch
                                        // below.
                                        val cardNo: String = arr.get(2).substring(arr.get(2).indexOf("#") + 1)
                                        Log.e("DATA", cardNo)

                                        val pin: String = arr.get(3).substring(arr.get(3).indexOf("#") + 1)
                                        Log.e("DATA", pin)

                                        checkConnectionAndSubmit(cardNo)
                                   } catch (ignored: Exception) {
                                        scanInProgress = false;
                                        ignored.printStackTrace();
                                   }
                                   Log.e("DATA", data!!)
                              }
                         } catch (ignored: Exception) {
                              ignored.printStackTrace()
                              if (alertDialog == null) {
                                   var builder = AlertDialog.Builder(this@ScanQRCode)
                                   builder.setTitle(getString(R.string.app_name))
                                           .setMessage(LocalizedStrings[StringKeys.scanPayInvalidQrCode])
                                           .setCancelable(false)
                                           .setPositiveButton(LocalizedStrings[StringKeys.validationOk],
                                                   object : DialogInterface.OnClickListener {
                                                        override fun onClick(dialog: DialogInterface?, which: Int) {
                                                             dialog!!.dismiss()
                                                             alertDialog = null
                                                             // Scanning resumes one second after OK. This keeps
                                                             // the same bad code, still in view, from reopening
                                                             // the dialog at once.
                                                             Handler().postDelayed({
                                                                  scanInProgress = false;
                                                             }, 1000)
                                                        }
                                                   })
                                   alertDialog = builder.create();
                                   if (alertDialog != null) {
                                        alertDialog!!.show();
                                   }
                              }
                         }
                    }
               }
          })
          // Default scanner settings with auto start. Frame size is set only when the surface has
          // already been measured; a zero size leaves the builder's own values.
          var scannerSetting = BarcodeScannerController.defaults.create();
          builder.settings = scannerSetting;
          builder.autoStart = true;
          if (surfaceView.height != 0) {
               builder.frameHeight = surfaceView.height;
          }
          if (surfaceView.width != 0) {
               builder.frameWidth = surfaceView.width;
          }

          scanner = BarcodeScannerController(builder, null);
          if (scanner != null) {
               scanner!!.start(surfaceView);
          }
          // Marks the camera ready one second after start. Until then, onResume does not restart
          // it.
          Handler().postDelayed({
               cameraReady = true;
          }, 1000)

     }

     /**
      * Request code that identifies the contact picker result in onActivityResult.
      */
     val CONTACT = 1
     /**
      * Asks for contacts access, then opens the system contact picker. If access is denied,
      * nothing happens.
      */
     fun pickContact() {
          PermissionHelper.request(this, arrayOf(Manifest.permission.READ_CONTACTS),
                  LocalizedStrings[StringKeys.plistPermissionContactAccess],
                  PermissionHelper.PermissionDialogConfig().also {
                       it.title = getString(R.string.str_warning)
                       it.message = getString(R.string.str_info)
                   }, object : PermissionCallback {
               override fun onGranted() {
                    val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                    startActivityForResult(intent, CONTACT)
               }

               override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {}
          })
     }

     /**
      * Restarts the camera on every result, because leaving for another activity ran onPause,
      * which closed the scanner.
      */
     override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
          super.onActivityResult(requestCode, resultCode, data)
          startCamera()
          if (requestCode == CONTACT && resultCode == Activity.RESULT_OK) {
               var someRandomNumber = ""
               var contactsCursor: Cursor? = null
               var uri: Uri? = null
               if (data != null) {
                    uri = data.data //CONTACT DATA OF THE SELECTED CONTACT
               }
               // Reads the picked contact's row. A missing URI or an empty cursor skips the rest,
               // so nothing is submitted.
               if (uri != null) contactsCursor = contentResolver.query(uri, null, null, null, null)
               if (contactsCursor != null && contactsCursor.moveToFirst()) {
                    val name: String = contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)) //GET NAME OF THE CONTACT
                    val idResults: Cursor?
                    var id: String
                    // Finds the contact by its name raw contact id to get its _ID, then reads that
                    // contact's phone rows.
                    val IdResults2: Cursor? = contentResolver.query(
                            ContactsContract.Contacts.CONTENT_URI,
                            null,
                            "NAME_RAW_CONTACT_ID = ?",
                            arrayOf(contactsCursor.getString(contactsCursor.getColumnIndex(ContactsContract.Contacts.Entity.NAME_RAW_CONTACT_ID))),
                            null
                    )
                    if (IdResults2!!.moveToFirst()) {
                         id = IdResults2.getString(IdResults2.getColumnIndex(ContactsContract.Contacts.Data._ID))

                         idResults = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", arrayOf(id), null);
                         // When a contact has several numbers, the last one read is used; with
                         // none, the number stays empty.
                         while (idResults!!.moveToNext()) {
                              someRandomNumber = idResults.getString(idResults.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)) //GET THE PHONE NUMBER OF THE SELECTED CONTACT
                         }
                         idResults.close()
                    }
                    IdResults2.close()
                    // Keeps digits only: "+12 345-678" becomes "12345678". The result is shared
                    // through BundleKeys and shown in the input before it is submitted.
                    someRandomNumber = someRandomNumber.replace(Regex("[\\D]"), "");
                    BundleKeys.previewText = someRandomNumber
                    findViewById<AppCompatEditText>(ViewIds.et_mobile_num).setText(someRandomNumber)
                    Log.v("Mobile_Recharge", "number =" + someRandomNumber);
                    checkConnectionAndSubmit(findViewById<AppCompatEditText>(ViewIds.et_mobile_num).text.toString().trim { it <= ' ' })
               }
          }
     }

     /**
      * Submits a card number from a scan or a phone number from the contact pick or typed input,
      * but only when the device reports an active network.
      */
     fun checkConnectionAndSubmit(mobile: String) {
          var haveInternetConnectionFlag = false
          try {
               val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
               // With no active network this throws, the catch leaves the flag false, and the
               // offline branch runs.
               val activeNetwork = cm.activeNetworkInfo!!
               haveInternetConnectionFlag = activeNetwork.isConnectedOrConnecting
          } catch (e: java.lang.Exception) {
          }
          if (haveInternetConnectionFlag) {
               KeyboardUtils.hide(this@ScanQRCode)
               // Hides the keyboard and starts the view model request. Its outcome arrives through
               // the result observer set in onCreate.
               viewModel.scanQrCode(mobile)
          } else {
               // Re-arms scanning so the user can retry after the offline dialog.
               scanInProgress = false
               val notificationAlertBuilder = androidx.appcompat.app.AlertDialog.Builder(this@ScanQRCode, R.style.DatePickerDialogTheme)
                       .setTitle(getString(R.string.app_name))
                       .setMessage(LocalizedStrings[StringKeys.internetNotConnected])
                       .setCancelable(false)
                       .setPositiveButton(LocalizedStrings[StringKeys.validationOk],
                               object : DialogInterface.OnClickListener {
                                    override fun onClick(dialog: DialogInterface?, which: Int) {
                                         dialog!!.dismiss()
                                    }
                               })
               val alert11 = notificationAlertBuilder.create()
               alert11.show()
          }
     }

     /**
      * Records the screen view on each resume. The camera is rebuilt only if it was started before
      * and has been ready for a second, and only if camera permission is still granted.
      */
     override fun onResume() {
          super.onResume()
          AnalyticsHelper.trackScreen(this, ScreenName.SCAN_AND_PAY)
          if (scanner != null && cameraReady) {
               if (ContextCompat.checkSelfPermission(
                               this,
                               Manifest.permission.CAMERA
                       ) == PackageManager.PERMISSION_GRANTED
               ) {
                    startCamera()
               }
          }
     }
}
