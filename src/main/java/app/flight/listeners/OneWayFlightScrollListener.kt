package app.flight.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.OneWayFlightSearchBaseBinding
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper as IScrollEvent
import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivityNew

/**
 * On scroll stop, snaps to the selected date when it sits at either visible edge and runs the
 * matching action on the results list.
 */
class OneWayFlightScrollListener(
    val activity: OneWayFlightSearchActivityNew,
    val firstAction: IScrollEvent,
    val lastAction: IScrollEvent,
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // newState -> RecyclerView not moving/ Dragging/ Settling
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            // Fetch current position of first and last visible element
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            // These positions index dateOptions directly, so the adapter and dateOptions must stay
            // the same length; a -1 from an empty list would throw.
            val firstPos = layoutManager.findFirstVisibleItemPosition()
            val lastPos = layoutManager.findLastVisibleItemPosition()

            // Scroll to the first or else the last of these positions if its date is selected and run the matching action
            with(activity.mViewModel) {
                // handle for first element
                if (dateOptions[firstPos].isSelected) {
                    // The first position is checked before the last, so if both are selected only
                    // firstAction runs.
                    recyclerView.scrollToPosition(firstPos)
                    firstAction.scrollToPosition(firstPos)
                } else if (dateOptions[lastPos].isSelected) {
                    recyclerView.scrollToPosition(lastPos)
                    lastAction.scrollToPosition(lastPos)
                }
                Unit
            }
        }
    }
}
