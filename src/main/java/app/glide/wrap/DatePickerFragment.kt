/*
 * Shows a DatePickerDialog themed with DatePickerDialogTheme, opened on initialDate and limited by
 * the optional minDate and maxDate, and reports the chosen date to listener. The no-argument
 * constructor, which DialogFragment needs when it is recreated, uses today with no bounds and no
 * listener, so a recreated dialog reports nothing.
 */
package app.glide.wrap

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.ralsafen.yougoapp.R
import java.util.Calendar

class DatePickerFragment @JvmOverloads constructor(
        private val listener: DatePickerDialog.OnDateSetListener?,
        private val initialDate: Calendar,
        private val minDate: Calendar?,
        private val maxDate: Calendar?) : DialogFragment() {

    constructor() : this(null, Calendar.getInstance(), null, null)



    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the initial date as the default date in the picker
        val year = initialDate.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects, so it passes
        // through unchanged.
        val month = initialDate.get(Calendar.MONTH)
        val day = initialDate.get(Calendar.DAY_OF_MONTH)
        // Create a new instance of DatePickerDialog and return it
                val datePickerDialog = DatePickerDialog(activity!!, R.style.DatePickerDialogTheme, listener, year, month, day)
        if (minDate != null) {
            datePickerDialog.datePicker.minDate = minDate.timeInMillis
        }
        if (maxDate != null) {
            datePickerDialog.datePicker.maxDate = maxDate.timeInMillis
        }
        return datePickerDialog
    }
}
