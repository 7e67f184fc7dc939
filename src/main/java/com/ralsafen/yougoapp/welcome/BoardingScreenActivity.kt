/*
 * Shows three onboarding pages in a swipeable pager with a page indicator, then sends the user on
 * to the next screen. onCreate builds the page list from localized strings and wires the pager,
 * indicator and page-change listener before it installs the adapter. Skip and Next share one
 * listener class that is told apart by an action number. The pager listener and the Next handler
 * both test for the last page with pages.size - 1, and both keep the button text and Skip
 * visibility matching. Skip opens MainActivity and finishes this screen; Next on the last page
 * opens VerifyIdActivity and leaves this screen on the back stack.
 */
package com.ralsafen.yougoapp.welcome

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.ui.adapter.BoardingPagerAdapter
import app.databinding2.OnboardingBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.model.BoardingPageData
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.VerifyIdActivity
import com.ralsafen.yougoapp.userModule.ui.MainActivity
import kotlinx.android.synthetic.main.activity_boarding_screen.*

class BoardingScreenActivity : AppCompatActivity() {

    // Filled once in onCreate before the adapter is set; its size decides which page counts as
    // last, both here and in BoardingNavigationListener.
    val pages = ArrayList<BoardingPageData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before the content view is set, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // Clears the window background, so only the layout's own background is drawn.
        window.setBackgroundDrawable(null)
        val binding: OnboardingBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_boarding_screen
        )

        LocalizedStrings.configHolder.setupLayout(this, binding.mainView)

        // The order of these adds is the page order: page1 is position 0 and page3 is position 2.
        pages.add(
            BoardingPageData(
                R.drawable.page1,
                LocalizedStrings.configHolder.getString(StringKeys.onBoardingRechargeWallet),
                LocalizedStrings.configHolder.getString(StringKeys.onBoardingRechargeWalletNote)
            )
        )
        pages.add(
            BoardingPageData(
                R.drawable.page2,
                LocalizedStrings.configHolder.getString(StringKeys.onBoardingRechargeOneStopShop),
                LocalizedStrings.configHolder.getString(StringKeys.onBoardingRechargeWalletNoteSecond)
            )
        )
        pages.add(
            BoardingPageData(
                R.drawable.page3,
                LocalizedStrings.configHolder.getString(StringKeys.onBoardingRechargeEasyScanNPay),
                LocalizedStrings.configHolder.getString(StringKeys.onBoardingRechargeEasyScanNPayNote)
            )
        )
        binding.viewPager.setPagingEnabled(true)
        // The runnable runs after onCreate returns, so the adapter set further down already exists
        // when the indicator attaches and registers its observer; if no adapter is set, no
        // observer is registered.
        binding.viewPager.post(Runnable {
            binding.indicator.setViewPager(binding.viewPager)
            val viewPager = binding.viewPager
            val adapter = viewPager.adapter
            if (adapter != null) {
                val dataSetObserver = binding.indicator.dataSetObserver
                adapter.registerDataSetObserver(dataSetObserver)
            }
        })

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // With three pages, position 2 is the last one, and positions 0 and 1 show the "next"
            // text with Skip visible.
            override fun onPageSelected(position: Int) {
                // On the last page the button switches from "next" to "continue registration" and
                // Skip is hidden.
                if (position == pages.size - 1) {
                    binding.btnNext.text =
                        LocalizedStrings.configHolder.getString(StringKeys.mobContinueRegistration)
                } else {
                    binding.btnNext.text =
                        LocalizedStrings.configHolder.getString(StringKeys.onBoardingNextSecond)
                }
                binding.btnSkip.visibility = if (position == pages.size - 1) View.GONE else View.VISIBLE
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The adapter is set after the page listener is added, and it gets the already-filled
        // pages list.
        binding.viewPager.adapter = BoardingPagerAdapter(this, pages)
        // Action 0 is Skip and action 1 is Next; see BoardingNavigationListener.
        binding.btnSkip.setOnClickListener(BoardingNavigationListener(0,this))
        binding.btnNext.setOnClickListener(BoardingNavigationListener(1,this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen records the screen view again.
        AnalyticsHelper.trackScreen(this, ScreenName.ON_BOARDING)
    }

    // action 0 skips to the main screen, action 1 moves to the next page
    class BoardingNavigationListener(private val action: Int, private val activity: BoardingScreenActivity) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (action) {
                0 -> {
                    val i = Intent(activity, MainActivity::class.java)
                    activity.startActivity(i)
                    activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                    activity.finish()
                }
                // On the last page Next opens ID verification and does not finish this activity,
                // so Back returns here.
                1 -> if (activity.viewPager.currentItem == activity.pages.size - 1) {
                    val intNext = Intent(activity, VerifyIdActivity::class.java)
                    activity.startActivity(intNext)
                    activity.overridePendingTransition(R.anim.right_in, R.anim.left_out)
                } else {
                    // Advances one page, for example from 1 to 2 with three pages, which is the
                    // last page, so the button text and Skip are updated as onPageSelected would
                    // set them.
                    var v = activity.viewPager.currentItem
                    v += 1
                    activity.viewPager.currentItem = v
                    if (v == activity.pages.size -1 ) {
                        // btnNext and btnSkip here are reached through the layout's synthetic view
                        // properties, not the binding.
                        activity.btnNext.text =
                            LocalizedStrings.configHolder.getString(StringKeys.mobContinueRegistration)
                        activity.btnSkip.visibility = View.GONE
                    }
                }
                else -> throw  NullPointerException()
            }
        }
    }
}
