/*
 * Runs the identity-verification screen, keeping its state in an activity-scoped AmlViewModel and
 * filling its text from LocalizedStrings. Each resume calls the view model's submitQid. refresh
 * wires observers on the view model's LiveData and binds ClickActions as the layout listener. When
 * a network is reachable it then calls submitEkyc and submitUpdate; otherwise it shows an alert.
 * The companion helpers copy response data into view model fields and set five badge images from
 * status strings, while the date pickers write chosen dates back as formatted strings.
 */
package com.ralsafen.yougoapp.aml.ui

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.databinding.DialogHelper
import app.aml.callbacks.IdCloseListener
import app.aml.callbacks.IdResponseObserver
import app.aml.callbacks.SoftInputObserver
import unnamed.IdVerificationObserver
import app.base.BaseDataBindingActivity
import app.databinding2.IdVerificationBaseBinding
import app.glide.wrap.DatePickerFragment
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel
import java.util.Calendar
import kotlinx.android.synthetic.main.activity_id.*
import app.common.date.DateFormat
import app.common.util.KeyboardUtils
import app.common.date.formatDate

class IdActivity : BaseDataBindingActivity<AmlViewModel, IdVerificationBaseBinding>() {

    override fun getVariableId(): Int = 20

    /**
     * ViewModelProviders.of(this) scopes the view model to this activity, so the same instance and
     * its LiveData survive configuration changes.
     */
    override fun createViewModel(): AmlViewModel {
        return ViewModelProviders.of(this).get(AmlViewModel::class.java)
    }

    override fun getLayoutRes2(): Int = R.layout.activity_id

    /**
     * Accepts 6 to 11 ASCII letters or digits, and the lookahead rejects a value made only of
     * zeros: "AB12345" passes, "000000" fails, and "A1B2C" fails as too short.
     */
    var idPattern = "^(?!^0+$)[a-zA-Z0-9]{6,11}$"

    val emailPattern= "^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})"

    /**
     * Set by loadIdDetails from filePassport and fileQid. They start empty and become null when
     * the response has no details.
     */
    var firstName: String? = ""
    var lastName: String? = ""


