/*
 * Runs a contact-details form step. On refresh it seeds the view model with one city, one country
 * and one country code, and sets four spinners and their edit fields over those lists. It also
 * attaches observers to the view model's result streams and, when a network is up, fires two
 * submissions before binding the form. bindText keeps four EditTexts and their LiveData in step
 * both ways, submitAddress checks two of them before calling submitCustomer, and step5Visible
 * decides whether submit or continue is shown. The companion functions copy fields from the latest
 * document result and details response into form and status LiveData, turning each status string
 * into one of three icons.
 */
package com.ralsafen.yougoapp.aml.ui

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.Editable
import androidx.lifecycle.ViewModelProviders
import app.aml.callbacks.CountryListObserver
import app.aml.callbacks.CountrySpinnerListener
import app.aml.callbacks.CountrySpinnerListener2
import app.aml.callbacks.CountryTextSelectListener
import app.aml.callbacks.FinishOnClickListener
import app.aml.callbacks.OperatorAdapter
import app.aml.callbacks.ResponseObserver
import app.aml.callbacks.StateSpinnerListener
import app.aml.callbacks.StateSpinnerListener2
import app.base.BaseDataBindingActivity
import app.databinding.DialogHelper
import app.databinding2.AmlBinding
import app.glide.wrap.AppSession
import app.glide.wrap.DatePickerFragment
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.viewModel.AmlViewModel
import com.ralsafen.yougoapp.userModule.ui.MainActivity
import kotlinx.android.synthetic.main.activity_about_user.*
import kotlinx.android.synthetic.main.activity_about_user.view.*
import app.common.util.AppUtils
import app.common.date.DateFormat
import unnamed.AboutUserObserver
import unnamed.AboutUserResultObserver
import java.util.Calendar

/**
 * mViewModel and mDataBinding are not declared here; they come from BaseDataBindingActivity, and
 * every method below reads and writes the form through them.
 */
class AboutUserActivity : BaseDataBindingActivity<AmlViewModel, AmlBinding>() {

    /**
     * Accepts 6 to 11 letters or digits, and the lookahead rejects a string made only of zeros:
     * "A12345" passes, "000000" and "AB12" fail.
     */
    var idRegex = "^(?!^0+$)[a-zA-Z0-9]{6,11}$"
    val emailRegex = "^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})"
    /**
     * ViewModelProviders.of(this) scopes the view model to this activity, so the same instance and
     * its LiveData outlive a configuration change.
     */
    override fun createViewModel(): AmlViewModel {
        return ViewModelProviders.of(this).get(AmlViewModel::class.java)
    }

    override fun getVariableId(): Int {
        return 20
    }

    override fun getLayoutRes2(): Int {
        return R.layout.activity_about_user
    }


