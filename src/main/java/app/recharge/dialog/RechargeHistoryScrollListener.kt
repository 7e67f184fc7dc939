/*
 * Asks the history activity to load more on each downward scroll (dy > 0) once the history list
 * has a layout manager; upward or zero scrolls do nothing.
 */
package app.recharge.dialog

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ViewIds
import com.ralsafen.yougoapp.mobileRecharge.ui.RechargeHistoryActivity

class RechargeHistoryScrollListener(val activity: RechargeHistoryActivity):
    RecyclerView.OnScrollListener() {
    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        if (dy > 0) {
            // The check uses the activity's rvRechargeHistory, not the recyclerView passed in.
            if (activity.findViewById<RecyclerView>(ViewIds.rvRechargeHistory).layoutManager != null) {
                activity.loadMoreIfNeeded()
            }
        }
    }
}
