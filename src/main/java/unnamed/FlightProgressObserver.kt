/*
 * Shows or hides one of the two progress bars of the flight search screen from a Boolean value,
 * with id 0 driving progress and id 1 driving progressTo.
 */
package unnamed

import android.view.View
import android.widget.ProgressBar
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivityNew
import app.databinding.ViewIds
import androidx.lifecycle.Observer

/**
 * Toggles the loading indicators of the flight search screen;
 * [id] 0 drives the origin indicator, 1 the destination indicator.
 */
class FlightProgressObserver<T>(@JvmField val id: Int, @JvmField val target: Any?) : Observer<T> {

    override fun onChanged(value: T) {
        when (id) {
            0 -> {
                val bar = (target as FlightSearchScreenActivityNew).findCachedViewById(ViewIds.progress) as ProgressBar
                val visible = value as Boolean
                // False maps to GONE rather than INVISIBLE, so the bar gives up its layout space;
                // the value must be a non-null Boolean or the cast throws.
                bar.visibility = if (visible) View.VISIBLE else View.GONE
            }
            1 -> {
                val bar = (target as FlightSearchScreenActivityNew).findCachedViewById(ViewIds.progressTo) as ProgressBar
                val visible = value as Boolean
                bar.visibility = if (visible) View.VISIBLE else View.GONE
            }
            else -> throw NullPointerException()
        }
    }
}
