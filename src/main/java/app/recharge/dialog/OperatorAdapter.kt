/*
 * Adapts a list of strings to rows of the row_operator layout, showing each one with a leading
 * plus sign.
 */
package app.recharge.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.databinding.ViewIds
import com.ralsafen.yougoapp.R

class OperatorAdapter(mContext: Activity, resource: Int, textViewResourceId: Int, objects: ArrayList<String>) :
    ArrayAdapter<String>(mContext, resource, textViewResourceId, objects) {
    var inflater: LayoutInflater

    init {
        inflater = mContext.layoutInflater
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        val rowView = inflater.inflate(R.layout.row_operator, null, true)
        val operator = rowView.findViewById<TextView>(ViewIds.tvOperator)
        // The item gets a "+" prefix, so an item 44 shows as +44 and a null item shows as +null.
        operator.text = "+$item"
        return rowView
    }
}