    /**
     * Order matters here: the lists are seeded first, then adapters and LiveData defaults read
     * index 0, then observers are attached, then the network requests go out, and bindForm runs
     * last.
     */
    override fun refresh() {

        mDataBinding.listener = ContactNavigator()
        mDataBinding.postData = AppSession
        tvTitle.text =
            LocalizedStrings.instance.getString(StringKeys.getKycContactDetails())
        // Clearing before adding leaves exactly one entry in each list on every call, so the [0]
        // lookups below always succeed and each spinner shows a single item.
        mViewModel.passportList.clear()
        mViewModel.countryListAddress.clear()
        mViewModel.cityList.clear()
        mViewModel.cityList.add("Doha")
        mViewModel.passportList.add("QA")
        mViewModel.countryListAddress.add("Qatar")

        val customAdapter1 =
            OperatorAdapter(this, R.layout.row_country, R.id.tvCountry, mViewModel.cityList)
        customAdapter1.setDropDownViewResource(R.layout.row_country)
        mDataBinding.spinnerstate.adapter = customAdapter1
        // state is set here so the `!!` reads on this line's neighbour and on the etstateres line
        // are never null.
        mViewModel.state.value = mViewModel.cityList[0]
        mViewModel.userEmailEdit.value = mViewModel.cityList[0]
        mDataBinding.etstate.text = toEditable(mViewModel.state.value!!)

        mDataBinding.verificationprocess.mobileverifiedname.text =
            LocalizedStrings.instance.getString(StringKeys.mobMobileVerificationStatus())
        mDataBinding.verificationprocess.profileverifiedname.text =
            LocalizedStrings.instance.getString(StringKeys.mobProfileVerificationStatus())
        mDataBinding.verificationprocess.idverificationname.text =
            LocalizedStrings.instance.getString(StringKeys.mobIdVerificationStatus())
        mDataBinding.verificationprocess.addressverificationname.text =
            LocalizedStrings.instance.getString(StringKeys.mobAddressVerificationStatus())
        mDataBinding.verificationprocess.physicalverificationame.text =
            LocalizedStrings.instance.getString(StringKeys.mobPhysicalVerificationStatus())


        val customAdapter2 =
            OperatorAdapter(this, R.layout.row_country, R.id.tvCountry, mViewModel.countryListAddress)
        customAdapter2.setDropDownViewResource(R.layout.row_country)
        mDataBinding.spinnerCC.adapter = customAdapter2
        val country = mViewModel.countryListAddress[0]
        mViewModel.userDob.value = mViewModel.countryListAddress[0]
        // countryCode gets passportList[0] here and again in the residence block below; both
        // writes store the same value.
        mViewModel.countryCode.value = mViewModel.passportList[0]
        mDataBinding.etCC.text = toEditable(country)


        val customAdapter4 =
            OperatorAdapter(this, R.layout.row_country, R.id.tvCountry, mViewModel.cityList)
        customAdapter4.setDropDownViewResource(R.layout.row_country)
        mDataBinding.spinnerstateres.adapter = customAdapter4
        mViewModel.passportExpiryDate.value = mViewModel.cityList[0]
        // The residence state field is filled from state, not passportExpiryDate, but both hold
        // cityList[0] at this point, so the text is the same.
        mDataBinding.etstateres.text = toEditable(mViewModel.state.value!!)


        val customAdapter3 =
            OperatorAdapter(this, R.layout.row_country, R.id.tvCountry, mViewModel.countryListAddress)
        customAdapter3.setDropDownViewResource(R.layout.row_country)
        mDataBinding.spinnerCCRes.adapter = customAdapter3
        val countryRes = mViewModel.countryListAddress[0]
        mViewModel.countryCode.value = mViewModel.passportList[0]
        mDataBinding.etCCRes.text = toEditable(countryRes)


        ControlsHelper.setFontSize(tvTitle, ViewType.TEXT_TITLE)
        ControlsHelper.setFontSize(
            tvTitle,
            ViewType.TEXT_SUB_TITLE,
            WidgetsSize.WIDGET_SMALL,
            FontType.REGULAR,
            FontStyle.upper
        )
        ivStart.setImageResource(R.drawable.ic_back_white)
        ivStart.setOnClickListener(FinishOnClickListener(this))

        mDataBinding.spinnerCCEdit.onItemSelectedListener = CountrySpinnerListener(
            this
        )
        mDataBinding.spinnerCC.onItemSelectedListener = CountryTextSelectListener(
            this
        )
        mDataBinding.spinnerstate.onItemSelectedListener = StateSpinnerListener(
            this
        )
        mDataBinding.spinnerCCRes.onItemSelectedListener = CountrySpinnerListener2(
            this
        )
        mDataBinding.spinnerstateres.onItemSelectedListener = StateSpinnerListener2(
           this
        )

        // Observers use this activity as lifecycle owner, so LiveData delivers to them only while
        // the screen is started and drops them when it is destroyed.
        mViewModel.step6Visible.observe(this, AboutUserObserver(0, this))
        mViewModel.isEmailVerified.observe(this, AboutUserObserver(1, this))
        mViewModel.ekycResult.observe(this, CountryListObserver(this))
        mViewModel.createAccountFlow.observe(this, AboutUserResultObserver(0, this))
        mViewModel.updateRequest.observe(this, AboutUserResultObserver(1, this))
        mViewModel.qidDocResult.observe(this, ResponseObserver(this))

        // activeNetworkInfo can be null when no network exists; the resulting exception is
        // swallowed, isConnected stays false and the alert branch runs.
        var isConnected = false
        try {
            val cm =
                this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val networkInfo = cm.activeNetworkInfo
            isConnected = networkInfo.isConnectedOrConnecting
        } catch (ex: Exception) {
        }

        if (isConnected) {
            AppUtils.hideKeyboard(this)
            // Both requests are sent only after the connectivity check passes, and the keyboard is
            // hidden first.
            mViewModel.submitEkyc()
            mViewModel.submitUpdate()

        } else {
            DialogHelper.instance.showAppAlert(
                this,
                LocalizedStrings.instance.getString(StringKeys.internetNotConnected())
            )
        }
        // bindForm runs on each refresh call, so every call registers another set of observers and
        // text watchers.
        bindForm()
    }

