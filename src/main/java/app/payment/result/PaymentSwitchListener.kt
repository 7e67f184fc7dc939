/*
 * Reacts to a compound-button toggle by choosing one of three sets of figures held on the
 * activity's view model and copying them into the screen's bound views and the activity's payment
 * state. When the switch is checked and the receipt total is greater than the wallet balance, it
 * uses tertiaryBinding. When checked otherwise, it uses secondaryBinding. When unchecked, it uses
 * receiptBinding. Each path calls handleCheckedChange first, then builds a service-charge caption
 * by the same rules, sets the caption's visibility, and fills the amount texts. It ends with
 * setPendingValue, setPayableAmount and setPaidAmount, in that order.
 */
package app.payment.result

import android.view.View
import android.widget.CompoundButton
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.payment.ui.CompletePaymentActivityNew

/**
 * Keeps no state of its own between calls; everything it reads or writes goes through the activity
 * it is constructed with.
 */
class PaymentSwitchListener(val activity: CompletePaymentActivityNew) : CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        if (isChecked) {
            // Receives the new switch state before any figures are read or views are written.
            activity.handleCheckedChange(true)
            // Each caption part starts empty and stays empty when its charge is zero; which parts
            // are empty decides the caption chosen below.
            var localCharge="";
            var addPointPer="";
            var addPointFlat="";

