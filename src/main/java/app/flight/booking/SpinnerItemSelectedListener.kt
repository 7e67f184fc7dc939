/*
 * Restyles the selected spinner row as a hint at position 0 and as normal text elsewhere. It
 * forwards the chosen item to the callback's key listener unless the spinner's tag equals the
 * position.
 */
package app.flight.booking

import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import app.ui.listeners.PositionedListener
import com.ralsafen.yougoapp.R

class SpinnerItemSelectedListener(val spinner: Spinner, val callback: FlightSearchMarker) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parentView: AdapterView<*>, view: View?, position: Int, id: Long) {
        Log.d("tester11",spinner.tag.toString())
        Log.d("tester00",""+position)
        if(position == 0){
            (view as TextView).setTextAppearance(R.style.SpinnerTextHint)
        }else{
            (view as TextView).setTextAppearance(R.style.SpinnerText)
        }
        // The tag is compared with the boxed Int position, so a tag of any other type never
        // matches; callback must also be a PositionedListener, or the cast throws.
        if (spinner.tag != position) {
            (callback as PositionedListener).key.onItemAction(callback.value, parentView.getItemAtPosition(position))
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
