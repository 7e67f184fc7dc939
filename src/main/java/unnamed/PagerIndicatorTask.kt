/*
 * A Runnable that performs a landing-page pager task chosen by kind, with both branches casting
 * target to LandingPageFragment.
 */
package unnamed

import app.home.landing.LandingPageFragment
import kotlinx.android.synthetic.main.landing_page.*

// kind 0 links the indicator to the pager, kind 1 moves the pager one page on and wraps to the first page
class PagerIndicatorTask(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                try {
                    val self = target as LandingPageFragment
                    self.indicator1.setViewPager(self.pager1)
                    // Without an adapter there is nothing to observe, so the task ends after
                    // linking. Any exception in this block is printed rather than rethrown.
                    val adapter = self.pager1.adapter ?: return
                    adapter.registerDataSetObserver(self.indicator1.dataSetObserver)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val self = target as LandingPageFragment
                // Skipped once the fragment's view is gone or the pager has no adapter. With 4
                // pages, item 3 wraps to 0 and every other item advances by one, with smooth
                // scrolling.
                if (self.view != null && self.pager1.adapter != null){
                    self.pager1.setCurrentItem(
                        if (self.pager1.currentItem == self.pager1.adapter!!.count - 1) 0 else self.pager1.currentItem + 1,
                        true
                    )
                }
            }
            else -> throw NullPointerException()
        }
    }
}