            // Total exceeds the wallet balance
            if(activity.viewModel.receiptBinding!!.totalAmount!! > activity.viewModel.receiptBinding!!.walletBalance!!.toDouble())
            {
                // Reached only when the receipt total is strictly greater than the wallet balance:
                // a total of 120.0 against a balance of "100" lands here, while 100.0 against
                // "100" goes to the else branch. Both receipt values are force-unwrapped, so a
                // null throws before any view changes. Only the exact text "0.00" suppresses the
                // local-charge part.
                if(!activity.viewModel.tertiaryBinding?.localServiceCharge.equals("0.00", ignoreCase = true))
                {
                    localCharge= activity.viewModel.tertiaryBinding?.localServiceCharge.toString()+" "+LocalizedStrings.getString(StringKeys.localServiceCharge())
                }
                // Only the exact text "0" suppresses the flat part, so "0.00" would still add one.
                if(!activity.viewModel.tertiaryBinding?.flatServiceCharge.equals("0", ignoreCase = true))
                {
                    addPointFlat= activity.viewModel.tertiaryBinding?.flatServiceCharge.toString()+" "+LocalizedStrings.getString(StringKeys.addPointsOfAddedFlat())+" +"
                }
                // Only a rate that parses to 0.0 is skipped. Text that does not parse gives null,
                // which is not 0.0, so it still adds a percentage part.
                if(activity.viewModel.tertiaryBinding?.serviceRate.toString().toDoubleOrNull() != 0.0)
                {
                    addPointPer= activity.viewModel.tertiaryBinding?.serviceRate.toString()+"% "+LocalizedStrings.getString(StringKeys.addPointsOfAddedQr())+" + "
                }
                val addData:String
                // The local charge shows only when neither the rate nor the flat part exists. For
                // example, rate "2", flat "1" and local "0.00" give the rate part followed by the
                // flat part. Rate "2" with flat "0" gives the rate part plus an extra "+". Rate
                // "0" with flat "0" and local "3.50" give "3.50" and the local-charge label.
                addData = if (addPointPer.isNotEmpty() && addPointFlat.isNotEmpty() && localCharge.isNotEmpty()){
                    addPointPer+addPointFlat
                }else{
                    if (addPointFlat.isNotEmpty()){
                        addPointPer+addPointFlat
                    }else{
                        if (addPointPer.isNotEmpty()){
                            addPointPer+"+"
                        }else{
                            localCharge
                        }
                    }
                }

                // An empty caption hides the service-amount view entirely instead of showing blank
                // text.
                if (addData.isNotEmpty()) activity.mDataBinding.serviceamount.visibility = View.VISIBLE else activity.mDataBinding.serviceamount.visibility = View.GONE

                // No space is added between "QR" and the balance, so a balance of "250.00" renders
                // as the label followed by " QR250.00".
                activity.mDataBinding.tvavailablebalance.text = LocalizedStrings.getString(StringKeys.homeWalletBalance())+" QR"+activity.viewModel.tertiaryBinding?.walletBalance

                activity.mDataBinding.tvtotalval.text = "QR "+activity.viewModel.tertiaryBinding?.yougoAmount

                activity.mDataBinding.serviceamount.text = addData
                activity.mDataBinding.totamnt.text = "QR "+activity.viewModel.tertiaryBinding?.totalAmount
                activity.mDataBinding.sendval.text = "QR "+activity.viewModel.tertiaryBinding?.qpayAmount
                activity.mDataBinding.serviceval.text = "QR "+activity.viewModel.tertiaryBinding?.serviceCharge
                activity.mDataBinding.payval.text = "QR "+activity.viewModel.tertiaryBinding?.grandTotal
                // This branch and the unchecked branch push the qpay amount into discountLive as
                // text; the secondary branch does not.
                activity.viewModel.discountLive.value = "" + activity.viewModel.tertiaryBinding?.qpayAmount

                // The pending tag records which funding path was chosen: "qpay_yougo" here,
                // "yougo" when the wallet covers the total, and "qpay" when the switch is off.
                // Payable always takes yougoAmount and paid takes qpayAmount from the same
                // binding.
                activity.setPendingValue("qpay_yougo")
                activity.setPayableAmount(activity.viewModel.tertiaryBinding?.yougoAmount.toString())
                activity.setPaidAmount(activity.viewModel.tertiaryBinding?.qpayAmount.toString())
            }
            else
            {
                // Applies the same zero checks and caption rules as above, but to
                // secondaryBinding's figures.
                if(!activity.viewModel.secondaryBinding?.localServiceCharge.equals("0.00", ignoreCase = true))
                {
                    localCharge= activity.viewModel.secondaryBinding?.localServiceCharge.toString()+" "+LocalizedStrings.getString(StringKeys.localServiceCharge())
                }
                if(!activity.viewModel.secondaryBinding?.flatServiceCharge.equals("0", ignoreCase = true))
                {
                    addPointFlat= activity.viewModel.secondaryBinding?.flatServiceCharge.toString()+" "+LocalizedStrings.getString(StringKeys.addPointsOfAddedFlat())+" +"
                }
                if(activity.viewModel.secondaryBinding?.serviceRate.toString().toDoubleOrNull() != 0.0)
                {
                    addPointPer= activity.viewModel.secondaryBinding?.serviceRate.toString()+"% "+LocalizedStrings.getString(StringKeys.addPointsOfAddedQr())+" + "
                }
                val addData:String
                addData = if (addPointPer.isNotEmpty() && addPointFlat.isNotEmpty() && localCharge.isNotEmpty()){
                    addPointPer+addPointFlat
                }else{
                    if (addPointFlat.isNotEmpty()){
                        addPointPer+addPointFlat
                    }else{
                        if (addPointPer.isNotEmpty()){
                            addPointPer+"+"
                        }else{
                            localCharge
                        }
                    }
                }

                if (addData.isNotEmpty()) activity.mDataBinding.serviceamount.visibility = View.VISIBLE else activity.mDataBinding.serviceamount.visibility = View.GONE

                activity.mDataBinding.tvavailablebalance.text = LocalizedStrings.getString(StringKeys.homeWalletBalance())+" QR"+activity.viewModel.secondaryBinding?.walletBalance

                activity.mDataBinding.tvtotalval.text = "QR "+activity.viewModel.secondaryBinding?.yougoAmount

                activity.mDataBinding.serviceamount.text = addData
                activity.mDataBinding.totamnt.text = "QR "+activity.viewModel.secondaryBinding?.totalAmount
                activity.mDataBinding.sendval.text = "QR "+activity.viewModel.secondaryBinding?.qpayAmount
                activity.mDataBinding.serviceval.text = "QR "+activity.viewModel.secondaryBinding?.serviceCharge
                activity.mDataBinding.payval.text = "QR "+activity.viewModel.secondaryBinding?.grandTotal
                // discountLive is left untouched in this branch, so it keeps whatever value an
                // earlier toggle set.
                activity.setPendingValue("yougo")
                activity.setPayableAmount(activity.viewModel.secondaryBinding?.yougoAmount.toString())
                activity.setPaidAmount(activity.viewModel.secondaryBinding?.qpayAmount.toString())

            }


        } else {
            // The unchecked path ignores the wallet balance and reads receiptBinding only through
            // safe calls, so there is no force-unwrap that could throw here.
            activity.handleCheckedChange(false)
            var localCharge="";
            var addPointPer="";
            var addPointFlat="";
            if(!activity.viewModel.receiptBinding?.localServiceCharge.equals("0.00", ignoreCase = true))
            {
                localCharge= activity.viewModel.receiptBinding?.localServiceCharge.toString()+" "+LocalizedStrings.getString(StringKeys.localServiceCharge())
            }
            if(!activity.viewModel.receiptBinding?.flatServiceCharge.equals("0", ignoreCase = true))
            {
                addPointFlat= activity.viewModel.receiptBinding?.flatServiceCharge.toString()+" "+LocalizedStrings.getString(StringKeys.addPointsOfAddedFlat())+" +"
            }
            if(activity.viewModel.receiptBinding?.serviceRate.toString().toDoubleOrNull() != 0.0)
            {
                addPointPer= activity.viewModel.receiptBinding?.serviceRate.toString()+"% "+LocalizedStrings.getString(StringKeys.addPointsOfAddedQr())+" + "
            }
val addData:String

            // Applies the same caption choice as the checked branches: rate plus flat when a flat
            // part exists, the rate with a trailing "+" when only a rate exists, and otherwise the
            // local charge.
            addData = if (addPointPer.isNotEmpty() && addPointFlat.isNotEmpty() && localCharge.isNotEmpty()){
addPointPer+addPointFlat
            }else{
                if (addPointFlat.isNotEmpty()){
                    addPointPer+addPointFlat
                }else{
                    if (addPointPer.isNotEmpty()){
                        addPointPer+"+"
                    }else{
                        localCharge
                    }
                }
            }
            if (addData.isNotEmpty()) activity.mDataBinding.serviceamount.visibility = View.VISIBLE else activity.mDataBinding.serviceamount.visibility = View.GONE
            activity.mDataBinding.tvavailablebalance.text = LocalizedStrings.getString(StringKeys.homeWalletBalance())+" QR"+activity.viewModel.receiptBinding?.walletBalance

            activity.mDataBinding.tvtotalval.text = "QR "+activity.viewModel.receiptBinding?.yougoAmount

            activity.mDataBinding.serviceamount.text = addData
            activity.mDataBinding.totamnt.text = "QR "+activity.viewModel.receiptBinding?.totalAmount.toString()
            activity.mDataBinding.sendval.text = "QR "+activity.viewModel.receiptBinding?.qpayAmount
            activity.mDataBinding.serviceval.text = "QR "+activity.viewModel.receiptBinding?.serviceCharge
            activity.mDataBinding.payval.text = "QR "+activity.viewModel.receiptBinding?.grandTotal
            activity.viewModel.discountLive.value = "" + activity.viewModel.receiptBinding?.qpayAmount
            // "qpay" marks the unchecked path. The payable and paid amounts come from
            // receiptBinding, the same binding the texts above were filled from.
            activity.setPendingValue("qpay")
            activity.setPayableAmount(activity.viewModel.receiptBinding?.yougoAmount.toString())
            activity.setPaidAmount(activity.viewModel.receiptBinding?.qpayAmount.toString())
        }
    }

}