    /**
     * Connects the form's inputs with the view model (the binding itself binds none of them): the
     * address and city, the residence address and city, "same residence"; submit sends the address
     * (users/add-customer-data) and, once saved, continue opens the home screen.
     */
    fun bindForm() {
        // addressInput, cityInput and zipInput show the country and state the spinners pick
        bindText(mDataBinding.nameInput, mViewModel.userFirstName)
        // nationality carries the city; fillUserDetails writes details.city into it, and
        // submitAddress requires it to be non-blank.
        bindText(mDataBinding.stateInput, mViewModel.nationality)
        bindText(mDataBinding.emailInput, mViewModel.nationalityCode)
        bindText(mDataBinding.dobInput, mViewModel.qidExpiry)
        // The default is applied only when the city is null or empty and after bindText, so the
        // observer pushes "Doha" (cityList[0] after refresh) into stateInput.
        if (mViewModel.nationality.value.isNullOrEmpty()) mViewModel.nationality.value = mViewModel.cityList[0]
        // The checkbox writes isEmailVerified, which AboutUserObserver(1) watches; fillUserDetails
        // sets isSameAddress instead and does not tick this box.
        mDataBinding.agreeCheckBox.setOnCheckedChangeListener { _, checked -> mViewModel.isEmailVerified.value = checked }
        mDataBinding.agreeLabel.text = LocalizedStrings.getString("Key_Same_As_Residential_Address")
        mDataBinding.labelOne.text = LocalizedStrings.getString(StringKeys.submit())
        mDataBinding.labelOne.setOnClickListener { submitAddress() }
        mDataBinding.labelTwo.text = LocalizedStrings.getString(StringKeys.continueText())
        mDataBinding.labelTwo.setOnClickListener { ContactNavigator().goToMain() }
        // true shows continue and hides submit; false or null (the case showStep4HideStep5 sets)
        // shows submit and hides continue.
        mViewModel.step5Visible.observe(this, androidx.lifecycle.Observer { done ->
            mDataBinding.labelTwo.visibility = if (done == true) android.view.View.VISIBLE else android.view.View.GONE
            mDataBinding.labelOne.visibility = if (done == true) android.view.View.GONE else android.view.View.VISIBLE
        })
    }

