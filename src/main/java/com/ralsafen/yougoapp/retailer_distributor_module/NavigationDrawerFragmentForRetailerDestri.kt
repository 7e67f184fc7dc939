/*
 * Shows a side menu inside a DrawerLayout as an ExpandableListView, with entries that depend on
 * whether a session id is present and on several step and status checks. buildMenuItems refills
 * one shared menuItems list, and onCreate, onStart, setUpAdapter, the drawer-opened hook and the
 * notification LiveData observer each rerun it and then ask the adapter to redraw. The hosting
 * activity must implement NavigationDrawerCallbacks, and every group click is passed to it with
 * the position and that entry's type. setUp must be called with the drawer container id and the
 * DrawerLayout before the open, close and configuration-change helpers can act, because it fills
 * drawerLayout, fragmentContainerView and actionBarDrawerToggle.
 */
package com.ralsafen.yougoapp.retailer_distributor_module

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.databinding.ViewIds
import app.databinding2.ContactsBinding as FragmentNavigationDrawerBinding
import app.config2.BundleKeys
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import app.glide.wrap.isFirstStep
import app.glide.wrap.isLastTwoSteps
import app.glide.wrap.isStepWithinFirstTwo
import app.model.MenuItemType
import app.model.NavigationItem
import app.ui.adapter.DrawerExpandableAdapter
import com.ralsafen.yougoapp.R

/**
 * Fragment lifecycle order matters here: onAttach sets callbacks, onCreate builds menuItems, and
 * onCreateView then relies on that list being non-null.
 */
class NavigationDrawerFragmentForRetailerDestri : Fragment() {

    /**
     * Bundle key under which onSaveInstanceState writes currentPosition.
     */
    private val selectedPositionKey: String = "selected_navigation_drawer_position"
    /**
     * Set in onAttach and cleared in onDetach, so it is null while the fragment has no activity.
     */
    var callbacks: NavigationDrawerCallbacks? = null
    /**
     * Looked up from the inflated layout in onCreateView; stays null before that, and the ?. calls
     * elsewhere then do nothing.
     */
    var drawerListView: ExpandableListView? = null

    /**
     * Replaced with a new instance in onCreateView, setUpAdapter and on every drawer open; each
     * instance is built over the current menuItems list.
     */
    var adapter: DrawerExpandableAdapter? = null

    /**
     * Stays null until the first buildMenuItems call, after which it keeps the same list object
     * across rebuilds.
     */
    var menuItems: MutableList<NavigationItem>? = null


