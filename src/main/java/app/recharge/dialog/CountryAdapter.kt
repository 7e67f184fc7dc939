/*
 * Shows a list of country name strings, drawing each row from the row_country layout and putting
 * the string into its tvCountry text view.
 */
package app.recharge.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.ViewIds
import com.ralsafen.yougoapp.R

class CountryAdapter(mContext: Activity, resource: Int, textViewResourceId: Int, objects: ArrayList<String>) : ArrayAdapter<String>(mContext, resource, textViewResourceId, objects) {
    var inflater: LayoutInflater

    init {
        inflater = mContext.layoutInflater
    }

    /**
     * Each call inflates a new row with no parent and sets the text for position, so the given
     * convertView is never reused.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        val rowView = inflater.inflate(R.layout.row_country, null, true)
        val txtTitle: TextView = rowView.findViewById<AppCompatTextView>(ViewIds.tvCountry)
        txtTitle.text = item
        return rowView
    }
}
