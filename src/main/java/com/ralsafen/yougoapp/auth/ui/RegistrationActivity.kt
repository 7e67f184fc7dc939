/*
 * Runs a sign-up screen with three forms (user, retailer, merchant) in one layout, and the
 * companion's registrationType code records which form is active. ActionHandler shows one section
 * and hides the other two. Form values, error texts and server responses live in
 * RegistrationViewModel as LiveData bound to the layout. A submit checks connectivity, runs the
 * matching validate method and only then asks the view model to register. A status 200 response
 * opens a dialog that leads to VerifyOTP, and any other status shows the server message. Profile
 * photos and addresses come from other activities and are written into the view model in
 * onActivityResult, keyed by request code and by registrationType.
 */
package com.ralsafen.yougoapp.auth.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.config2.BundleKeys
import app.permission.PermissionCallback
import app.permission.PermissionHelper
import app.util.BitmapFiles
import app.util.FileIntents
import app.common.util.KeyboardUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import app.databinding.DialogHelper as AppAlert
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity
import com.ralsafen.yougoapp.auth.viewModel.RegistrationViewModel
import com.ralsafen.yougoapp.renlelin.ui.CMSPage
import app.databinding2.RegistrationBaseBinding as RegisterationActivityBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.StringKeys as Key
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.auth.listeners.BusinessLineObserver
import app.auth.listeners.CountryCodeSelectedListener
import app.auth.listeners.RegistrationSpinnerListener
import com.ralsafen.yougoapp.utils.SessionManager

import java.io.File

import kotlinx.android.synthetic.main.registeration_activity.*

class RegistrationActivity : AppCompatActivity() {
    // Set once in onCreate before anything else reads it. The companion's getBinding, the
    // validators and scrollToView's lookups all depend on it, so calling them before onCreate has
    // run throws UninitializedPropertyAccessException.
    lateinit var binding: RegisterationActivityBinding
    // Obtained through ViewModelProviders, so the same RegistrationViewModel instance, with its
    // field values, outlives a configuration change of this activity. It is also attached to the
    // binding and can be reached from outside through getViewModel.
    lateinit var viewModel: RegistrationViewModel

    // Static state and entry points shared by every instance of the screen. Because
    // registrationType lives here and not on the instance, it keeps its value when the activity is
    // recreated in the same process. onActivityResult and onSubmitClick both branch on it.
    companion object {
        // "1" = user, "2" = retailer, "4" = merchant
        var registrationType = "1"

        /* The screen's parts for its listeners and the form bindings. */
        @JvmStatic
        fun getBinding(activity: RegistrationActivity) = activity.binding

        @JvmStatic
        fun getViewModel(activity: RegistrationActivity) = activity.viewModel

        /**
         * Lets outside code open the photo bottom sheet, which is otherwise private to the
         * activity.
         */
        @JvmStatic
        fun showPhotoDialogFor(activity: RegistrationActivity) = activity.showPhotoDialog()

        /**
         * Lets outside code raise the same OTP confirmation dialog that a 200 registration
         * response raises. The three strings pass straight through to showOtpDialog and from there
         * into the VerifyOTP intent.
         */
        @JvmStatic
        fun showOtpDialogFor(activity: RegistrationActivity, message: String, otpCount: String, userId: String) =
            activity.showOtpDialog(message, otpCount, userId)
    }

    // Wires the layout to the view model and the listeners, builds the two tinted prompt texts,
    // and registers the observers for registration, ID-type and coupon results. The binding must
    // exist before the view model is attached to it. The observers use this activity as lifecycle
    // owner, so they only deliver while it is at least started.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and makes it the content view in one step. The synthetic view
        // references used later (profile images, scrollView, radio_group) resolve against this
        // content.
        binding = DataBindingUtil.setContentView(this, R.layout.registeration_activity)
        // Needed for LiveData-backed expressions in the layout to update the views; without an
        // owner the bound fields would not refresh on later value changes.
        binding.lifecycleOwner = this
        // The layout's formData variable is bound to the SessionManager object itself.
        binding.formData = SessionManager
        viewModel =
            ViewModelProviders.of(this).get(RegistrationViewModel::class.java)
        binding.viewModel = viewModel
        // A fresh ActionHandler becomes the layout's listener. It works on this activity's binding
        // and view model through its inner-class reference.
        binding.listener = ActionHandler()
        // A new screen opens on the user form, whatever an earlier one of the process picked.
        if (savedInstanceState == null) registrationType = "1"
        intent.action