    /**
     * Clears and refills menuItems in place. Signed-in entries come first, then the public entries.
     * Group positions in the click listener are indexes into this list, so reordering or adding
     * items here shifts them.
     */
    private fun buildMenuItems() {
        // The same list is cleared and refilled on every rebuild
        menuItems = menuItems ?: ArrayList()
        menuItems?.clear()

        // A session id that is non-null and non-blank counts as signed in; null, empty or
        // whitespace-only ids produce only the 11 public entries.
        if (AppSession.getInstance().sessionId.isNullOrBlank().not()) {
            menuItems?.add(
                NavigationItem().apply {
                    this.name = LocalizedStrings.get(StringKeys.sidemenuUserAccount())
                    // USER_ACCOUNT and QUICK_LINK are the only entries given the url "H" and no
                    // order value; every other entry stores a drawable id in order.
                    this.url = "H"
                    this.type = MenuItemType.USER_ACCOUNT
                }
            )
            menuItems?.add(
                NavigationItem().apply {
                    this.name = LocalizedStrings.get(StringKeys.sidemenuMyTransaction())
                    this.url = ""
                    this.order = R.drawable.ic_drawer_transaction
                    this.type = MenuItemType.MY_TRANSACTION
                }
            )
            menuItems?.add(
                NavigationItem().apply {
                    this.name = LocalizedStrings.get(StringKeys.sidemenuMyProfile())
                    this.url = ""
                    this.order = R.drawable.ic_drawer_profile
                    this.type = MenuItemType.MY_PROFILE
                }
            )

            // The step checks are read again on every rebuild, so these optional entries follow
            // the current state; SHOW_QR and SCAN_QR can both appear.
            if (isFirstStep()) {
                menuItems?.add(
                    NavigationItem().apply {
                        this.name = LocalizedStrings.get(StringKeys.sidemenuShowQrCode())
                        this.url = ""
                        this.order = R.drawable.ic_drawer_show_qr_code
                        this.type = MenuItemType.SHOW_QR
                    }
                )
            }

            if (isStepWithinFirstTwo()) {
                menuItems?.add(
                    NavigationItem().apply {
                        this.name = LocalizedStrings.get(StringKeys.sidemenuScanQrCode())
                        this.url = ""
                        this.order = R.drawable.ic_drawer_scan_qr_code
                        this.type = MenuItemType.SCAN_QR
                    }
                )
            }

            // Always visible: YouGo QR wallet
            menuItems?.add(
                NavigationItem().apply {
                    this.name = LocalizedStrings.get(StringKeys.sidemenuYouGoQrWallet())
                    this.url = ""
                    this.order = R.drawable.ic_drawer_you_go_points
                    this.type = MenuItemType.YOU_GO_POINTS
                }
            )

            // Requested points item is shown only for the status values "2" and "3"
            val pointRequested = AppSession.getInstance().isPointRequested
            // A null status falls to else as well, so the entry is hidden.
            val shouldShowRequested = when (pointRequested) {
                "2", "3" -> true
                else -> false
            }
            if (shouldShowRequested) {
                menuItems?.add(
                    NavigationItem().apply {
                        this.name = LocalizedStrings.get(StringKeys.sidemenuRequestedQr())
                        this.url = ""
                        this.order = R.drawable.ic_drawer_requested_point
                        this.type = MenuItemType.YOU_GO_REQUESTED_POINTS
                    }
                )
            }

            // With no step or status entries the signed-in block holds 12 items, and with all four
            // it holds 16.
            if (isLastTwoSteps()) {
                menuItems?.add(
                    NavigationItem().apply {
                        this.name = LocalizedStrings.get(StringKeys.sidemenuTransferToBank())
                        this.url = ""
                        this.order = R.drawable.transfer_money_bank_b
                        this.type = MenuItemType.TRANSFER_TO_BANK
                    }
                )
            }

            // Always visible: Transaction History
            menuItems?.add(
                NavigationItem().apply {
                    this.name = LocalizedStrings.get(StringKeys.sidemenuTransactionHistory())
                    this.url = ""
                    this.order = R.drawable.ic_drawer_transaction_history
                    this.type = MenuItemType.TRANS_HISTORY
                }
            )

            menuItems?.add(
                NavigationItem().apply {
                    this.name = LocalizedStrings.get(StringKeys.sidemenuSetTransactionPin())
                    this.url = ""
                    this.order = R.drawable.ic_drawer_set_transaction_pin
                    this.type = MenuItemType.SET_TRANS_PIN
                }
            )

            menuItems?.add(
                NavigationItem().apply {
                    this.name = LocalizedStrings.get(StringKeys.flightBookingListingTitle())
                    this.url = ""
                    this.order = R.drawable.event_b
                    this.type = MenuItemType.MY_BOOKINGS
                }
            )

            // Reads the current LiveData value, or uses an empty subtitle when it has none; the
            // observer in onViewCreated reruns this build whenever the value changes.
            val notificationCount = BundleKeys.getBundleResults().value ?: ""
            menuItems?.add(
                NavigationItem().apply {
                    this.name = LocalizedStrings.get(StringKeys.sidemenuNotification())
                    this.subtitle = notificationCount
                    this.order = R.drawable.ic_drawer_notification
                    this.type = MenuItemType.NOTIFICATION
                }
            )

            menuItems?.add(
                NavigationItem().apply {
                    this.name = LocalizedStrings.get(StringKeys.sidemenuFeedbackReview())
                    this.url = ""
                    this.order = R.drawable.ic_drawer_feedback_review
                    this.type = MenuItemType.FEEDBACK_REVIEW
                }
            )
            menuItems?.add(
                NavigationItem().apply {
                    this.name = LocalizedStrings.get(StringKeys.sidemenuReferToFriend())
                    this.url = ""
                    this.order = R.drawable.ic_drawer_refer_to_friend
                    this.type = MenuItemType.REFER_TO_FRIEND
                }
            )
            menuItems?.add(
                NavigationItem().apply {
                    this.name = LocalizedStrings.get(StringKeys.sidemenuLogout())
                    this.url = ""
                    this.order = R.drawable.ic_drawer_logout
                    this.type = MenuItemType.LOGOUT
                }
            )
            menuItems?.add(
                NavigationItem().apply {
                    this.name = LocalizedStrings.get(StringKeys.sidemenuQuickLinks())
                    this.url = "H"
                    this.type = MenuItemType.QUICK_LINK
                }
            )
        }

        // Public items
        menuItems?.add(
            NavigationItem().apply {
                // Appended after the signed-in block, so Home is position 0 when signed out and
                // position 12 to 16 when signed in.
                this.name = LocalizedStrings.get(StringKeys.sidemenuHome())
                this.url = ""
                this.order = R.drawable.ic_drawer_home
                this.type = MenuItemType.HOME
            }
        )
        menuItems?.add(
            NavigationItem().apply {
                this.name = LocalizedStrings.get(StringKeys.sidemenuAboutUs())
                this.url = ""
                this.order = R.drawable.ic_drawer_about_us
                this.type = MenuItemType.ABOUT_US
            }
        )
        menuItems?.add(
            NavigationItem().apply {
                this.name = LocalizedStrings.get(StringKeys.sidemenuNewsLetter())
                this.url = ""
                this.order = R.drawable.ic_drawer_newsletter
                this.type = MenuItemType.NEWS_LETTER
            }
        )
        menuItems?.add(
            NavigationItem().apply {
                this.name = LocalizedStrings.get(StringKeys.sidemenuFaq())
                this.url = ""
                this.order = R.drawable.ic_drawer_faq_s
                this.type = MenuItemType.FAQ
            }
        )
        menuItems?.add(
            NavigationItem().apply {
                this.name = LocalizedStrings.get(StringKeys.sidemenuTestimonials())
                this.url = ""
                this.order = R.drawable.ic_drawer_testimonials
                this.type = MenuItemType.TESTIMONIALS
            }
        )
        menuItems?.add(
            NavigationItem().apply {
                this.name = LocalizedStrings.get(StringKeys.sidemenuContactUs())
                this.url = ""
                this.order = R.drawable.ic_drawer_contact_us
                this.type = MenuItemType.CONTACT_US
            }
        )
        menuItems?.add(
            NavigationItem().apply {
                this.name = LocalizedStrings.get(StringKeys.rateUs())
                this.url = ""
                this.type = MenuItemType.RATE_US
                this.order = R.drawable.ic_review
            }
        )
        menuItems?.add(
            NavigationItem().apply {
                this.name = LocalizedStrings.get(StringKeys.sidemenuTermsNCond())
                this.url = ""
                this.type = MenuItemType.TERMS
                this.order = R.drawable.ic_drawer_terms_and_conditions
            }
        )
        menuItems?.add(
            NavigationItem().apply {
                this.name = LocalizedStrings.get(StringKeys.sidemenuPrivacyPolicy())
                this.url = ""
                this.order = R.drawable.ic_drawer_privacy_policy
                this.type = MenuItemType.PRIVACY_POLICY
            }
        )
        menuItems?.add(
            NavigationItem().apply {
                this.name = LocalizedStrings.get(StringKeys.sidemenuLegalDisclaimer())
                this.type = MenuItemType.LEGAL_DISCLAIMER
                this.url = ""
                this.order = R.drawable.ic_drawer_legal_desclaimer
            }
        )
        menuItems?.add(
            NavigationItem().apply {
                this.name = LocalizedStrings.get(StringKeys.sidemenuLanguageSelection())
                this.url = ""
                this.type = MenuItemType.LANG_SELECTION
                this.order = R.drawable.ic_drawer_lang_selection
            }
        )

    }

