/*
 * Supplies the pages of an onboarding ViewPager, one per BoardingPageData entry in the list it is
 * given. Each page is inflated, mirrored for right-to-left layouts, and filled with its image,
 * title and description. The inflated root view also serves as the page's key object, which is how
 * isViewFromObject and destroyItem find it again.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.PagerAdapter
import app.databinding.ViewIds
import app.glide.wrap.mirrorForRtl
import app.model.BoardingPageData
import com.ralsafen.yougoapp.R

class BoardingPagerAdapter(private val context: Context, private val pages:ArrayList<BoardingPageData>) : PagerAdapter()
{


    override fun getCount(): Int {
        return pages.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The key returned by instantiateItem is the page view itself, so an identity check is
        // enough.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val data= pages[position]
        // Inflates with attachToRoot false because the view is added to the container explicitly
        // further down.
        val rootView = LayoutInflater.from(context).
            inflate(R.layout.row_boarding_page, container, false) as ViewGroup
        mirrorForRtl(rootView)
        val ivBanner = rootView.findViewById<AppCompatImageView>(ViewIds.ivBanner)
        ivBanner.setImageResource(data.image)
        val tvTitle = rootView.findViewById<AppCompatTextView>(ViewIds.tvTitle)
        tvTitle.text = data.title
        val tvDesc = rootView.findViewById<AppCompatTextView>(ViewIds.tvDesc)
        tvDesc.text = data.description
        container.addView(rootView)
        return rootView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removing the same view that instantiateItem added keeps the pager's children in step
        // with the pages it holds.
        container.removeView(`object` as View)
    }
}