    companion object {
        fun updateVerificationStatus(idActivity: IdActivity) {
            // This is a plain let rather than ?.let, so the block also runs when result is null;
            // all five fields are then set to null and no when branch below matches.
            idActivity.mViewModel.qidDocResult.value?.result.let {
                idActivity.mViewModel.occupationCode.value = it?.phoneVerified
                idActivity.mViewModel.addressCode.value = it?.address
                idActivity.mViewModel.cityCode.value = it?.profile
                idActivity.mViewModel.addressLine1.value = it?.verifyId
                idActivity.mViewModel.cityField.value = it?.physical
            }

            // Each status ("verified", "added", "false") picks its own badge drawable
            when (idActivity.mViewModel.occupationCode.value) {
                "verified" -> idActivity.mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.mobileverified).setImageResource(R.drawable.round_one)
                "added" ->  idActivity.mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.mobileverified).setImageResource(R.drawable.round_two)
                "false" ->  idActivity.mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.mobileverified).setImageResource(R.drawable.round_three)
            }
            // cityCode carries the profile status, so it drives the profileverified badge. Any
            // value other than the three listed, null included, leaves the image as it was.
            when (idActivity.mViewModel.cityCode.value) {
                "verified" -> idActivity.mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.profileverified).setImageResource(R.drawable.round_one)
                "added" ->  idActivity.mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.profileverified).setImageResource(R.drawable.round_two)
                "false" ->  idActivity.mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.profileverified).setImageResource(R.drawable.round_three)
            }
            // addressCode carries the address status and drives the addressverification badge.
            when (idActivity.mViewModel.addressCode.value) {
                "verified" -> idActivity.mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.addressverification).setImageResource(R.drawable.round_one)
                "added" ->  idActivity.mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.addressverification).setImageResource(R.drawable.round_two)
                "false" ->  idActivity.mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.addressverification).setImageResource(R.drawable.round_three)
            }
            // addressLine1 carries verifyId and drives the idverification badge.
            when (idActivity.mViewModel.addressLine1.value) {
                "verified" -> idActivity.mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.idverification).setImageResource(R.drawable.round_one)
                "added" ->  idActivity.mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.idverification).setImageResource(R.drawable.round_two)
                "false" ->  idActivity.mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.idverification).setImageResource(R.drawable.round_three)
            }
            // cityField carries the physical status and drives the physicalverification badge.
            when (idActivity.mViewModel.cityField.value) {
                "verified" -> idActivity.mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.physicalverification).setImageResource(R.drawable.round_one)
                "added" ->  idActivity.mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.physicalverification).setImageResource(R.drawable.round_two)
                "false" ->  idActivity.mDataBinding.verificationprocess.findViewById<AppCompatImageView>(R.id.physicalverification).setImageResource(R.drawable.round_three)
            }
        }
        /**
         * Runs on every updateRequest emission through the observer registered in refresh.
         */
        fun loadIdDetails(idActivity: IdActivity) {
            val userDetailsResponse = idActivity.mViewModel.updateRequest.value
            userDetailsResponse?.details.let {
                idActivity.firstName = it?.filePassport
                idActivity.lastName = it?.fileQid
                idActivity.mViewModel.passportNumberField.value = it?.passport
                idActivity.mViewModel.qidNumber.value = it?.qid
                idActivity.mViewModel.dateOfBirth.value = it?.birthDate
                idActivity.mViewModel.qidExpiryDate.value = it?.qidExpiry
                idActivity.mViewModel.emailId.value = it?.email
                // The nullable equals extension returns false for a null newsLetter, so
                // isSameAddress is false rather than null when details are missing. "TRUE" still
                // counts as true because case is ignored.
                idActivity.mViewModel.isSameAddress.value = it?.newsLetter.equals("true", true)

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from AboutUserActivity, so the QID data is
        // requested again each time the screen comes back.
        mViewModel.submitQid()
    }

    override fun refresh() {
        tvTitle.text = LocalizedStrings.getString(StringKeys.kycTitle())
        mDataBinding.verificationprocess.findViewById<AppCompatTextView>(R.id.mobileverifiedname).text = LocalizedStrings.getString(StringKeys.mobMobileVerificationStatus())
        mDataBinding.verificationprocess.findViewById<AppCompatTextView>(R.id.profileverifiedname).text = LocalizedStrings.getString(StringKeys.mobProfileVerificationStatus())
        mDataBinding.verificationprocess.findViewById<AppCompatTextView>(R.id.idverificationname).text = LocalizedStrings.getString(StringKeys.mobIdVerificationStatus())
        mDataBinding.verificationprocess.findViewById<AppCompatTextView>(R.id.addressverificationname).text = LocalizedStrings.getString(StringKeys.mobAddressVerificationStatus())
        mDataBinding.verificationprocess.findViewById<AppCompatTextView>(R.id.physicalverificationame).text = LocalizedStrings.getString(StringKeys.mobPhysicalVerificationStatus())
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tvTitle, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        // The title shrinks from 18 sp down to 14 sp in 1 sp steps to fit its bounds.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvTitle, 14, 18, 1, TypedValue.COMPLEX_UNIT_SP)
        ivStart.setImageResource(R.drawable.ic_back_white)
        ivStart.setOnClickListener(IdCloseListener(this))

        mViewModel.isSameAddress.observe(this, SoftInputObserver(this))

        // Registering these observers before the submit calls below means the activity is already
        // listening when their responses update the LiveData.
        mViewModel.createAccountFlow.observe(this, IdVerificationObserver(0, this))
        mViewModel.updateRequest.observe(this, Observer {
            IdActivity.loadIdDetails(this)
        })
        mViewModel.qidDocResult.observe(this, IdResponseObserver(this))
        mDataBinding.listener = ClickActions()

        // With no active network, activeNetworkInfo is null and the !! throws. The catch turns
        // that, and any other failure in the lookup, into false.
        val isConnected = try {
            val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            cm.activeNetworkInfo!!.isConnectedOrConnecting
        } catch (e: Exception) {
            false
        }

        // Counts a connection that is only connecting as connected, so the requests may still fail
        // after this check.
        if (isConnected) {
            KeyboardUtils.hideKeyboard(this)
            mViewModel.submitEkyc()
            mViewModel.submitUpdate()
        } else {
            // Without a connection, neither submitEkyc nor submitUpdate runs during this refresh.
            DialogHelper.showAppAlert(this,
                LocalizedStrings.getString(StringKeys.internetNotConnected()))
        }
    }

    /**
     * Bound to the layout's listener variable in refresh; the layout calls these methods directly.
     */
    inner class ClickActions {

        val activity: IdActivity
            get() = this@IdActivity

        fun openAboutUser(){
            startActivity(Intent(this@IdActivity, AboutUserActivity::class.java))
            // Slides the new screen in from the right while this one leaves to the left.
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
        }

        fun showDobPicker() {
            val date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val myCalendar = Calendar.getInstance()
                myCalendar.set(Calendar.YEAR, year)
                // DatePickerDialog reports months from zero, matching Calendar.MONTH. For example,
                // March arrives as 2 and is stored as 2.
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                mViewModel.dateOfBirth.value = myCalendar.formatDate(DateFormat.DD_MM_YYYY)
            }

            // minDate holds the current moment; eighteenYearsBack is moved eighteen years earlier.
            val minDate = Calendar.getInstance()
            val eighteenYearsBack = Calendar.getInstance()
            // add rolls back across the year boundary and clamps the day where needed, so the
            // result is exactly eighteen calendar years before now.
            eighteenYearsBack.add(Calendar.YEAR, -18)
            // Uses the current moment and the date eighteen years back as the picker's bounds. The
            // chosen date is stored only as a DD_MM_YYYY string in dateOfBirth.
            DatePickerFragment(date, minDate, null, eighteenYearsBack)
                .show(this@IdActivity.supportFragmentManager, "dob_picker")
        }

        fun showQidExpiryPicker() {
            val date = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val myCalendar = Calendar.getInstance()
                myCalendar.set(Calendar.YEAR, year)
                myCalendar.set(Calendar.MONTH, monthOfYear)
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // The chosen Calendar is kept as well as the string, and the next opening of this
                // picker reads it back as its first bound.
                mViewModel.expDateQid.value = myCalendar
                mViewModel.qidExpiryDate.value = myCalendar.formatDate(DateFormat.DD_MM_YYYY)
            }
            val minDate = mViewModel.expDateQid.value
            val maxDate = Calendar.getInstance()
            // expDateQid must already hold a Calendar when this picker opens; otherwise the !!
            // throws.
            DatePickerFragment(date, minDate!!, maxDate, null)
                .show(this@IdActivity.supportFragmentManager, "qid_expiry_picker")
        }

    }
}