    /**
     * Building here, before onCreateView, is what lets onCreateView read menuItems with !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        buildMenuItems()
        AnalyticsHelper.trackScreen(activity, ScreenName.SIDE_MENU)
    }

    /**
     * Written to the saved state bundle in onSaveInstanceState.
     */
    private var currentPosition: Int = 0

    /**
     * Dropping the reference means group clicks after detach reach no activity, because of the ?.
     * call in the click listener.
     */
    override fun onDetach() {
        super.onDetach()
        callbacks = null
    }

    /**
     * Rebuilds each time the fragment starts, so a sign-in or sign-out that happened while it was
     * stopped shows up in the list.
     */
    override fun onStart() {
        super.onStart()
        buildMenuItems()
        adapter?.notifyDataSetChanged()
    }


    /**
     * Assigned only in setUp; reading it earlier throws.
     */
    lateinit var actionBarDrawerToggle: ActionBarDrawerToggle

    private var drawerLayout: DrawerLayout? = null
    private lateinit var fragmentContainerView: View

    /**
     * drawerLayout is non-null only after setUp, which assigns fragmentContainerView first, so the
     * lateinit view is never read unset here; before setUp this returns false.
     */
    val isDrawerOpen: Boolean
        get() = drawerLayout != null && drawerLayout!!.isDrawerOpen(fragmentContainerView)

