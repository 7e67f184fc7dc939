/*
 * ArrayAdapter of operator names whose rows use the row_operator layout, with each name written
 * into the row's tvOperator text view.
 */
package app.aml.callbacks

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.databinding.ViewIds
import com.ralsafen.yougoapp.R

class OperatorAdapter(activity: Activity, resource: Int, textViewResourceId: Int, operatorList: ArrayList<String>) : ArrayAdapter<String>(activity, resource, textViewResourceId, operatorList) {

    var inflater: LayoutInflater

    init {
        inflater = activity.layoutInflater
    }

    /**
     * Inflates a new row_operator view on each call without using convertView. Drop-down rows
     * still come from ArrayAdapter's own handling of resource and textViewResourceId.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val operator = getItem(position)
        val rowView = inflater.inflate(R.layout.row_operator, null, true)
        val txtTitle = rowView.findViewById<TextView>(ViewIds.tvOperator)
        txtTitle.text = operator
        return rowView
    }
}
