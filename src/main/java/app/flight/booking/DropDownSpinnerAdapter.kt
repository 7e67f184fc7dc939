/*
 * Backs a Spinner with the given objects through ArrayAdapter's textViewResId layout, and reports
 * every row as enabled so that any item can be picked.
 */
package app.flight.booking

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

class DropDownSpinnerAdapter(spinner: Spinner, disabledItemList: List<*>?, context: Context,
                             textViewResId: Int, objects: List<Any>
) : ArrayAdapter<Any>(context, textViewResId, objects) {


    override fun isEnabled(position: Int): Boolean {
        return true
    }


    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast requires the layout's root view to be a TextView; any other view throws
        // ClassCastException.
        val view: TextView = super.getDropDownView(position, convertView, parent) as TextView

        return view
    }


}
