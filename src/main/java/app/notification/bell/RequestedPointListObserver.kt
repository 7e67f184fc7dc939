/*
 * Handles each requested-point response for the YouGoRequestedPointList screen after dismissing
 * any dialog still showing in DialogHolder. Success shows the point list and asks its adapter to
 * redraw every row. A non-success reply whose total is "0" shows the empty-state text instead.
 * Every other failure, and a null response, ends in a non-cancelable alert that uses the reply's
 * error or the generic server-error string.
 */
package app.notification.bell

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DecorShowListener
import app.databinding.DismissListener
import app.databinding.ViewIds
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model2.RequestedPointResponse
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.retailer_distributor_module.ui.YouGoRequestedPointList

class RequestedPointListObserver(private val requestedPointList: YouGoRequestedPointList) : Observer<RequestedPointResponse>{

    override fun onChanged(t: RequestedPointResponse?) {
        DialogHolder.dialog?.takeIf { it.isShowing }?.dismiss()
        if (t != null) {
            // A null success flag, or any value other than "true" in any letter case, is handled
            // as failure.
            if ("true".equals(t.success, ignoreCase = true))
            {
                requestedPointList.findViewById<AppCompatTextView>(ViewIds.tv_error).visibility =
                    View.GONE
                requestedPointList.findViewById<RecyclerView>(ViewIds.rvPointLists).visibility =
                    View.VISIBLE
                // The adapter is read by a safe call, so nothing is redrawn if none is attached;
                // this observer only triggers the redraw and passes no data to the adapter.
                requestedPointList.findViewById<RecyclerView>(ViewIds.rvPointLists).adapter?.notifyDataSetChanged()
            }
            else {

                // This is an exact text match, so only "0" gives the empty state; any other total,
                // including null, leads to the alert. Unlike the commission list, this screen has
                // no toast path.
                if (t.totalRecord=="0") {
                    requestedPointList.findViewById<AppCompatTextView>(ViewIds.tv_error).visibility =
                        View.VISIBLE
                    requestedPointList.findViewById<RecyclerView>(ViewIds.rvPointLists).visibility =
                        View.GONE
                }else {
                    // A null error falls back to the server-error string, but an empty or blank
                    // error is kept and shown as it is.
                    val error: String = t.error ?: requestedPointList.getString(R.string.internal_server_error_500)
                    val title: String = requestedPointList.getString(R.string.app_name)
                    val message: String = error
                    val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(requestedPointList,R.style.DatePickerDialogTheme)
                    alertDialogBuilder.apply {
                        setTitle(title)
                        setMessage(message)
                        setCancelable(false)
                        setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk()),DismissListener.INSTANCE)
                    }.create().apply {
                        setOnShowListener(DecorShowListener(this))
                    }.show()
                }
            }
        }
        else {
            val message = requestedPointList.getString(R.string.internal_server_error_500)
            val title = requestedPointList.getString(R.string.app_name)
            val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(requestedPointList,R.style.DatePickerDialogTheme)
            alertDialogBuilder.apply {
                setTitle(title)
                setMessage(message)
                setCancelable(false)
                setPositiveButton(LocalizedStrings.getString(StringKeys.validationOk()),DismissListener.INSTANCE)
            }.create().apply {
                setOnShowListener(DecorShowListener(this))
            }.show()
        }
    }
}
