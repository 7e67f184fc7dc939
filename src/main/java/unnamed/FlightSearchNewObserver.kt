/*
 * Recomputes the total seat count for a FlightSearchScreenActivityNew whenever a passenger count
 * changes. Indexes 0, 1 and 2 run the same code: the observed value is cast but not used, and
 * seatCount is rebuilt from the view model. Any other index throws NullPointerException.
 */
package unnamed

import com.ralsafen.yougoapp.flight.ui.FlightSearchScreenActivityNew

class FlightSearchNewObserver<T> (val index: Int, val activity: Any):
    androidx.lifecycle.Observer<T> {
    override fun onChanged(it: T) {
        when (index) {
            0 -> {
                val text = (it as Int?)
                val activity = this.activity as FlightSearchScreenActivityNew
                // seatCount is the sum of adults, children and infants, e.g. 2 + 1 + 1 = 4; a null
                // in any of the three makes !! throw.
                activity.mViewModel.seatCount.value =
                    activity.mViewModel.adultCount.value!! + activity.mViewModel.noOfChild.value!! + activity.mViewModel.noOfInfants.value!!
            }
            1 -> {
                val text = (it as Int?)
                val activity = this.activity as FlightSearchScreenActivityNew
                activity.mViewModel.seatCount.value =
                    activity.mViewModel.adultCount.value!! + activity.mViewModel.noOfChild.value!! + activity.mViewModel.noOfInfants.value!!
            }
            2 -> {
                val text = (it as Int?)
                val activity = this.activity as FlightSearchScreenActivityNew
                activity.mViewModel.seatCount.value =
                    activity.mViewModel.adultCount.value!! + activity.mViewModel.noOfChild.value!! + activity.mViewModel.noOfInfants.value!!
            }
            else -> throw NullPointerException()
        }
    }

}
