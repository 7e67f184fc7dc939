/*
 * Shows one date option's label and selected state on a chip, and turns a tap on it into a new
 * departure date. setActivity and setDate store their values in base-class fields and set dirty
 * bits 0x1 and 0x2 under a lock, invalidateAll sets 0x4 for a full rebind, and executeBindings
 * takes and clears the bits to decide which views to touch. A tap reaches onItemClick through the
 * PositionedClickListener built in init. onItemClick reselects the option in the activity's view
 * model, refreshes and scrolls the date list, and reloads flights when the date differs.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.common.util.AppUtils
import app.common.date.DateFormat
import app.ui.listeners.PositionedClickListener
import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivity
import com.ralsafen.yougoapp.flight.viewModel.OneWayFlightViewModel

/**
 * Binding for one date chip in the one-way flight date strip. It has no observable fields, so onFieldChange(i,
 * o, i1) always returns false.
 */
class DateItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : OneWayFlightSearchBinding5(bindingComponent, root, 0), PositionedClickListener.PositionClickCallback {

    /**
     * Finds the two views of the layout; init takes index 0 as rootLayout and index 1 as dateText.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds))

    var mDirtyFlags: Long = -1L
    val rootLayout: LinearLayout
    val dateText: AppCompatTextView
    val clickListener: View.OnClickListener

    // The base class's variables under this binding's names.
    private var clickHandler
        @JvmName("clickHandlerValue") get() = mClickHandler
        @JvmName("clickHandlerAssign") set(value) {
            mClickHandler = value
        }
    private var stateHandler
        @JvmName("stateHandlerValue") get() = mStateHandler
        @JvmName("stateHandlerAssign") set(value) {
            mStateHandler = value
        }

    init {
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        dateText = bindings[1] as AppCompatTextView
        dateText.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Id 1 comes back as the position argument of onItemClick, which does not read it.
        clickListener = PositionedClickListener(this, 1)
        // Runs last because a rebind reads dateText and clickListener, which must be assigned by
        // now.
        invalidateAll()
    }

    override fun onItemClick(position: Int, view: View) {
        val vm = clickHandler
        // a1 is the option bound by setDate; the !! uses below throw if a tap arrives with an
        // activity set but no date.
        val a1 = stateHandler

        if (vm != null) {
            val activity = vm.activity
            // Select the tapped date and deselect all others.
            for (d in activity.viewModel.dateOptions) {
                // Matching is by label, so options that share a label are all marked selected.
                d.selected = d.label == a1!!.label
            }

            val adapter = activity.dataBinding.rvDate.adapter
            if (adapter != null) {
                adapter.notifyDataSetChanged()
            }

            // Finds the index of the first selected option, or -1 when none is; for example,
            // options A, B and C with B tapped give 1.
            var item = 0
            var found = false
            for (dd in activity.viewModel.dateOptions) {
                if (dd.selected) {
                    found = true
                    break
                }
                ++item
            }
            if (!found) {
                item = -1
            }

            activity.dataBinding.rvDate.scrollToPosition(
                item
            )

            val d = activity.viewModel
            // Compares as YYYY_MM_DD strings, so tapping the date already chosen neither resets
            // the date nor reloads flights.
            if (AppUtils.formatDate(d.departureDate.value, DateFormat.YYYY_MM_DD) != a1!!.isoDate) {
                d.departureDate.setValue(AppUtils.parseDate(a1.isoDate, DateFormat.YYYY_MM_DD))
                OneWayFlightSearchActivity.reloadFlights(activity)
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces pending bits rather than adding to them; 0x4 also falls inside the 0x6
            // mask, so the date text is rebound too.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(i: Int, o: Any?, i1: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            2 -> {
                setActivity(variable as OneWayFlightSearchActivity.FlightSearchCallbacks?)
                return true
            }
            18 -> {
                setDate(variable as OneWayFlightViewModel.DateOption?)
                return true
            }
        }
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        // Snapshot and clear happen under the lock, so a setter running after this marks its bit
        // for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        var dateDescription: String? = null
        var datePositionBoolean = false
        val date = stateHandler

        // 0x6 covers the date bit and the full-rebind bit; a change of only the activity (0x1)
        // updates no view, since onItemClick reads it at tap time.
        if (dirtyFlags and 0x6L != 0L) {
            if (date != null) {
                dateDescription = date.label
                datePositionBoolean = date.selected
            }
        }
        if (dirtyFlags and 0x4L != 0L) {
            rootLayout.clipToOutline = true
            dateText.setOnClickListener(clickListener)
        }
        if (dirtyFlags and 0x6L != 0L) {
            // With no date bound, the text is set to null and the chip shows as not selected.
            TextViewBindingAdapter.setText(dateText as TextView, dateDescription)
            dateText.isSelected = datePositionBoolean
        }
    }

    fun setActivity(source: OneWayFlightSearchActivity.FlightSearchCallbacks?) {
        clickHandler = source
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // Property id 2 is the id that setVariable maps to this setter; 18 plays that role for
        // setDate.
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    fun setDate(source: OneWayFlightViewModel.DateOption?) {
        stateHandler = source
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    companion object {
        @JvmField val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField val sViewsWithIds: SparseIntArray? = null
    }
}