    /**
     * Two-way sync between an EditText and a LiveData; null values appear as an empty field.
     */
    private fun bindText(input: android.widget.EditText, data: androidx.lifecycle.MutableLiveData<String>) {
        // The inequality check stops a loop: setText fires afterTextChanged, which then finds
        // data.value equal and writes nothing back.
        data.observe(this, androidx.lifecycle.Observer { value ->
            if (input.text.toString() != (value ?: "")) input.setText(value ?: "")
        })
        input.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Writing only on change keeps typing from re-triggering the observer with an
                // identical value.
                if (data.value != s.toString()) data.value = s.toString()
            }
        })
    }

    /** Checks the address and sends it. */
    fun submitAddress() {
        // userFirstName holds the address and nationality the city; a value of only spaces counts
        // as blank, so "  " is rejected with the alert.
        if (mViewModel.userFirstName.value.isNullOrBlank() || mViewModel.nationality.value.isNullOrBlank()) {
            DialogHelper.showAppAlert(this, LocalizedStrings.getString("Key_Validation_Enter_Address"))
            return
        }
        AppUtils.hideKeyboard(this)
        // The progress dialog opens before submitCustomer; nothing in this method closes it.
        app.ui.dialog.DialogHolder.showProgress(this)
        mViewModel.submitCustomer()
    }

    /**
     * Wraps a plain string in a new Editable so it can be assigned to the binding's edit fields'
     * text.
     */
    fun toEditable(string: String): Editable {
        return Editable.Factory.getInstance().newEditable(string)
    }

    /**
     * Inner class so its methods reach mViewModel, startActivity and finish; the binding receives
     * one instance as its listener, and the continue button builds another.
     */
    inner class ContactNavigator {

        fun goToMain() {
            val returnIntent = Intent(this@AboutUserActivity, MainActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes every activity in the task, so MainActivity becomes
            // the root and back does not return here.
            returnIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(returnIntent)
            overridePendingTransition(R.anim.right_in, R.anim.left_out)
            finish()
        }

        fun showStep4HideStep5() {

            mViewModel.step4Visible.value = true
            mViewModel.step5Visible.value = false

        }
        /**
         * Same steps as goToMain: cleared task, slide animation, then finish.
         */
        fun returnToMain(){
            val returnIntent =
                Intent(this@AboutUserActivity, MainActivity::class.java)
            returnIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(returnIntent)
            overridePendingTransition(
                R.anim.right_in,
                R.anim.left_out
            )
            finish()
        }
        /**
         * Picking 5 March 1990 calls the listener with monthOfYear 2; Calendar.MONTH is also
         * zero-based, so cal holds March and is written into dateOfBirth in the DD_MM_YYYY
         * pattern.
         */
        fun showDobPicker() {
            val dateSetListener =
                DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    val cal = Calendar.getInstance()
                    cal.set(Calendar.YEAR, year)
                    cal.set(Calendar.MONTH, monthOfYear)
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    mViewModel.dateOfBirth.value =
                        AppUtils.toDateString(cal, DateFormat.DD_MM_YYYY)
                }
            // startDate and maxDate are both taken at the moment the picker opens; the third
            // argument is passed as null.
            val startDate = Calendar.getInstance()
            val maxDate = Calendar.getInstance()
            val datepicker = DatePickerFragment(
                dateSetListener,
                startDate,
                null,
                maxDate
            )

            // The tag names this fragment in supportFragmentManager.
            datepicker.show(supportFragmentManager, "dob_picker")
        }



    }

    override fun onResume() {
        super.onResume()
        // submitQid is called on every resume, including the first one after the activity starts.
        mViewModel.submitQid()

    }

    /** The stored details arrived (users/get-customer-data): fill the form with them. */
    fun onSuccess() {
        // Runs fillUserDetails against the current updateRequest value.
        fillUserDetails(this)
    }

    companion object {

        /** The profile status arrived (members/get-profile-status). */
        @JvmStatic
        fun onSubmitSuccess(activity: AboutUserActivity) {
            // Delegates to showVerificationStatus.
            showVerificationStatus(activity)
        }

        // Copies the verification states of the current document result and shows the matching icons
        @JvmStatic
        fun showVerificationStatus(activity: AboutUserActivity) {
            // Five status fields move into view model slots: phoneVerified to occupationCode,
            // address to addressCode, profile to cityCode, verifyId to addressLine1, physical to
            // cityField.
            activity.mViewModel.occupationCode.value =
                activity.mViewModel.qidDocResult.value?.result?.phoneVerified
            activity.mViewModel.addressCode.value =
                activity.mViewModel.qidDocResult.value?.result?.address
            activity.mViewModel.cityCode.value =
                activity.mViewModel.qidDocResult.value?.result?.profile
            activity.mViewModel.addressLine1.value =
                activity.mViewModel.qidDocResult.value?.result?.verifyId
            activity.mViewModel.cityField.value =
                activity.mViewModel.qidDocResult.value?.result?.physical

            // A null value becomes the string "null" here and matches no branch, as does any other
            // value, so the icon keeps whatever it showed before; "verified", "added" and "false"
            // pick round_one, round_two and round_three.
            when(activity.mViewModel.occupationCode.value.toString()){
                "verified"-> activity.mDataBinding.verificationprocess.mobileverified.setImageResource(R.drawable.round_one)
                "added"-> activity.mDataBinding.verificationprocess.mobileverified.setImageResource(R.drawable.round_two)
                "false"-> activity.mDataBinding.verificationprocess.mobileverified.setImageResource(R.drawable.round_three)
            }

            when(activity.mViewModel.cityCode.value.toString()){
                "verified"-> activity.mDataBinding.verificationprocess.profileverified.setImageResource(R.drawable.round_one)
                "added"-> activity.mDataBinding.verificationprocess.profileverified.setImageResource(R.drawable.round_two)
                "false"-> activity.mDataBinding.verificationprocess.profileverified.setImageResource(R.drawable.round_three)
            }

            when(activity.mViewModel.addressCode.value.toString()){
                "verified"-> activity.mDataBinding.verificationprocess.addressverification.setImageResource(R.drawable.round_one)
                "added"-> activity.mDataBinding.verificationprocess.addressverification.setImageResource(R.drawable.round_two)
                "false"-> activity.mDataBinding.verificationprocess.addressverification.setImageResource(R.drawable.round_three)
            }

            when(activity.mViewModel.addressLine1.value.toString()){
                "verified"-> activity.mDataBinding.verificationprocess.idverification.setImageResource(R.drawable.round_one)
                "added"-> activity.mDataBinding.verificationprocess.idverification.setImageResource(R.drawable.round_two)
                "false"-> activity.mDataBinding.verificationprocess.idverification.setImageResource(R.drawable.round_three)
            }

            when(activity.mViewModel.cityField.value.toString()){
                "verified"-> activity.mDataBinding.verificationprocess.physicalverification.setImageResource(R.drawable.round_one)
                "added"-> activity.mDataBinding.verificationprocess.physicalverification.setImageResource(R.drawable.round_two)
                "false"-> activity.mDataBinding.verificationprocess.physicalverification.setImageResource(R.drawable.round_three)
            }
        }

        // Fills the form fields from the current user details response
        @JvmStatic
        fun fillUserDetails(activity: AboutUserActivity) {
            // If updateRequest has no value or no details, each target below is set to null.
            activity.mViewModel.passportNumberField.value =
                activity.mViewModel.updateRequest.value?.details?.passport
            activity.mViewModel.qidNumber.value =
                activity.mViewModel.updateRequest.value?.details?.qid
            activity.mViewModel.dateOfBirth.value =
                activity.mViewModel.updateRequest.value?.details?.birthDate
            activity.mViewModel.emailId.value =
                activity.mViewModel.updateRequest.value?.details?.email

            // String?.equals treats a null receiver as unequal, so "false" gives false while
            // "true", null or any other value gives true.
            activity.mViewModel.isSameAddress.value =
                !activity.mViewModel.updateRequest.value?.details?.newsLetter.equals("false")
            // The address lands in userFirstName and the city in nationality, which bindForm shows
            // in nameInput and stateInput.
            activity.mViewModel.userFirstName.value =
                activity.mViewModel.updateRequest.value?.details?.address

            activity.mViewModel.nationality.value =
                activity.mViewModel.updateRequest.value?.details?.city

            // Residence address and city go to nationalityCode and qidExpiry, shown in emailInput
            // and dobInput.
            activity.mViewModel.nationalityCode.value =
                activity.mViewModel.updateRequest.value?.details?.resAddress

            activity.mViewModel.qidExpiry.value =
                activity.mViewModel.updateRequest.value?.details?.resCity

            activity.mViewModel.userDob.value =
                activity.mViewModel.updateRequest.value?.details?.country

            activity.mViewModel.userDobEdit.value =
                activity.mViewModel.updateRequest.value?.details?.resCountry

            activity.mViewModel.userEmailEdit.value =
                activity.mViewModel.updateRequest.value?.details?.state

            activity.mViewModel.userEmail.value =
                activity.mViewModel.updateRequest.value?.details?.resState
            activity.mViewModel.firstName.value =
                activity.mViewModel.updateRequest.value?.details?.firstName
            activity.mViewModel.lastName.value =
                activity.mViewModel.updateRequest.value?.details?.lastName
            activity.mViewModel.gender.value =
                activity.mViewModel.updateRequest.value?.details?.gender
            activity.mViewModel.countryCodeEdit.value =
                activity.mViewModel.updateRequest.value?.details?.nationality

            // Case-insensitive match: "Male" or "MALE" gives true; null or any other gender gives
            // false.
            activity.mViewModel.step6Visible.value =
                activity.mViewModel.updateRequest.value?.details?.gender.equals("male", true)
        }
    }

}