    /**
     * Requires setUp to have run already, since the lateinit toggle is read directly.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        actionBarDrawerToggle.onConfigurationChanged(newConfig)
    }

    /**
     * The cast fails for any activity that does not implement NavigationDrawerCallbacks, and the
     * catch rethrows with a message naming the interface.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            callbacks = activity as NavigationDrawerCallbacks
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity must implement NavigationDrawerCallbacks.")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentNavigationDrawerBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_navigation_drawer, container, false)
        // The cast assumes that id resolves to an ExpandableListView in this layout.
        drawerListView = binding.root.findViewById<View>(R.id.fragment_navigationDrawer_ELV_drawerItems) as ExpandableListView

        // activity and menuItems are both non-null at this point because onAttach and onCreate
        // have already run.
        adapter = DrawerExpandableAdapter(activity!!, menuItems!!)
        drawerListView?.setAdapter(adapter)
        drawerListView?.setOnGroupClickListener(
            object : ExpandableListView.OnGroupClickListener {
                override fun onGroupClick(
                    parent: ExpandableListView?,
                    view: View?,
                    groupPosition: Int,
                    id: Long
                ): Boolean {
                    // The callback runs before any drawer close, and it receives the type read
                    // from menuItems at the clicked index.
                    callbacks?.onItemSelected(
                        groupPosition,
                        menuItems!![groupPosition].type
                    )
                    if (AppSession.getInstance().sessionId.isNullOrBlank().not()) {
                        // Position 15 is a different entry depending on the optional items: with
                        // none of the four it is FAQ, and with all four it is QUICK_LINK.
                        if (groupPosition == 15) {
                            closeDrawer()
                        }
                    } else {
                        when (groupPosition) {
                            // Signed out, position 1 is ABOUT_US (0 is HOME).
                            1 -> closeDrawer()
                        }
                    }
                    // Returning false leaves the click unconsumed, so the list still applies its
                    // default group handling.
                    return false
                }
            }
        )
        // Child clicks are passed through unconsumed as well.
        drawerListView?.setOnChildClickListener(NoOpChildClickListener)
        return binding.root

    }

    /**
     * Does nothing until setUp has supplied drawerLayout.
     */
    fun closeDrawer() {
        drawerLayout?.closeDrawer(fragmentContainerView)
    }

    fun openDrawer() {
        drawerLayout?.openDrawer(fragmentContainerView)
    }

