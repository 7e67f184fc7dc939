package app.giftcard.detail

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import app.databinding.ViewIds
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.glide.wrap.loadImageWithPlaceholder
import app.model2.DingGiftCardListDetailResponse
import app.ui.dialog.ToastBuilder
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.giftCards.ui.GiftCardDetailNew
import com.ralsafen.yougoapp.giftCards.viewModel.GiftCardViewModel

/**
 * This class listens for a DingGiftCardListDetailResponse object being pushed through
 * the LiveData of the class GiftCardViewModel and shows the provider's details.
 */
class GiftCardDetailConsumer<T>(public val activity: GiftCardDetailNew) :
    Observer<Any?> {
    override fun onChanged(item: Any?) {


        // A null item comes from the repository's onError path and is handled in the last else
        // branch.
        val response : DingGiftCardListDetailResponse? = item as DingGiftCardListDetailResponse?

        //Dismiss our loading dialog if it is not null and
        // currently being shown.
        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
            // The loading dialog is dismissed first, so it closes whatever the outcome.
            DialogHolder.dialog!!.dismiss()
        }

        if (response != null) {

            // Only status 200 fills the detail screen. Other statuses report an error dialog or a
            // message toast instead.
            if (response.status == 200) {
                //Likely a valid response


                activity.findViewById<LinearLayout>(ViewIds.llDirect).visibility=View.GONE
                activity.viewModel.loadingMore=true
                // On success the llDirect layout is hidden and the card container is shown.
                activity.findViewById<LinearLayout>(ViewIds.cardcontainer).visibility=View.VISIBLE
                // giftList is appended to detailItems rather than replacing it, so a second
                // successful response adds to the items already there.
                response?.data?.giftList?.let { activity.viewModel.detailItems?.addAll(it) }
                activity.viewModel.giftCardInfo= response?.data?.countryDetails

                activity.viewModel.option= response?.data?.providerDetails
                ((activity.findViewById<AppCompatImageView>(ViewIds.giftimagedetail)).loadImageWithPlaceholder(activity.viewModel.option?.providerLogo,activity.getDrawable(R.drawable.ic_default_giftcard)))
                activity.findViewById<AppCompatTextView>(ViewIds.providername).text=activity.viewModel.option?.providerName
                // shareLink is passed on as it is, even when it is null.
                activity.updateShareLink(activity.viewModel.option?.shareLink)
                activity.mDataBinding.tvTitle.text=activity.viewModel.option?.providerName
                // A description longer than 80 characters is cut and the "more" view is made
                // visible. For example, a 120-character text shows characters 0 to 78, which is 79
                // characters. A null description is treated as having length 0.
                if((activity.viewModel.option?.providerDescription?.length ?: 0)>80)
                {
                    activity.findViewById<AppCompatTextView>(ViewIds.providerdesc).text=activity.viewModel.option?.providerDescription?.substring(0,79)
                    (activity.findViewById<AppCompatTextView>(ViewIds.providermore)).visibility=View.VISIBLE

                }
                // The instructions come from countryDetails (giftCardInfo), not from
                // providerDetails.
                activity.findViewById<AppCompatTextView>(ViewIds.flagcontent).text=activity.viewModel.giftCardInfo?.instructions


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
