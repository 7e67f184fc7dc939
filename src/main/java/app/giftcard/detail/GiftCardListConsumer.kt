package app.giftcard.detail

import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.DingGiftCardListResponse
import app.recharge.dialog.CountryAdapter
import app.ui.dialog.ToastBuilder
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.giftCards.ui.GiftCardActivity
import com.ralsafen.yougoapp.giftCards.viewModel.GiftCardViewModel

/**
 * This class listens for a DingGiftCardListResponse object being pushed through
 * the LiveData of the class GiftCardViewModel and fills the country list.
 */
class GiftCardListConsumer<T>(public val activity: GiftCardActivity) :
    Observer<Any?> {
    override fun onChanged(item: Any?) {



        // A null item comes from the repository's onError path and is handled in the last else
        // branch.
        val response : DingGiftCardListResponse? = item as DingGiftCardListResponse?

        //Dismiss our loading dialog if it is not null and
        // currently being shown.
        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
            // The loading dialog is dismissed before anything else, so it closes on every outcome:
            // success, error status or null.
            DialogHolder.dialog!!.dismiss()
        }

        if (response != null) {

            // Only status 200 rebuilds the lists. Any other status leaves the earlier lists
            // untouched and only reports a message or error.
            if (response.status == 200) {
                //Likely a valid response

                activity.viewModel.cardNames?.clear()

                activity.viewModel.giftCardItems?.clear()
                activity.viewModel.cardOptionItems?.clear()
                // giftCardItems is the list that gets filtered and shown. countryItems below keeps
                // the full copy, which is used to restore the list for "All countries".
                response?.data?.providerList?.let { activity.viewModel.giftCardItems?.addAll(it) }

                activity.viewModel.countryItems?.clear()

                response?.data?.providerList?.let { activity.viewModel.countryItems?.addAll(it) }

                // The localized "All countries" label is added to cardNames first, so it becomes
                // the first entry of the dropdown.
                val companion = StringKeys.Companion
                activity.viewModel.cardNames?.add(LocalizedStrings.strings.getString(companion.allCountries()))
                val allcountries = LocalizedStrings.strings.getString(companion.allCountries())

                // Each provider adds its country name, and a null countryName throws at the !!.
                // The codes map goes from country name to ISO code and is read later for
                // filtering. Providers without countryIso get no entry in it.
                for(cardItem in activity.viewModel.giftCardItems!!){
                    activity.viewModel.cardNames?.add(cardItem?.countryName!!)
                    cardItem?.let { item ->
                        // Check if countryIso is not null
                        item.countryIso?.let { countryIso ->
                            // Add countryName and countryIso to countrycodes map
                            activity.viewModel.codes?.put(item.countryName!!, countryIso)
                        }
                    }
                }
                activity.viewModel.amounts?.clear()
                activity.viewModel.amounts?.addAll( activity.viewModel.cardNames.distinct())
                Log.d("alex56rr",""+ activity.viewModel.amounts.size)
                // The adapter shows amounts, which holds cardNames after distinct(). A country
                // offered by several providers therefore appears only once.
                val statusadapter =  CountryAdapter(activity, R.layout.row_country, R.id.tvCountry, activity.viewModel.amounts)

                statusadapter.setDropDownViewResource(R.layout.row_country)
                activity.mDataBinding.etCcountry.setAdapter(statusadapter)

                // The field starts on the "All countries" label, which matches the unfiltered
                // giftCardItems.
                activity.mDataBinding.etCcountry.setText(activity.formatLabel(allcountries!!))


            } else {
                // A non-blank error opens a modal dialog. Otherwise a non-blank message is shown
                // as a toast. When both are blank, nothing is shown.
                if (response.error.isNullOrBlank()) {
                    if (!response.message.isNullOrBlank()) {
                        // Grab the message of the response and show it to the user.
                        val messageToDisplay = response.message.toString()
                        // Any exception while building or showing the toast is caught and logged,
                        // so the observer keeps running.
                        try{
                            val toast = ToastBuilder(activity)
                            toast.text = messageToDisplay
                            toast.duration = -1
                            toast.gravity = 0
                            toast.show()
                        }catch(e: Exception){
                            e.printStackTrace()
                        }

                    }
                } else {
                    val builder = activity?.let {
                        AlertDialog.Builder(
                            it,
                            R.style.DatePickerDialogTheme
                        )
                    }

                    //Create our AlertDialog instance from builder.
                    val errorMessage = response.error
                    val oK = LocalizedStrings.strings.getString(StringKeys.validationOk())
                    val dialog = builder?.apply {
                        setTitle(activity.getString(R.string.app_name))
                        setMessage(errorMessage)
                        // Because the dialog cannot be cancelled, only the OK button closes it.
                        setCancelable(false)
                        setPositiveButton(oK) { _, _ -> }
                    }?.create()

                    //Add a listener run when the dialog is shown.
                    dialog?.setOnShowListener {
                    }
                    //Display the dialog.
                    dialog?.show()
                }
            }

        } else {

            //Response was null

            //Show our alert.
            val builder = activity?.let {
                // A null response, meaning the request failed, shows the generic internal server
                // error text.
                AlertDialog.Builder(
                    it,
                    R.style.DatePickerDialogTheme
                )
            }

            //Create our AlertDialog instance from builder.
            val errorMessage = activity.getString(R.string.internal_server_error_500)
            val oK = LocalizedStrings.strings.getString(StringKeys.validationOk())
            val dialog = builder?.apply {
                setTitle(activity.getString(R.string.app_name))
                setMessage(errorMessage)
                setCancelable(false)
                setPositiveButton(oK) { _, _ -> }
            }?.create()

            //Add a listener run when the dialog is shown.
            dialog?.setOnShowListener {
            }

            //Display the dialog.
            dialog?.show()



        }

    }
}
