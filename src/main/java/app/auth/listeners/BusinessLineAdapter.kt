/*
 * Adapts a list of strings for a drop-down in which the first entry is shown gray and cannot be
 * selected. The drop-down rows come from the base adapter using the constructor's resource and are
 * recolored here. The closed view instead inflates row_business_line itself. Both layouts must
 * contain the ViewIds.tvbusiness text view.
 */
package app.auth.listeners

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import com.ralsafen.yougoapp.R
import app.databinding.ViewIds

class BusinessLineAdapter (activity: Activity, resource: Int, textViewResourceId: Int, dataSet: ArrayList<String>) :
    ArrayAdapter<String>(activity, resource, textViewResourceId, dataSet) {

    /**
     * Taken from the activity in init and used only by getView.
     */
    var inflater: LayoutInflater

    init {
        this.inflater = activity.layoutInflater
    }

    @SuppressLint("ResourceAsColor")
    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // The cast requires the drop-down layout's root to be a LinearLayout; any other root type
        // throws ClassCastException.
        val view = super.getDropDownView(position, convertView, parent) as LinearLayout
        // Rows may be recycled, so every row sets its color explicitly: gray for position 0, black
        // for all others.
        if (position == 0) {
            val tv: TextView = view.findViewById(ViewIds.tvbusiness)
            tv.setTextColor(Color.GRAY)
        } else {
            val tv: TextView = view.findViewById(ViewIds.tvbusiness)
            tv.setTextColor(Color.BLACK)
        }
        return view
    }

    /**
     * Disabling position 0 keeps the gray first entry from being picked in the drop-down.
     */
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rowData = getItem(position)
        // convertView is ignored, so a new row is inflated on every call; with a null root the
        // attach flag has no effect and the inflated root is returned.
        val view: View = inflater.inflate(R.layout.row_business_line, null, true)
        val text: TextView = view.findViewById(ViewIds.tvbusiness)
        text.text = rowData
        return view
    }

}
