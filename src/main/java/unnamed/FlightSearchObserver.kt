/*
 * Keeps seatCount in a FlightSearchScreenActivity's view model equal to the sum of its adult,
 * child and infant counts. Each of indexes 0, 1 and 2 ignores the observed value after casting it
 * and recomputes the sum from the view model, so the order in which the counts change does not
 * matter. Other indexes throw NullPointerException.
 */
package unnamed

import androidx.lifecycle.Observer
import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivity

class FlightSearchObserver<T>(val index: Int, val activity: Any) :
    Observer<T> {
    override fun onChanged(it: T) {
        when (index) {
            0 -> {
                val text = (it as Int?)
                val activity = this.activity as FlightSearchScreenActivity
                // Example: 1 adult, 2 children and 0 infants set seatCount to 3; any count still
                // null throws here.
                activity.mViewModel.seatCount.value =
                    activity.mViewModel.adultCount.value!! + activity.mViewModel.noOfChild.value!! + activity.mViewModel.noOfInfants.value!!
            }
            1 -> {
                val text = (it as Int?)
                val activity = this.activity as FlightSearchScreenActivity
                activity.mViewModel.seatCount.value =
                    activity.mViewModel.adultCount.value!! + activity.mViewModel.noOfChild.value!! + activity.mViewModel.noOfInfants.value!!
            }
            2 -> {
                val text = (it as Int?)
                val activity = this.activity as FlightSearchScreenActivity
                activity.mViewModel.seatCount.value =
                    activity.mViewModel.adultCount.value!! + activity.mViewModel.noOfChild.value!! + activity.mViewModel.noOfInfants.value!!
            }
            else -> throw NullPointerException()
        }
    }

}
