/*
 * Shows a date picker dialog and checks the chosen day before handing it on. onCreateDialog seeds
 * the picker from a "year-month-day" string or from today, and caps the picker at the current
 * moment. onDateSet rebuilds the chosen day as text and checks it against a minimum, a maximum or
 * today, depending on useMaxDate. It then passes the text to the listener or shows a toast with
 * the matching error.
 */
package app.ui.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.widget.DatePicker
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import app.common.date.DateFormat
import app.ui.dialog.DialogHolder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SelectDateFragment (
    private val listener: DateResultListener?,
    private val initialDate: String?,
    private val minDate: String?,
    private val maxDate: String?,
    private val minDateError: String?,
    private val maxDateError: String?,
    private val useMaxDate: Boolean?,
): DialogFragment(), DatePickerDialog.OnDateSetListener {
    /**
     * The framework re-creates fragments through a no-argument constructor. This one leaves every
     * setting null and useMaxDate false, so a picked date is checked only against today and no
     * listener is told.
     */
    constructor() : this(null, null, null, null, null, null, false)

    private var year = 0
    private var month = 0
    private var day = 0
    private lateinit var calendar: Calendar

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val mCal = Calendar.getInstance()
        val yearA = mCal[Calendar.YEAR]
        val monthA = mCal[Calendar.MONTH] + 1
        val dayA = mCal[Calendar.DAY_OF_MONTH]
        val monthX = month + 1
        // The month goes back to 1-based and nothing is zero-padded. For example, 5 March 2024
        // arrives as (2024, 2, 5) and becomes "2024-3-5". The listener receives this text, and the
        // yyyy-MM-dd parser still reads it.
        val date1 = "$year-$monthX-$dayOfMonth"

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        var date: Date? = null
        var currentDate: Date? = null
        var minimumDate: Date? = null
        var maximumDate: Date? = null

        try {
            date = sdf.parse(date1)
            currentDate = sdf.parse("$yearA-$monthA-$dayA")
            if (!minDate.isNullOrEmpty())
                minimumDate = sdf.parse(minDate)
            if (!maxDate.isNullOrEmpty())
                maximumDate = sdf.parse(maxDate)
            Log.v("SelectDateFragment", "Date1-- SelectedDate =$date")
            Log.v("SelectDateFragment", "Date1-- CurrentDate =$currentDate")

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Min-date check applies without the max-date mode, max-date check with it; otherwise future dates are rejected
        if (!useMaxDate!! && !minDate.isNullOrEmpty()) {
            // A date equal to the minimum is accepted.
            if (minimumDate!! <= date!!) {
                listener?.accept(date1)
            } else {
                // The limit is shown after conversion by DialogHolder.formatDate from the
                // YYYY_MM_DD format to the DD_MMM_YYYY format.
                val message = minDateError + " " + DialogHolder.formatDate(minDate, DateFormat.YYYY_MM_DD, DateFormat.DD_MMM_YYYY)
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            }
        } else if (useMaxDate && !maxDate.isNullOrEmpty()) {
            if (date!! <= maximumDate!!) {
                listener?.accept(date1)
            } else {
                // Here the limit is appended as the Date's own toString text, with no
                // reformatting.
                val message = "$maxDateError $maximumDate"
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
            }
        } else {
            if (date!! <= currentDate!!) {
                listener?.accept(date1)
            } else {
                Toast.makeText(activity, "Future date can not possible... ", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        calendar = Calendar.getInstance()
        if (!initialDate.isNullOrBlank()) {
            // Expects at least three dash-separated numeric parts. For example, "2023-07-15" gives
            // year 2023, month 6 after the shift below, and day 15.
            val oldDate = initialDate.split("-").toTypedArray()
            year = oldDate[0].toInt()
            month = oldDate[1].toInt()
            // Stored month is 1-based, the picker expects 0-based
            if (month>0){
                month--
            }
            day = oldDate[2].toInt()
        }
        else {
            month = calendar[Calendar.MONTH]
            day = calendar[Calendar.DAY_OF_MONTH]
            year = calendar[Calendar.YEAR]
        }
        val picker = DatePickerDialog(activity!!, this, year, month, day)

        val datePicker = picker.datePicker
        // The picker never offers days after the current moment, whatever maxDate holds.
        datePicker.maxDate = calendar.timeInMillis
        return picker
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Receives the accepted date as the unpadded "year-month-day" text.
     */
    interface DateResultListener {
        fun accept(date: String)
    }
}
