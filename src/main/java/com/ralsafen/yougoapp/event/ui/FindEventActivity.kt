/*
 * Event search form screen. refresh sets up the header and binds a DatePickerHandler as the
 * layout's listener, so the form can open a date picker. The picked date is written back to the
 * view model's departureDate, and the next picker opens on that same date, so the dialog and the
 * model stay in step.
 */
package com.ralsafen.yougoapp.event.ui

import android.app.DatePickerDialog
import androidx.lifecycle.ViewModelProviders
import app.base.BaseDataBindingActivity
import app.databinding2.FindEventBaseBinding
import app.event.listener.click.FindEventFinishListener
import app.glide.wrap.DatePickerFragment
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.event.viewModel.FindEventViewModel
import kotlinx.android.synthetic.main.activity_find_event.*
import java.util.Calendar

class FindEventActivity : BaseDataBindingActivity<FindEventViewModel, FindEventBaseBinding>() {

    inner class DatePickerHandler {

        /** The screen this handler works on. */
        @JvmField val activity = this@FindEventActivity

        fun showDatePicker() {
            // The listener starts from a Calendar for the current moment and overwrites year,
            // month and day, so the time of day stays the current one. The month arrives
            // zero-based from DatePickerDialog, so picking 5 March sets MONTH to 2.
            val lListener = DatePickerDialog.OnDateSetListener { _, year, month, date ->
                val lCalendar = Calendar.getInstance()
                lCalendar.set(Calendar.YEAR, year)
                lCalendar.set(Calendar.MONTH, month)
                lCalendar.set(Calendar.DATE, date)
                mViewModel.departureDate.setValue(lCalendar)
            }
            // The !! requires departureDate to hold a value before the picker opens; if it is
            // still null, this line throws a NullPointerException.
            val lArrivalCalendar: Calendar = mViewModel.departureDate.value!!
            val lDepartureDate: Calendar =
                Calendar.getInstance()
            val dialogArrivalFragment =
                DatePickerFragment(
                    lListener,
                    lArrivalCalendar,
                    lDepartureDate,
                    null
                )
            // The tag names this dialog in the fragment manager, so it can be found there again.
            dialogArrivalFragment.show(supportFragmentManager, "departure_date_picker")
        }
    }

    override fun getVariableId(): Int? {
        return 20
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_find_event
    }

    override fun createViewModel(): FindEventViewModel {
        return ViewModelProviders.of(this).get(FindEventViewModel::class.java)
    }

    override fun refresh() {
        tvTitle.setText(R.string.title_event)
        ivStart.setImageResource(R.drawable.ic_back_white)
        ivStart.setOnClickListener(FindEventFinishListener(this))
        // setListener exposes the handler to the layout, which calls showDatePicker from its
        // bindings.
        dataBinding.setListener(DatePickerHandler())
    }

}
