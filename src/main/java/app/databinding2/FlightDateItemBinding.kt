/*
 * Binds one date option of a one-way flight search to a row made of a container and a text view,
 * and turns taps on that text into a new date selection. Setters store the handler and the date
 * option in the base class's variables, raise bits in mDirtyFlags and request a rebind.
 * executeBindings later consumes those bits and pushes the label and selected state to the views.
 * Taps reach onItemClick through dateClickListener. onClickDate then re-marks every date option,
 * refreshes and scrolls the date list, and reloads flights only when the departure date actually
 * changes.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivityNew
import com.ralsafen.yougoapp.flight.viewModel.OneWayFlightViewModel

import app.ui.listeners.PositionedClickListener
import app.common.date.DateFormat
import app.common.date.DateUtils


open class FlightDateItemBinding : OneWayFlightBinding, PositionedClickListener.PositionClickCallback {
    // views
    val container: LinearLayout
    val dateText: AppCompatTextView

    // The base class's variables under this binding's names.
    private var searchHandler
        @JvmName("searchHandlerValue") get() = listener
        @JvmName("searchHandlerAssign") set(value) {
            listener = value
        }
    private var dateItem
        @JvmName("dateItemValue") get() = searchViewModel
        @JvmName("dateItemAssign") set(value) {
            searchViewModel = value
        }

    /**
     * Does nothing until a search handler is set; once one is, item must be non-null, since its
     * label and isoDate are dereferenced with !!.
     */
    private fun onClickDate() {
        // ======================
        // getting values
        // ======================
        val actionHandler = searchHandler
        val item = dateItem
        if (actionHandler != null) {
            // ======================
            // processing data
            // ======================
            // update date selection state
            actionHandler.activity.viewModel
                    .dateOptions
                    .forEach { it.selected = it.label == item!!.label }

            // notify changes to date recycler view
            val recycler = actionHandler.activity.dataBinding.rvDate
            // Options whose label equals this row's label are now selected and any earlier
            // selection was cleared, so the whole adapter is refreshed rather than a single row.
            recycler.adapter?.notifyDataSetChanged()

            // ======================
            // setting new values
            // ======================
            // scroll date recycler view to selection
            val selectedIndex = actionHandler.activity.viewModel
                    .dateOptions
                    .indexOfFirst { it.selected }
            // selectedIndex is the first option flagged by the loop above, so the list scrolls to
            // the tapped date.
            actionHandler.activity.dataBinding
                    .rvDate
                    .scrollToPosition(selectedIndex)

            // ===== modify departure date
            val date = actionHandler.activity.viewModel.departureDate.value
            // Dates are compared as YYYY_MM_DD strings, so tapping the day already in use only
            // refreshes the list and skips the reload; otherwise the parsed isoDate is stored
            // before loadFlights runs, so the load sees the new date.
            if (DateUtils.format(date, DateFormat.YYYY_MM_DD) != item!!.isoDate) {
                // set new date
                actionHandler.activity.viewModel.departureDate
                        .value = DateUtils.parse(item.isoDate, DateFormat.YYYY_MM_DD)

                // load flight list with new date
                OneWayFlightSearchActivityNew.loadFlights(actionHandler.activity)
            }
        }
    }

    /**
     * Sets bit 0x1; executeBindings tests no mask containing 0x1, so a new handler updates no view
     * and is only read when a date is tapped.
     */
    fun setSearchHandler(value: OneWayFlightSearchActivityNew.FlightListener?) {
        searchHandler = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (0x1 shl 0).toLong()
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Created once in the constructor with this binding as callback and position 1; it is attached
     * to dateText only on a full rebind (bit 0x4).
     */
    val dateClickListener: View.OnClickListener
    /**
     * Sets bit 0x2: in executeBindings 0x2 and 0x6 is non-zero, so label and selected state are
     * written again, while 0x2 and 0x4 is zero, so clipping and the click listener stay as they
     * were.
     */
    fun setDateItem(value: OneWayFlightViewModel.DateOption?) {
        dateItem = value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or (0x2 shl 0).toLong()
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * index and itemView are ignored, so any click routed here runs onClickDate.
     */
    final override fun onItemClick(index: Int, itemView: View) {
        onClickDate()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        // ======================
        // processing data
        // ======================
        val item = dateItem
        var selected = false
        var date: String? = null
        // 0x6 covers a new date item (0x2) or a full rebind (0x4); with a null item, date stays
        // null and selected false, which clears the text and its selected state.
        if (dirtyFlags and 0x6L != 0L) {
            if (item != null) {
                date = item.label
                selected = item.selected
            }
        }
        if (dirtyFlags and 0x4L != 0L) {
            container.clipToOutline = true
        }

        // ======================
        // setting new values
        // ======================
        if (dirtyFlags and 0x6L != 0L) {
            TextViewBindingAdapter.setText(dateText, date)
            dateText.isSelected = selected
        }

        if (dirtyFlags and 0x4L != 0L) {
            dateText.setOnClickListener(dateClickListener)
        }
    }


    /**
     * True while any bit is set, including the -1 written in the constructor before invalidateAll
     * replaces it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags; 0x4 alone passes both the 0x6 and 0x4 checks in
            // executeBindings, so every view is rebound.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked (the base constructor gets zero local fields), so field
        // changes never cause a rebind.
        return false
    }

    /**
     * Routes id 2 to setSearchHandler and 18 to setDateItem; any other id returns false, and a
     * value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            2 -> setSearchHandler(variable as OneWayFlightSearchActivityNew.FlightListener?)
            18 -> setDateItem(variable as OneWayFlightViewModel.DateOption?)
            else -> return false
        }
        return true
    }

    /**
     * mapBindings collects the layout's two bound views into slots 0 and 1, with no includes and
     * no extra id-mapped views.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(bindingComponent, view, 0) {
        this.mDirtyFlags = -1L
        this.container = bindings[0] as LinearLayout
        this.container.tag = null
        this.dateText = bindings[1] as AppCompatTextView
        this.dateText.tag = null
        // Registering the binding on the root view lets the data binding library find it from that
        // view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)

        // The listener must exist before invalidateAll requests the first pass, because that pass
        // attaches it to dateText.
        dateClickListener = PositionedClickListener(this, 1)
        invalidateAll()
    }

    companion object {

        // views
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray? = null
    }

    // data
    // 0x1: search handler, 0x2: date item, 0x4: full rebind
    var mDirtyFlags: Long
}
