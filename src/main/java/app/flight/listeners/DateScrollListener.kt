/*
 * Keeps the selected date in view on the one-way search screen's date strip after scrolling stops.
 * When the list goes idle, it checks the first and last visible positions against the view model's
 * dateOptions. If one of them is selected, it scrolls both the list and the matching snap helper
 * to that position.
 */
package app.flight.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.OneWayFlightSearchBinding3
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper as ScrollHandler
import com.ralsafen.yougoapp.flight.ui.OneWayFlightSearchActivity

class DateScrollListener(private val activity: OneWayFlightSearchActivity,
                         private val firstTarget: ScrollHandler,
                         private val lastTarget: ScrollHandler) : RecyclerView.OnScrollListener(){
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Once scrolling stops, bring a selected date at either edge back into view
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Both casts require a LinearLayoutManager; any other layout manager makes them throw.
            val firstPosition =
                (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastPosition =
                (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

            val viewModel = activity.viewModel
            if (viewModel.dateOptions[firstPosition].selected){
                recyclerView.scrollToPosition(firstPosition)
                // The matching snap helper settles the row on that date.
                firstTarget.scrollToPosition(firstPosition)
            }
            else if (viewModel.dateOptions[lastPosition].selected){
                // The first visible date takes priority, and the last one is checked only when the
                // first is not selected.
                recyclerView.scrollToPosition(lastPosition)
                lastTarget.scrollToPosition(lastPosition)
            }
        }
    }
}