    /**
     * Shared stateless listener that always returns false.
     */
    object NoOpChildClickListener : ExpandableListView.OnChildClickListener {
        override fun onChildClick(
            parent: ExpandableListView?,
            v: View?,
            groupPosition: Int,
            childPosition: Int,
            id: Long
        ): Boolean = false
    }

    /**
     * Needs an attached activity and an already-built menuItems. The new adapter receives the list
     * object that buildMenuItems then clears and refills, and the notify call after it makes the
     * view redraw.
     */
    fun setUpAdapter() {
        adapter = DrawerExpandableAdapter(activity!!, menuItems!!)
        drawerListView?.setAdapter(adapter)
        buildMenuItems()
        adapter?.notifyDataSetChanged()


    }

    /**
     * fragmentId is looked up in the activity's views, so this must be called while the fragment
     * is attached to an activity whose layout contains that id.
     */
    fun setUp(fragmentId: Int, drawerLayout: DrawerLayout) {
        fragmentContainerView = activity!!.findViewById(fragmentId)
        this.drawerLayout = drawerLayout
        // Sets the drawer's status bar background to colorPrimary.
        this.drawerLayout?.setStatusBarBackgroundColor(resources.getColor(R.color.colorPrimary))
        actionBarDrawerToggle = object : ActionBarDrawerToggle(
            activity,
            this@NavigationDrawerFragmentForRetailerDestri.drawerLayout,
            R.string.app_name,
            R.string.app_name
        ) {
            // Each open rebuilds the list and installs a fresh adapter, so the entries reflect the
            // session and step state at the moment of opening.
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)

                buildMenuItems()
                adapter = DrawerExpandableAdapter(activity!!, menuItems!!)
                drawerListView?.setAdapter(adapter)
                adapter?.notifyDataSetChanged()
                // The options menu is refreshed only while the fragment is added to its activity.
                if (!isAdded) {
                    return
                }

                // Together with setHasOptionsMenu in onActivityCreated, this makes the activity
                // request its options menu again after the drawer opens or closes.
                activity?.invalidateOptionsMenu()
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                if (!isAdded) {
                    return
                }
                activity?.invalidateOptionsMenu()
            }
        }
        // Posted so the toggle indicator syncs after the DrawerLayout has been laid out and has
        // its current open state.
        this.drawerLayout?.post(object : Runnable {
            override fun run() {
                actionBarDrawerToggle.syncState()
            }
        })
        // Registers the toggle so that its opened and closed overrides above are called.
        this.drawerLayout?.setDrawerListener(actionBarDrawerToggle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireView returns the same view passed in as the parameter.
        val textView = requireView().findViewById<AppCompatTextView>(ViewIds.tvVersion)
        // Joins the localized version label, the fixed number text and the localized suffix with
        // single spaces.
        textView.text = buildString {

            append(LocalizedStrings.get(StringKeys.siedmenuVersion()))
                .append(" ")
                .append("2.24")
                .append(" ")
                .append(LocalizedStrings.get(StringKeys.sidemenuPro()))

        }

        // Observing with the fragment as lifecycle owner means updates arrive only while it is
        // started, and the observer is removed when the fragment is destroyed. A value that is
        // already present is delivered once the fragment becomes active, which triggers a rebuild.
        BundleKeys.getBundleResults().observe(this, Observer {
            buildMenuItems()
            adapter?.notifyDataSetChanged()
        })
    }


    /**
     * Implemented by the hosting activity; position is the group index in menuItems and type is
     * the type of the entry at that index.
     */
    interface NavigationDrawerCallbacks {
        fun onItemSelected(position: Int, type: MenuItemType)
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Allows this fragment to take part in options menu creation, which the
        // invalidateOptionsMenu calls in the drawer callbacks trigger again.
        setHasOptionsMenu(true)
    }



    override fun onSaveInstanceState(outState: Bundle) {

        // Saves only currentPosition, under selectedPositionKey.
        outState.putInt(selectedPositionKey, currentPosition)

    }

}
