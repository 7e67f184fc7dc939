/*
 * Shows airport lookup results in a dropdown. Each row shows the city and airport code on one line
 * and the full airport name on the other.
 */
package app.flight.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.databinding.ViewIds
import app.model2.AirportInfoResponse
import app.model2.AirportPlace
import com.ralsafen.yougoapp.R

/** The dropdown of an airport lookup's results. */
typealias AirportDropDownAdapter = AirportAdapter

class AirportAdapter(context: Context, private var airportLayout: Int,
                     private var airports: List<AirportPlace>)
    : ArrayAdapter<AirportPlace>(context, airportLayout, airports) {

    /**
     * Starts as the same list as airports. getItem, getView and getCount all read this property,
     * so assigning a new list here changes which rows appear.
     */
    var filteredAirports = airports

    /** An empty dropdown, before anything is looked up. */
    constructor(context: Context) : this(context, R.layout.row_airport_info, emptyList())

    /** The airports of one lookup. */
    constructor(context: Context, response: AirportInfoResponse) :
        this(context, R.layout.row_airport_info, response.airportInfo)

    override fun getItem(position: Int): AirportPlace? {
        return filteredAirports[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = LayoutInflater.from(context).inflate(airportLayout, parent, false)
        view.findViewById<AppCompatTextView>(ViewIds.tvAirport).apply {
            // A place with city Dubai and code DXB is shown as "Dubai (DXB)".
            text = "${filteredAirports[position].city} (${filteredAirports[position].airportCode})"
        }
        view.findViewById<TextView>(ViewIds.tvLocation).apply {
            text = filteredAirports[position].airportFullName
        }
        return view
    }

    override fun getCount(): Int {
        return filteredAirports.size
    }
}