        // A coupon code carried in the launch intent pre-fills the view model's couponCode.
        // Without the extra, the field keeps whatever value the view model already holds.
        if (intent.hasExtra(BundleKeys.BUNDLE_DEEPLINK_COUPON_CODE)) {
            viewModel.couponCode.value = intent.getStringExtra(BundleKeys.BUNDLE_DEEPLINK_COUPON_CODE)
        }
        // Builds the sign-in prompt as plain text followed by a coloured tail. The span starts
        // where _sdkt ends and stops at the full length, so only the sign-in words are tinted. For
        // a 10-character first string, _sdkt is 11 characters with the space; with a 7-character
        // sign-in string the span covers indices 11 up to 18.
        val _sdkt = LocalizedStrings.getString(Key.registrationAlreadyRegistered) + " "
        val sdkt = _sdkt + LocalizedStrings.getString(Key.loginSignIn)
        val spannable_sdkt: Spannable = SpannableString(_sdkt + LocalizedStrings.getString(Key.loginSignIn))
        spannable_sdkt.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(this, R.color.dark_red)), _sdkt.length,
                sdkt.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The span is applied with setText on the view found by id, not through a binding
        // expression.
        findViewById<AppCompatTextView>(R.id.tv_sign_in).setText(spannable_sdkt)

        // Both company photo slots start with a circle-cropped grey placeholder. onActivityResult
        // later loads the chosen picture into the same views with the same transform. The user
        // form gets no preview here.
        Glide.with(this).load(R.drawable.ic_placeholder_gray).apply(RequestOptions.circleCropTransform()).into(profile_image_merchant)
        Glide.with(this).load(R.drawable.ic_placeholder_gray).apply(RequestOptions.circleCropTransform()).into(profile_image_retailer)



        // Mirrors the checkbox into termsAccepted as "1" or an empty string. All three validators
        // test for exactly "1", so any other value counts as not accepted.
        binding.termsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.termsAccepted.value = "1"

            } else {

                viewModel.termsAccepted.value = ""
            }
        }

        // Uses the same tinting scheme as the sign-in prompt: only the appended
        // terms-and-conditions words get the primary dark colour, starting right after the
        // trailing space.
        val _sdkt1 = LocalizedStrings.getString(Key.registrationReadAndAgreeTk) + " "
        val sdkt1 = _sdkt1 + LocalizedStrings.getString(Key.sidemenuTermsNCond)
        val spannable_sdkt1: Spannable = SpannableString(_sdkt1 + LocalizedStrings.getString(Key.sidemenuTermsNCond))
        spannable_sdkt1.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimaryDark)),
            _sdkt1.length,
            sdkt1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        findViewById<AppCompatTextView>(R.id.term_condition).setText(spannable_sdkt1)

        // Spinner position 2 switches the ID field's hint to Emirates ID, and every other position
        // shows Passport Number.
        // (Both spinners hold the business lines; the business-line listeners set below replace these.)
        val spinner = binding.merchantRegisterFields.findViewById<View>(R.id.spinnerCC) as AppCompatSpinner

        // Besides the hint swap, each pick on this interim listener blanks retailerCountry, which
        // validateRetailer later requires to be non-empty.
        spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {

                    if (position == 2) {

                        binding.merchantRegisterFields.findViewById<TextInputLayout>(R.id.txt_C_C_D).setHint(Html.fromHtml("Emirates ID <font color='#A7050B'>*</font>"))

                    } else {

                        binding.merchantRegisterFields.findViewById<TextInputLayout>(R.id.txt_C_C_D).setHint(Html.fromHtml("Passport Number <font color='#A7050B'>*</font>"))
                    }
                    viewModel.retailerCountry.value = ""
                }

                override fun onNothingSelected(parentView: AdapterView<*>) {

                }
            }

        val spinner1 =
            binding.retailerRegisterFields.findViewById<AppCompatSpinner>(R.id.spinnerCCR)

        // The retailer spinner's interim listener blanks retailerContactPerson on every pick
        // before it sets the hint of the retailer ID field.
        spinner1.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {

                    viewModel.retailerContactPerson.value = ""

                    if (position == 2) {

                        binding.retailerRegisterFields.findViewById<TextInputLayout>(R.id.txt_C_C_DR)
                            .setHint(
                                Html.fromHtml("Emirates ID <font color='#A7050B'>*</font>")
                            )

                    } else {

                        binding.retailerRegisterFields.findViewById<TextInputLayout>(R.id.txt_C_C_DR)
                            .setHint(
                                Html.fromHtml("Passport Number <font color='#A7050B'>*</font>")
                            )
                    }
                }

                override fun onNothingSelected(parentView: AdapterView<*>) {

                }

            }

        // The business lines (users/signup-data) fill both spinners; a pick is what the form sends
        // as business_line. These listeners take the place of the two hint listeners above.
        viewModel.countries.observe(this, BusinessLineObserver(this))
        // Both assignments overwrite the anonymous listeners set above. From here on, picks on
        // spinner1 and spinner go to these listener classes, which are given this activity.
        spinner1.onItemSelectedListener = CountryCodeSelectedListener(this)
        spinner.onItemSelectedListener = RegistrationSpinnerListener(this)

        // Any response with statusCode 200 leads to the OTP dialog, using the response's otpCount
        // and userId as strings. Every other status shows the response message in an alert and
        // leaves the form as it was, so the user can correct it and submit again.
        viewModel.registrationResponse.observe(this, Observer { dataModel ->

            if (dataModel.statusCode == 200) {
                showOtpDialog(
                    getString(R.string.str_redirect_otp_page),
                    dataModel.otpCount.toString(), dataModel.userId.toString()
                )
            } else {
                AppAlert.showAlert(this, dataModel.message.toString())

            }

        })

        // Choosing the QID option wipes any passport number already typed, so only the chosen ID
        // kind holds a value; switching back leaves the QID as it was. The value is read with !!,
        // so the view model must only ever emit true or false here.
        viewModel.userQIDSelected.observe(this, Observer { isShow ->
            if (isShow!!) {
                viewModel.userPassport.value = ""
            }

        })

        // A non-null coupon response goes on to registerRetailer, so the coupon lookup gates that
        // call. A null response shows the invalid-voucher alert and blanks the user-form values
        // below, which the user then has to enter again.
        viewModel.couponResponse.observe(this, Observer { info ->
            if (info != null) {

                viewModel.registerRetailer()

            } else {
                AppAlert.showAlert(this, LocalizedStrings.getString(Key.appVourcherInvalidText))

                viewModel.userName.value = ""
                viewModel.userEmailId.value = ""
                viewModel.passwordError.value = ""
                viewModel.confirmPassword.value = ""
                viewModel.userMobile.value = ""
                viewModel.userQid.value = ""
                viewModel.userPassport.value = ""
            }
        })
    }

    // Not cancelable, so back or an outside tap cannot dismiss it; OK is the only way out. OK
    // clears BundleKeys.hintText and opens VerifyOTP with the count, the user id and the fixed
    // SET_PIN key. It then finishes this screen, so back from VerifyOTP does not return to the
    // filled form.
    private fun showOtpDialog(message: String, otpCount: String, userId: String) {

        val alertBuilder = AlertDialog.Builder(this)
        alertBuilder.setMessage(message)
        alertBuilder.setCancelable(false)
        alertBuilder.setPositiveButton(LocalizedStrings.getString(Key.validationOk), DialogInterface.OnClickListener { dialogInterface, _ ->
            dialogInterface.dismiss()
            BundleKeys.hintText = ""
            val myIntent = Intent(this, VerifyOTP::class.java)
            myIntent.putExtra("OTP_COUNT", otpCount)
            myIntent.putExtra("USER_ID", userId)
            myIntent.putExtra("KEY", "SET_PIN")
            startActivity(myIntent)
            finish()
        })

        val alertDialog = alertBuilder.create()

        // The positive button is tinted in the show listener because the dialog's buttons are only
        // created once it is shown; getButton returns null before that.
        alertDialog.setOnShowListener {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(alertDialog.context, R.color.colorPrimaryDark))
        }
        alertDialog.setTitle(
            getString(R.string.app_name)
        )
        alertDialog.show()
    }


    // Routes results from the screens this activity starts: 3 is the camera capture, 4 the image
    // chooser, and 8 and 9 the address screen for the retailer and merchant fields. A cancelled
    // result, or one without data, is ignored, so backing out of a picker keeps the earlier
    // picture or address. The form that receives a photo depends on registrationType when the
    // result arrives.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_CANCELED && data != null) {
            when (requestCode) {
                3 -> {

                    // The capture intent carries no output file, so the result is the small bitmap
                    // in the "data" extra. It is saved as a PNG under the app's external files
                    // directory with a millisecond-stamped name such as Img_12345.png, so captures
                    // taken at different milliseconds get different files.
                    val photo = data.extras!!["data"] as Bitmap
                    val storageDir = this.getExternalFilesDir(null)!!
                    storageDir.mkdirs()
                    val _filename = "Img_" + System.currentTimeMillis() + ".png"
                    val fileSaved = File(storageDir, _filename)
                    BitmapFiles.saveBitmap(photo, fileSaved)

                    // The file name and absolute path go to the form that is active now. Only the
                    // retailer and merchant branches also show the new picture, circle-cropped,
                    // with the grey placeholder while loading and on error. A registrationType
                    // other than 1, 2 or 4 saves the file but assigns it to no form.
                    when (registrationType) {
                        "1" -> {
                            binding.viewModel?.userImageName?.value =
                                _filename
                            binding.viewModel?.userImagePath?.value =
                                fileSaved.absolutePath
                        }
                        "2" -> {
                            binding.viewModel?.retailerImageName?.value =
                                _filename
                            binding.viewModel?.retailerImagePath?.value =
                                fileSaved.absolutePath
                            Glide.with(this).load(File(fileSaved.absolutePath)).apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.ic_placeholder_gray).error(R.drawable.ic_placeholder_gray).into(profile_image_retailer)
                        }
                        "4" -> {
                            binding.viewModel?.merchantImageName?.value =
                                _filename
                            binding.viewModel?.merchantImagePath?.value =
                                fileSaved.absolutePath
                            Glide.with(this).load(File(fileSaved.absolutePath)).apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.ic_placeholder_gray).error(R.drawable.ic_placeholder_gray).into(profile_image_merchant)
                        }
                    }

                }
                // For a picked image, BitmapFiles.getPath resolves a path from the returned URI,
                // and the stored name is its last /-separated segment: a/b/pic.jpg gives pic.jpg.
                // getPath is called again for the stored path and for the preview. Anything thrown
                // in this branch is caught and only printed, so values assigned before the failure
                // stay in place.
                4 -> {
                    try {
                        when (registrationType) {
                            "1" -> {
                                val path =
                                    BitmapFiles.getPath(
                                        this,
                                        data.data!!
                                    ).toString().split("/")

                                Log.e("Register", path.toString())

                                binding.viewModel?.userImageName?.value =
                                    path[path.size - 1]
                                binding.viewModel?.userImagePath?.value =
                                    BitmapFiles.getPath(
                                        this,
                                        data.data!!
                                    ).toString()
                            }
                            "2" -> {

                                val path =
                                    BitmapFiles.getPath(
                                        this,
                                        data.data!!
                                    ).toString().split("/")
                                Log.e("Register", path.toString())
                                binding.viewModel?.retailerImageName?.value =
                                    path[path.size - 1]
                                binding.viewModel?.retailerImagePath?.value =
                                    BitmapFiles.getPath(
                                        this,
                                        data.data!!

                                    ).toString()
                                Glide.with(this).load(
                                        BitmapFiles.getPath(
                                        this,
                                        data.data!!
                                    ).toString()
                                ).apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.ic_placeholder_gray).error(R.drawable.ic_placeholder_gray).into(profile_image_retailer)
                            }
                            "4" -> {
                                val path =
                                    BitmapFiles.getPath(
                                        this,
                                        data.data!!
                                    ).toString().split("/")

                                Log.e("Register", path.toString())

                                binding.viewModel?.merchantImageName?.value =
                                    path[path.size - 1]
                                binding.viewModel?.merchantImagePath?.value =
                                    BitmapFiles.getPath(
                                        this,
                                        data.data!!
                                    ).toString()
                                Glide.with(this).load(
                                        BitmapFiles.getPath(
                                        this,
                                        data.data!!
                                    ).toString()
                                ).apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.ic_placeholder_gray).error(R.drawable.ic_placeholder_gray).into(profile_image_merchant)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Handles the address result for the retailer form. Every part returned by the
                // address screen is stored on its own. A display line is then built from the
                // office part followed by parts 1 to 3, city, state, country and zip, each
                // prefixed with ", " and skipped when null or blank. Office Unit 5, address1 Main
                // St and city Town, with the rest blank, give "Unit 5, Main St, Town".
                8 -> {

                    var addAddressDetail: String? =
                        data.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_OFFICE)
                    val addAddress1 =
                        data.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_1)
                    val addAddress2 =
                        data.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_2)
                    val addAddress3 =
                        data.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_3)
                    val addAddressCity =
                        data.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_CITY)
                    val addAddressState =
                        data.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_STATE)
                    val addAddressCountry =
                        data.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_COUNTRY)

                    val addAddressZip =
                        data.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_ZIP)
                    val addAddressLat =
                        data.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_LAT)
                    val addAddressLong =
                        data.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_LONG)

                    // Stored before the display line is built, so the separate office field keeps
                    // the raw returned value while retailerAddress gets the joined text.
                    viewModel.retailerAddressOffice.value = addAddressDetail

                    viewModel.retailerAddress1.value = addAddress1
                    viewModel.retailerAddress2.value = addAddress2
                    viewModel.retailerAddress3.value = addAddress3

                    viewModel.retailerCity.value = addAddressCity
                    viewModel.retailerState.value = addAddressState
                    viewModel.retailerAddressCountry.value = addAddressCountry
                    viewModel.retailerZip.value = addAddressZip

                    viewModel.retailerLatitude.value = addAddressLat
                    viewModel.retailerLongitude.value = addAddressLong

                    if (!addAddress1.isNullOrBlank()) {
                        addAddressDetail += ", $addAddress1"
                    }
                    if (!addAddress2.isNullOrBlank()) {
                        addAddressDetail += ", $addAddress2"
                    }
                    if (!addAddress3.isNullOrBlank()) {
                        addAddressDetail += ", $addAddress3"
                    }
                    if (!addAddressCity.isNullOrBlank()) {
                        addAddressDetail += ", $addAddressCity"
                    }
                    if (!addAddressState.isNullOrBlank()) {
                        addAddressDetail += ", $addAddressState"
                    }
                    if (!addAddressCountry.isNullOrBlank()) {
                        addAddressDetail += ", $addAddressCountry"
                    }
                    if (!addAddressZip.isNullOrBlank()) {
                        addAddressDetail += ", $addAddressZip"
                    }

                    // validateRetailer checks this joined line only for being null or empty; the
                    // separate parts are never validated there.
                    viewModel.retailerAddress.value = addAddressDetail
                }

                // Same as request 8, but for the merchant fields. One difference is in the joined
                // line: the zip comes right after address part 3, before city, state and country.
                // The earlier example with zip 123 gives "Unit 5, Main St, 123, Town".
                9 -> {

                    var addAddressDetail: String? =
                        data.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_OFFICE)
                    val addAddress1 =
                        data.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_1)
                    val addAddress2 =
                        data.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_2)
                    val addAddress3 =
                        data.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_3)
                    val addAddressCity =
                        data.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_CITY)
                    val addAddressState =
                        data.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_STATE)
                    val addAddressCountry =
                        data.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_COUNTRY)

                    val addAddressLat =
                        data.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_LAT)
                    val addAddressLong =
                        data.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_LONG)
                    val addAddressZip =
                        data.getStringExtra(BundleKeys.BUNDLE_ADD_ADDRESS_ZIP)

                    viewModel.merchantAddressOffice.value = addAddressDetail

                    viewModel.merchantAddress1.value = addAddress1
                    viewModel.merchantAddress2.value = addAddress2
                    viewModel.merchantAddress3.value = addAddress3

                    viewModel.merchantCity.value = addAddressCity
                    viewModel.merchantState.value = addAddressState
                    viewModel.merchantAddressCountry.value = addAddressCountry
                    viewModel.merchantZip.value = addAddressZip

                    viewModel.merchantLatitude.value = addAddressLat
                    viewModel.merchantLongitude.value = addAddressLong

                    if (!addAddress1.isNullOrBlank()) {
                        addAddressDetail += ", $addAddress1"
                    }
                    if (!addAddress2.isNullOrBlank()) {
                        addAddressDetail += ", $addAddress2"
                    }
                    if (!addAddress3.isNullOrBlank()) {
                        addAddressDetail += ", $addAddress3"
                    }
                    if (!addAddressZip.isNullOrBlank()) {
                        addAddressDetail += ", $addAddressZip"
                    }
                    if (!addAddressCity.isNullOrBlank()) {
                        addAddressDetail += ", $addAddressCity"
                    }
                    if (!addAddressState.isNullOrBlank()) {
                        addAddressDetail += ", $addAddressState"
                    }
                    if (!addAddressCountry.isNullOrBlank()) {
                        addAddressDetail += ", $addAddressCountry"
                    }

                    // validateMerchant tests only this joined value for emptiness, not the
                    // separate parts stored above.
                    viewModel.merchantAddress.value = addAddressDetail
                }
            }
        }
    }

    // Holds the screen's actions; onCreate binds one instance as the layout's listener. As an
    // inner class it reads the activity's binding and viewModel directly. It also changes the
    // companion's registrationType, which later decides both validation and where a photo goes.
    inner class ActionHandler {

        /**
         * A plain field, exposed without a getter, that points back to the owning activity.
         */
        @JvmField
        val activity: RegistrationActivity = this@RegistrationActivity

        /**
         * Shows only the user section and fetches nothing, unlike the retailer and merchant
         * selections.
         */
        fun onUserSelected() {
            registrationType = "1"
            binding.userRegisterFields.visibility = View.VISIBLE
            binding.retailerRegisterFields.visibility = View.GONE
            binding.merchantRegisterFields.visibility = View.GONE
        }

        /**
         * The section switches before the network check, so it becomes visible even when offline.
         * Only the fetchRegistrationData call is replaced by the no-internet alert when there is
         * no connection.
         */
        fun onRetailerSelected() {
            registrationType = "2"
            binding.retailerRegisterFields.visibility = View.VISIBLE
            binding.userRegisterFields.visibility = View.GONE
            binding.merchantRegisterFields.visibility = View.GONE
            // This connectivity test is repeated in each ActionHandler action. With no active
            // network, the property access throws, the empty catch swallows it and the flag stays
            // false, which leads to the no-internet alert.
            var isNetworkAvailable = false
            try {
                val _context = this@RegistrationActivity
                val cm = _context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetworkInfo
                isNetworkAvailable = activeNetwork.isConnectedOrConnecting
            } catch (ignored: Exception) {
            }
            if (isNetworkAvailable) {
                KeyboardUtils.hideSoftKeyboard(this@RegistrationActivity)
                viewModel.fetchRegistrationData()
            } else {
                AppAlert.showAlert(this@RegistrationActivity, LocalizedStrings.getString(Key.internetNotConnected))

            }
        }

        /**
         * Same steps as onRetailerSelected, with code 4 and the merchant section shown.
         */
        fun onMerchantSelected() {
            registrationType = "4"
            binding.merchantRegisterFields.visibility = View.VISIBLE
            binding.retailerRegisterFields.visibility = View.GONE
            binding.userRegisterFields.visibility = View.GONE
            var isNetworkAvailable = false
            try {
                val _context = this@RegistrationActivity
                val cm = _context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = cm.activeNetworkInfo
                isNetworkAvailable = activeNetwork.isConnectedOrConnecting
            } catch (ignored: Exception) {
            }
            if (isNetworkAvailable) {
                KeyboardUtils.hideSoftKeyboard(this@RegistrationActivity)
                viewModel.fetchRegistrationData()
            } else {
                AppAlert.showAlert(this@RegistrationActivity, LocalizedStrings.getString(Key.internetNotConnected))

            }
        }

        /**
         * Submits the form that registrationType marks as active. Each branch checks connectivity
         * first, then runs that form's validator, and calls the matching register method only if
         * every check passes. Validation errors land in the view model's error fields or in a
         * toast. A type other than 1, 2 or 4 matches no branch and nothing happens.
         */
        fun onSubmitClick() {
            when (registrationType) {
                "1" -> {
                    var isNetworkAvailable = false

                    try {
                        val _context = this@RegistrationActivity
                        val cm = _context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetwork = cm.activeNetworkInfo
                        isNetworkAvailable = activeNetwork.isConnectedOrConnecting
                    } catch (ignored: Exception) {
                    }
                    if (isNetworkAvailable) {
                        // Validation runs only when online, so a tap while offline shows the alert
                        // without changing any error text.
                        if (validateUser()) {
                            KeyboardUtils.hideSoftKeyboard(this@RegistrationActivity)
                            viewModel.registerUser()
                        }
                    } else {
                        AppAlert.showAlert(this@RegistrationActivity, LocalizedStrings.getString(Key.internetNotConnected))

                    }
                }
                "2" -> {
                    var isNetworkAvailable = false
                    try {
                        val _context = this@RegistrationActivity
                        val cm = _context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetwork = cm.activeNetworkInfo
                        isNetworkAvailable = activeNetwork.isConnectedOrConnecting
                    } catch (ignored: Exception) {
                    }
                    if (isNetworkAvailable) {
                        if (validateRetailer()) {
                            KeyboardUtils.hideSoftKeyboard(this@RegistrationActivity)
                            viewModel.registerRetailer()
                        }
                    } else {

                        AppAlert.showAlert(this@RegistrationActivity, LocalizedStrings.getString(Key.internetNotConnected))

                    }
                }
                "4" -> {
                    var isNetworkAvailable = false
                    try {
                        val _context = this@RegistrationActivity
                        val cm = _context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val activeNetwork = cm.activeNetworkInfo
                        isNetworkAvailable = activeNetwork.isConnectedOrConnecting
                    } catch (ignored: Exception) {
                    }
                    if (isNetworkAvailable) {
                        if (validateMerchant()) {
                            KeyboardUtils.hideSoftKeyboard(this@RegistrationActivity)
                            viewModel.registerMerchant()
                        }
                    } else {
                        AppAlert.showAlert(this@RegistrationActivity, LocalizedStrings.getString(Key.internetNotConnected))

                    }
                }
            }
        }

        /**
         * Opens the CMS page for the terms, passing the page key, a localized header and
         * IS_FROM_REG set to true. This activity is not finished, so the form keeps its values
         * when the user comes back.
         */
        fun onTermsClick() {
            val intent = Intent(this@RegistrationActivity, CMSPage::class.java)
                    .putExtra("PAGE", "terms_condition")
                    .putExtra("HEADER", LocalizedStrings.getString(Key.cmsTermsConditionTitle))
                    .putExtra("IS_FROM_REG", true)
            startActivity(intent)
        }

        /**
         * Pre-fills the address screen with the merchant form's stored parts (null for any not yet
         * set) and starts it with request code 9. onActivityResult writes that result back into
         * the merchant fields and merchantAddress.
         */
        fun onRetailerAddressClick() {

            val intent = Intent(this@RegistrationActivity, AddAddressActivity::class.java)
            intent.putExtra(BundleKeys.BUNDLE_ADD_ADDRESS_OFFICE, viewModel.merchantAddressOffice.value)
            intent.putExtra(BundleKeys.BUNDLE_ADD_ADDRESS_1, viewModel.merchantAddress1.value)
            intent.putExtra(BundleKeys.BUNDLE_ADD_ADDRESS_2, viewModel.merchantAddress2.value)
            intent.putExtra(BundleKeys.BUNDLE_ADD_ADDRESS_3, viewModel.merchantAddress3.value)
            intent.putExtra(BundleKeys.BUNDLE_ADD_ADDRESS_CITY, viewModel.merchantCity.value)
            intent.putExtra(BundleKeys.BUNDLE_ADD_ADDRESS_STATE, viewModel.merchantState.value)
            intent.putExtra(BundleKeys.BUNDLE_ADD_ADDRESS_COUNTRY, viewModel.merchantAddressCountry.value)
            intent.putExtra(BundleKeys.BUNDLE_ADD_ADDRESS_ZIP, viewModel.merchantZip.value)
            intent.putExtra(BundleKeys.BUNDLE_ADD_ADDRESS_LAT, viewModel.merchantLatitude.value)
            intent.putExtra(BundleKeys.BUNDLE_ADD_ADDRESS_LONG, viewModel.merchantLongitude.value)
            startActivityForResult(intent, 9)
        }

        /**
         * Pre-fills the address screen with the retailer form's stored parts and uses request code
         * 8. That result fills the retailer fields and retailerAddress.
         */
        fun onMerchantAddressClick() {

            val intent = Intent(this@RegistrationActivity, AddAddressActivity::class.java)
            intent.putExtra(BundleKeys.BUNDLE_ADD_ADDRESS_OFFICE, viewModel.retailerAddressOffice.value)
            intent.putExtra(BundleKeys.BUNDLE_ADD_ADDRESS_1, viewModel.retailerAddress1.value)
            intent.putExtra(BundleKeys.BUNDLE_ADD_ADDRESS_2, viewModel.retailerAddress2.value)
            intent.putExtra(BundleKeys.BUNDLE_ADD_ADDRESS_3, viewModel.retailerAddress3.value)
            intent.putExtra(BundleKeys.BUNDLE_ADD_ADDRESS_CITY, viewModel.retailerCity.value)
            intent.putExtra(BundleKeys.BUNDLE_ADD_ADDRESS_STATE, viewModel.retailerState.value)
            intent.putExtra(BundleKeys.BUNDLE_ADD_ADDRESS_COUNTRY, viewModel.retailerAddressCountry.value)
            intent.putExtra(BundleKeys.BUNDLE_ADD_ADDRESS_ZIP, viewModel.retailerZip.value)
            intent.putExtra(BundleKeys.BUNDLE_ADD_ADDRESS_LAT, viewModel.retailerLatitude.value)
            intent.putExtra(BundleKeys.BUNDLE_ADD_ADDRESS_LONG, viewModel.retailerLongitude.value)
            startActivityForResult(intent, 8)
        }

        /**
         * Leaves registration for AmlMobileActivity and finishes this screen, so back from there
         * does not return here.
         */
        fun onAmlClick() {
            val myIntent = Intent(this@RegistrationActivity, AmlMobileActivity::class.java)
            startActivity(myIntent)
            finish()
        }
    }

    // Shows a bottom sheet with three choices: take a photo, pick one, or cancel. Each choice
    // dismisses the sheet first, so the permission prompt or picker that follows opens without the
    // sheet behind it. Nothing is returned here; the chosen picture arrives later in
    // onActivityResult under code 3 or 4.
    private fun showPhotoDialog() {

        val txtTakePhoto = { requestCameraPermission() }
        val txtUploadPhoto = { requestStoragePermission() }
        val showAgain = { showPhotoDialog() }
        val mBottomSheetDialog = BottomSheetDialog(
                this@RegistrationActivity, R.style.dialog
        )
        val sheetView = this@RegistrationActivity.getLayoutInflater().inflate(
                R.layout.dialog_edit_photo,
                null
        )
        (sheetView.findViewById<View>(R.id.txtTakePhoto) as AppCompatTextView)
                .setOnClickListener {
                    mBottomSheetDialog.dismiss()
                    txtTakePhoto()
                }

        (sheetView.findViewById<View>(R.id.txtUploadPhoto) as AppCompatTextView)
                .setOnClickListener {
                    mBottomSheetDialog.dismiss()
                    txtUploadPhoto()
                }

        (sheetView.findViewById<View>(R.id.txtCancel) as AppCompatTextView)
                .setOnClickListener { mBottomSheetDialog.dismiss() }

        mBottomSheetDialog.setContentView(sheetView)
        mBottomSheetDialog.show()
    }

    // Asks for camera and write-storage permission, with the given explanation text and button
    // labels. Once granted, it launches the system capture intent with request code 3. A denial
    // ends the flow silently, because onDenied does nothing.
    private fun requestCameraPermission() {
        PermissionHelper.checkPermission(this@RegistrationActivity,
                arrayOf(
                        Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE

                ), LocalizedStrings.getString(Key.cameraPermissionAndorid),
                PermissionHelper.PermissionDialogConfig().apply {
                    btnCancelText = getString(R.string.str_warning)
                    btnConfirmText = LocalizedStrings.getString(Key.registerValidationPasswordMatch)
                },
                object : PermissionCallback {
                    override fun onDenied(
                        context: Context?,
                        deniedPermissions: java.util.ArrayList<String>?
                    ) {

                    }

                    override fun onGranted() {
                        val cameraIntent = Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
                        startActivityForResult(cameraIntent, 3)
                    }
                })
    }

    // Asks for camera, read-storage and write-storage permission. Once granted, it builds a
    // chooser limited to JPEG and PNG and starts it with request code 4. If FileIntents returns no
    // intent, nothing is launched and no message is shown.
    private fun requestStoragePermission() {
        PermissionHelper.checkPermission(this@RegistrationActivity,
                arrayOf(
                        Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE

                ), LocalizedStrings.getString(Key.storagePermissionAndroid),
                PermissionHelper.PermissionDialogConfig().apply {
                    btnCancelText = getString(R.string.str_warning)
                    btnConfirmText = getString(R.string.str_info)
                },
                object : PermissionCallback {
                    override fun onDenied(
                        context: Context?,
                        deniedPermissions: java.util.ArrayList<String>?
                    ) {

                    }

                    override fun onGranted() {
                        val intent =
                                FileIntents.createChooserIntent(
                                        this@RegistrationActivity, "image/*,", arrayOf("image/jpeg", "image/png")
                                )

                        if (intent != null) {
                            startActivityForResult(intent, 4)
                        }
                    }
                })
    }

    // Checks the user form in a fixed order and stops at the first failure, after clearing every
    // error field, so at most one field error shows at a time. The user name needs at least 5
    // characters and the mobile at least 8. The email must match Android's EMAIL_ADDRESS pattern
    // after trimming, and the confirmation must equal the password. Terms are tested last and
    // reported by toast.
    fun validateUser(): Boolean {

        viewModel.userNameError.value = ""
        viewModel.userEmailIdError.value = ""

        viewModel.passwordError.value = ""

        viewModel.confirmPasswordError.value = ""
        viewModel.userMobileError.value = ""
        viewModel.userQidError.value = ""

        viewModel.userPassportError.value = ""

        if (viewModel.userName.value.isNullOrEmpty()) {
            viewModel.userNameError.value = LocalizedStrings.getString(Key.registerValidationUsername)
            return false
        } else if (viewModel.userName.value?.length!! < 5) {
            viewModel.userNameError.value = LocalizedStrings.getString(Key.registrationEnterValidUserName)
            return false
        } else if (viewModel.userEmailId.value.isNullOrEmpty()) {
            viewModel.userEmailIdError.value = LocalizedStrings.getString(Key.registerValidationEmailEnter)
            return false
        } else if (!TextUtils.isEmpty(viewModel.userEmailId.value) &&
                !Patterns.EMAIL_ADDRESS.matcher(viewModel.userEmailId.value!!.trim())
                        .matches()
        ) {
            viewModel.userEmailIdError.value = LocalizedStrings.getString(Key.registerValidationEmailInvalid)
            return false
        } else if (viewModel.password.value.isNullOrEmpty()) {
            viewModel.passwordError.value = LocalizedStrings.getString(Key.loginPasswordValidation)
            return false
        } else if (viewModel.password.value!!.trim().length < 8) {
            viewModel.passwordError.value = LocalizedStrings.getString(Key.registerValidationPasswordInvalid)
            return false
        } else if (viewModel.confirmPassword.value.isNullOrEmpty()) {
            viewModel.confirmPasswordError.value = LocalizedStrings.getString(Key.registerValidationConfirmPassword)
            return false
        } else if (viewModel.confirmPassword.value != viewModel.password.value) {
            viewModel.confirmPasswordError.value = LocalizedStrings.getString(Key.registerValidationPasswordMatch)
            return false
        } else if (viewModel.userMobile.value.isNullOrEmpty()) {
            viewModel.userMobileError.value = LocalizedStrings.getString(Key.registerValidationMobile)
            return false
        } else if (viewModel.userMobile.value?.length!! < 8) {
            viewModel.userMobileError.value = LocalizedStrings.getString(Key.registerValidationMobileInvalid)
            return false
        } else if (viewModel.userQIDSelected.value!!) {
            if (viewModel.userQid.value.isNullOrEmpty()) {
                viewModel.userQidError.value = LocalizedStrings.getString(Key.registrationEnterQid)
                return false
            } else if (viewModel.userQid.value!!.length < 11) {
                viewModel.userQidError.value = LocalizedStrings.getString(Key.registrationQidCharacterLimit)
                return false
            }
        } else if (viewModel.userQIDSelected.value?.not()!!) {
            if (viewModel.userPassport.value.isNullOrEmpty()) {

                viewModel.userPassportError.value = LocalizedStrings.getString(Key.registrationEnterPassport)
                return false
            } else if (viewModel.userPassport.value!!.length < 5) {

                viewModel.userPassportError.value = LocalizedStrings.getString(Key.registrationEnterValidPassport)
                return false
            }
        }

        // A failure here shows a short toast instead of an inline error, and all field errors stay
        // empty.
        if (viewModel.termsAccepted.value != "1") {
            Toast.makeText(this, LocalizedStrings.getString(Key.registerValidationAcceptTerms), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    // Uses the same first-failure scheme as validateUser for the retailer form, but each failure
    // also scrolls the page to the field at fault. Required, in order: company name, country,
    // registration number, user name (5 or more characters), contact person, mobile and phone (8
    // or more each), a valid email, a password of 8 or more characters after trimming, a matching
    // confirmation, and a non-empty joined address.
    fun validateRetailer(): Boolean {

        viewModel.retailerCompanyNameError.value = ""
        viewModel.retailerCountryError.value = ""
        viewModel.retailerRegistrationNumberError.value = ""

        viewModel.retailerUserNameError.value = ""
        viewModel.retailerContactPersonError.value = ""
        viewModel.retailerMobileError.value = ""

        viewModel.retailerPhoneError.value = ""
        viewModel.retailerUserEmailIdError.value = ""
        viewModel.retailerPasswordError.value = ""

        viewModel.retailerConfirmPasswordError.value = ""

        viewModel.retailerAddressError.value = ""

        if (viewModel.retailerCompanyName.value.isNullOrEmpty()) {
            viewModel.retailerCompanyNameError.value = LocalizedStrings.getString(Key.registerValidationEnterCompnyName)
            scrollToView(binding.retailerRegisterFields.findViewById<TextInputLayout>(R.id.txt_company_name))
            return false
        } else if (viewModel.retailerCountry.value.isNullOrEmpty()) {
            viewModel.retailerCountryError.value = LocalizedStrings.getString(Key.registerValidationEnterCountry)
            scrollToView(binding.retailerRegisterFields.findViewById<TextInputLayout>(R.id.txt_country_name))
            return false
        } else if (viewModel.retailerRegistrationNumber.value.isNullOrEmpty()) {
            viewModel.retailerRegistrationNumberError.value = LocalizedStrings.getString(Key.registerValidationEnterIncorporate)
            scrollToView(binding.retailerRegisterFields.findViewById<TextInputLayout>(R.id.txt_registration_num))
            return false
        } else if (viewModel.retailerUserName.value.isNullOrEmpty()) {
            viewModel.retailerUserNameError.value = LocalizedStrings.getString(Key.registerValidationUsername)
            scrollToView(binding.retailerRegisterFields.findViewById<TextInputLayout>(R.id.txt_user_name))
            return false
        } else if (viewModel.retailerUserName.value?.length!! < 5) {
            viewModel.retailerUserNameError.value = LocalizedStrings.getString(Key.registrationEnterValidUserName)
            scrollToView(binding.retailerRegisterFields.findViewById<TextInputLayout>(R.id.txt_user_name))
            return false
        } else if (viewModel.retailerContactPerson.value.isNullOrEmpty()) {
            viewModel.retailerContactPersonError.value = LocalizedStrings.getString(Key.registerValidationFullName)
            scrollToView(binding.retailerRegisterFields.findViewById<TextInputLayout>(R.id.txt_contact_person))
            return false
        } else if (viewModel.retailerMobile.value.isNullOrEmpty()) {
            viewModel.retailerMobileError.value = LocalizedStrings.getString(Key.registerValidationMobile)
            // Mobile and phone failures scroll to the edit text itself rather than to a
            // TextInputLayout, since scrollToView only needs a view's bottom edge.
            scrollToView(binding.retailerRegisterFields.findViewById<AppCompatEditText>(R.id.R_input_mobile_no))
            return false
        } else if (viewModel.retailerMobile.value?.length!! < 8) {
            scrollToView(binding.retailerRegisterFields.findViewById<AppCompatEditText>(R.id.R_input_mobile_no))
            viewModel.retailerMobileError.value = LocalizedStrings.getString(Key.registerValidationMobileInvalid)
            return false
        } else if (viewModel.retailerPhone.value.isNullOrEmpty()) {
            viewModel.retailerPhoneError.value = LocalizedStrings.getString(Key.registerValidationPhoneNumber)
            scrollToView(binding.retailerRegisterFields.findViewById<AppCompatEditText>(R.id.R_input_phone_no))
            return false
        } else if (viewModel.retailerPhone.value?.length!! < 8) {
            viewModel.retailerPhoneError.value = LocalizedStrings.getString(Key.registerValidationPhoneNumberInvalid)
            scrollToView(binding.retailerRegisterFields.findViewById<AppCompatEditText>(R.id.R_input_phone_no))
            return false
        } else if (viewModel.retailerUserEmailId.value.isNullOrEmpty()) {
            viewModel.retailerUserEmailIdError.value = LocalizedStrings.getString(Key.registerValidationEmailEnter)
            scrollToView(binding.retailerRegisterFields.findViewById<TextInputLayout>(R.id.txt_email_id))
            return false
        } else if (!TextUtils.isEmpty(viewModel.retailerUserEmailId.value) &&
            !Patterns.EMAIL_ADDRESS.matcher(viewModel.retailerUserEmailId.value!!.trim()).matches()
        ) {
            viewModel.retailerUserEmailIdError.value = LocalizedStrings.getString(Key.registerValidationEmailInvalid)
            scrollToView(binding.retailerRegisterFields.findViewById<TextInputLayout>(R.id.txt_email_id))
            return false
        } else if (viewModel.retailerPassword.value.isNullOrEmpty()) {
            viewModel.retailerPasswordError.value = LocalizedStrings.getString(Key.loginPasswordValidation)
            scrollToView(binding.retailerRegisterFields.findViewById<TextInputLayout>(R.id.txt_password))
            return false
        } else if (viewModel.retailerPassword.value!!.trim().length < 8) {
            viewModel.retailerPasswordError.value = LocalizedStrings.getString(Key.registerValidationPasswordInvalid)
            scrollToView(binding.retailerRegisterFields.findViewById<TextInputLayout>(R.id.txt_password))
            return false
        } else if (viewModel.retailerConfirmPassword.value.isNullOrEmpty()) {
            viewModel.retailerConfirmPasswordError.value = LocalizedStrings.getString(Key.registerValidationConfirmPassword)
            scrollToView(binding.retailerRegisterFields.findViewById<TextInputLayout>(R.id.txt_confirm_password))
            return false
        } else if (viewModel.retailerConfirmPassword.value != viewModel.retailerPassword.value) {
            viewModel.retailerConfirmPasswordError.value = LocalizedStrings.getString(Key.registerValidationPasswordMatch)
            scrollToView(binding.retailerRegisterFields.findViewById<TextInputLayout>(R.id.txt_confirm_password))
            return false
        } else if (viewModel.retailerAddress.value.isNullOrEmpty()) {
            viewModel.retailerAddressError.value = LocalizedStrings.getString(Key.signUpBlankAddress)
            scrollToView(binding.retailerRegisterFields.findViewById<TextInputLayout>(R.id.txt_address))
            return false
        }

        if (viewModel.termsAccepted.value != "1") {
            Toast.makeText(this, LocalizedStrings.getString(Key.registerValidationAcceptTerms), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    // Merchant twin of validateRetailer, with the same order, limits and scrolling, looking fields
    // up inside the merchant section. Its address comes from the request-9 result and is scrolled
    // to through txt_address_merchant.
    fun validateMerchant(): Boolean {

        viewModel.merchantCompanyNameError.value = ""
        viewModel.merchantCountryError.value = ""
        viewModel.merchantRegistrationNumberError.value = ""

        viewModel.merchantUserNameError.value = ""
        viewModel.merchantContactPersonError.value = ""
        viewModel.merchantPhoneError.value = ""

        viewModel.merchantUserEmailIdError.value = ""
        viewModel.merchantPasswordError.value = ""
        viewModel.merchantMobileError.value = ""

        viewModel.merchantAddressError.value = ""

        viewModel.merchantConfirmPasswordError.value = ""

        if (viewModel.merchantCompanyName.value.isNullOrEmpty()) {
            viewModel.merchantCompanyNameError.value = LocalizedStrings.getString(Key.registerValidationEnterCompnyName)
            scrollToView(binding.merchantRegisterFields.findViewById<TextInputLayout>(R.id.txt_company_name))
            return false
        } else if (viewModel.merchantCountry.value.isNullOrEmpty()) {
            viewModel.merchantCountryError.value = LocalizedStrings.getString(Key.registerValidationEnterCountry)
            scrollToView(binding.merchantRegisterFields.findViewById<TextInputLayout>(R.id.txt_country_name))
            return false
        } else if (viewModel.merchantRegistrationNumber.value.isNullOrEmpty()) {
            viewModel.merchantRegistrationNumberError.value = LocalizedStrings.getString(Key.registerValidationEnterIncorporate)
            scrollToView(binding.merchantRegisterFields.findViewById<TextInputLayout>(R.id.txt_registration_num))
            return false
        } else if (viewModel.merchantUserName.value.isNullOrEmpty()) {
            viewModel.merchantUserNameError.value = LocalizedStrings.getString(Key.registerValidationUsername)
            scrollToView(binding.merchantRegisterFields.findViewById<TextInputLayout>(R.id.txt_user_name))
            return false
        } else if (viewModel.merchantUserName.value?.length!! < 5) {
            viewModel.merchantUserNameError.value = LocalizedStrings.getString(Key.registrationEnterValidUserName)
            scrollToView(binding.merchantRegisterFields.findViewById<TextInputLayout>(R.id.txt_user_name))
            return false
        } else if (viewModel.merchantContactPerson.value.isNullOrEmpty()) {
            viewModel.merchantContactPersonError.value = LocalizedStrings.getString(Key.registerValidationFullName)
            scrollToView(binding.merchantRegisterFields.findViewById<TextInputLayout>(R.id.txt_contact_person))
            return false

        } else if (viewModel.merchantMobile.value.isNullOrEmpty()) {
            viewModel.merchantMobileError.value = LocalizedStrings.getString(Key.registerValidationMobile)
            scrollToView(binding.merchantRegisterFields.findViewById<AppCompatEditText>(R.id.M_input_mobile_no))
            return false
        } else if (viewModel.merchantMobile.value?.length!! < 8) {
            viewModel.merchantMobileError.value = LocalizedStrings.getString(Key.registerValidationMobileInvalid)
            scrollToView(binding.merchantRegisterFields.findViewById<AppCompatEditText>(R.id.M_input_mobile_no))
            return false
        } else if (viewModel.merchantPhone.value.isNullOrEmpty()) {
            viewModel.merchantPhoneError.value = LocalizedStrings.getString(Key.registerValidationPhoneNumber)
            scrollToView(binding.merchantRegisterFields.findViewById<AppCompatEditText>(R.id.M_input_phone_no))
            return false
        } else if (viewModel.merchantPhone.value?.length!! < 8) {
            viewModel.merchantPhoneError.value = LocalizedStrings.getString(Key.registerValidationPhoneNumberInvalid)
            scrollToView(binding.merchantRegisterFields.findViewById<AppCompatEditText>(R.id.M_input_phone_no))
            return false
        } else if (viewModel.merchantUserEmailId.value.isNullOrEmpty()) {
            viewModel.merchantUserEmailIdError.value = LocalizedStrings.getString(Key.registerValidationEmailEnter)
            scrollToView(binding.merchantRegisterFields.findViewById<TextInputLayout>(R.id.txt_email_id))
            return false
        } else if (!TextUtils.isEmpty(viewModel.merchantUserEmailId.value) &&
            !Patterns.EMAIL_ADDRESS.matcher(viewModel.merchantUserEmailId.value!!.trim()).matches()
        ) {
            viewModel.merchantUserEmailIdError.value = LocalizedStrings.getString(Key.registerValidationEmailInvalid)
            scrollToView(binding.merchantRegisterFields.findViewById<TextInputLayout>(R.id.txt_email_id))
            return false
        } else if (viewModel.merchantPassword.value.isNullOrEmpty()) {
            viewModel.merchantPasswordError.value = LocalizedStrings.getString(Key.loginPasswordValidation)
            scrollToView(binding.merchantRegisterFields.findViewById<TextInputLayout>(R.id.txt_password))
            return false
        } else if (viewModel.merchantPassword.value!!.trim().length < 8) {
            viewModel.merchantPasswordError.value = LocalizedStrings.getString(Key.registerValidationPasswordInvalid)
            scrollToView(binding.merchantRegisterFields.findViewById<TextInputLayout>(R.id.txt_password))
            return false
        } else if (viewModel.merchantConfirmPassword.value.isNullOrEmpty()) {
            viewModel.merchantConfirmPasswordError.value = LocalizedStrings.getString(Key.registerValidationConfirmPassword)
            scrollToView(binding.merchantRegisterFields.findViewById<TextInputLayout>(R.id.txt_confirm_password))
            return false
        } else if (viewModel.merchantConfirmPassword.value != viewModel.merchantPassword.value) {
            viewModel.merchantConfirmPasswordError.value = LocalizedStrings.getString(Key.registerValidationPasswordMatch)
            scrollToView(binding.merchantRegisterFields.findViewById<TextInputLayout>(R.id.txt_confirm_password))
            return false
        } else if (viewModel.merchantAddress.value.isNullOrEmpty()) {
            viewModel.merchantAddressError.value = LocalizedStrings.getString(Key.signUpBlankAddress)
            scrollToView(binding.merchantRegisterFields.findViewById<TextInputLayout>(R.id.txt_address_merchant))
            return false
        }
        // The shared terms test runs only after every merchant field has passed, and it reports
        // failure by toast.
        if (viewModel.termsAccepted.value != "1") {
            Toast.makeText(this, LocalizedStrings.getString(Key.registerValidationAcceptTerms), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    // The scroll target is the field's bottom plus the radio group's bottom, each in its parent's
    // coordinates. A field ending at 400 px below a group ending at 150 px scrolls to 550. Posting
    // the scroll queues it, so it runs after the current click handling returns rather than inside
    // it.
    fun scrollToView(view: View) {
        scrollView.post(Runnable { scrollView.scrollTo(0, view.bottom + radio_group.bottom) })
    }

    // Logs the registration screen view each time the activity resumes, including on return from
    // the camera, picker, address and terms screens.
    override fun onResume() {
        super.onResume()
        AnalyticsHelper.logScreen(this, ScreenName.REGISTRATION)
    }
}
