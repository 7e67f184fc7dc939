/*
 * Shows one PaxDetail passenger in a row with an icon, a type label, a name and a baggage
 * description. setPassenger, or setVariable with id 18, stores the passenger in the base class's
 * model, sets bit 1 and requests a rebind. Bit 2 marks a full rebind, and the row is rebuilt in
 * executeBindings whenever either bit is set. Nothing is observed, so onFieldChange never requests
 * work.
 */
package app.databinding2

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.flight.booking.PaxDetail
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R

/**
 * The 0 given to the base class means no observable fields are tracked. The os array holds the
 * five tagged views in slots 0 to 4.
 */
open class PassengerBinding private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<out Any?>
) : DetailBinding(bindingComponent, view, 0) {

    // Views are mapped once and handed to the primary constructor
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds)
    )

    // 1: passenger changed, 2: full rebind
    var dirtyFlags = -1L

    /** The bound passenger (the base class's model). */
    private var passenger: PaxDetail?
        @JvmName("passengerValue") get() = model
        /**
         * Reading and writing passenger goes straight to the base class's model, so both always
         * refer to the same object.
         */
        @JvmName("passengerAssign") set(value) {
            model = value
        }
    val rootLayout: LinearLayout = os[0] as LinearLayout
    val iconView: AppCompatImageView = os[1] as AppCompatImageView
    val typeLabel: AppCompatTextView = os[2] as AppCompatTextView
    val nameView: AppCompatTextView = os[3] as AppCompatTextView
    val detailView: AppCompatTextView = os[4] as AppCompatTextView

    /**
     * Tags are cleared, and the root is tagged with this binding. invalidateAll then replaces the
     * initial -1 mask with bit 2.
     */
    init {
        this.rootLayout.tag = null
        this.iconView.tag = null
        this.typeLabel.tag = null
        this.nameView.tag = null
        this.detailView.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        this.invalidateAll()
    }

    /**
     * Returns true while any dirty bit is still set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (dirtyFlags != 0L) return true }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 2L }
        this.requestRebind()
    }

    /**
     * With no observed fields there is nothing to react to, so false is always returned.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * Only variable id 18 (the passenger) is accepted. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (18 == variableId) {
            this.setPassenger(`variable` as PaxDetail?)
            return true
        }
        return false
    }

    fun setPassenger(model: PaxDetail?) {
        this.passenger = model
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        this.notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * The flags are copied and cleared under the lock, so a passenger set during binding is
     * handled in the next pass.
     */
    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val model = this.passenger
        var paxName: String? = null
        var description: String? = null
        var paxType: String? = null
        // Mask 3 is bit 1 (passenger) or bit 2 (full rebind). Either one rebuilds the whole row.
        if (dirtyFlags and 3L != 0L) {
            var title: String? = null
            var firstName: String? = null
            var lastName: String? = null
            if (model != null) {
                lastName = model.lName
                title = model.title
                firstName = model.fName
                description = model.baggageInfo
                paxType = model.type
            }
            // For example, "Mr", "Ann" and "Lee" give "Mr Ann Lee". A missing part is written into
            // the template as the text null.
            paxName = "$title $firstName $lastName"
        }
        if (dirtyFlags and 3L != 0L) {
            // Type "1" gives the adult icon and label, and "2" gives the child ones. Any other
            // value, including null, falls through to infant.
            this.iconView.setImageResource(if (paxType == "1") R.drawable.ic_adult else if (paxType == "2") R.drawable.ic_child else R.drawable.ic_infant)
            this.typeLabel.text = if (paxType == "1") {
                StringKeys.instance.getSearchFlightAdult()
                LocalizedStrings.instance["Key_Search_Flight_Adult"]
            } else if (paxType == "2") {
                StringKeys.instance.getSearchFlightChild()
                LocalizedStrings.instance["Key_Search_Flight_Child"]
            } else {
                StringKeys.instance.getSearchFlightInfant()
                LocalizedStrings.instance["Key_Search_Flight_Infant"]
            }
            TextViewBindingAdapter.setText(this.nameView, paxName)
            TextViewBindingAdapter.setText(this.detailView, description)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        val sViewsWithIds: SparseIntArray? = null
    }
}
