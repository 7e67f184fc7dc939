/*
 * Shows or hides one of two progress bars on the flight search screen as an observed loading flag
 * changes. Any id other than 0 or 1 throws.
 */
package unnamed

import android.widget.ProgressBar
import app.databinding.ViewIds
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivity
import androidx.lifecycle.Observer

// id selects which progress bar follows the observed loading flag
class FlightProgressObserver2<T : Any?>(
    @JvmField val id: Int,
    @JvmField val owner: Any,
) : Observer<T> {
  public override fun onChanged(t: T) {
    when(id) {
      0 -> run {
        ((owner as FlightSearchScreenActivity).findCachedViewById(ViewIds.progress) as ProgressBar).visibility = if(t as Boolean) {
          // 0 is View.VISIBLE and 8 is View.GONE, so hiding the bar also frees its layout space.
          0
        } else {
          8
        }
      }
      1 -> run {
        ((owner as FlightSearchScreenActivity).findCachedViewById(ViewIds.progressTo) as ProgressBar).visibility = if(t as Boolean) {
          0
        } else {
          8
        }
      }
      else -> throw NullPointerException()
    }
  }
}
