/*
 * Drives the side-menu drawer for an activity. It builds a list of localized menu entries, shows
 * them through an expandable list adapter, and reports group taps to the host activity through
 * NavigationDrawerCallbacks. The entry list is rebuilt in onCreate, in onResume, when the drawer
 * opens, and whenever BundleKeys.bundleResults emits, so the entries follow the session's login
 * state. The host must implement the callback interface, which onAttach checks. It must also call
 * setUp with its DrawerLayout before opening, closing or querying the drawer, because the toggle
 * and the container view are only assigned there. menuItems is one list object that each reload
 * clears and refills in place, so an adapter already built over it shows the new entries after
 * notifyDataSetChanged.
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
import app.config2.BundleKeys
import app.databinding.ViewIds
import app.ui.adapter.DrawerExpandableAdapter
import app.databinding2.ContactsBinding
import app.model.MenuItemType
import app.model.NavigationItem
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import com.ralsafen.yougoapp.R

/**
 * Fragment used for managing interactions for and presentation of a navigation drawer.
 */
class NavigationDrawerFragmentForRetailerDestriNew : Fragment() {
    /**
     * A pointer to the current callbacks instance (the Activity).
     */
    var callbacks: NavigationDrawerCallbacks? = null
    /**
     * Helper component that ties the action bar to the navigation drawer.
     */
    lateinit var mActionBarDrawerToggle: ActionBarDrawerToggle
    /**
     * Stays null until setUp runs; until then closeDrawer and openDrawer do nothing and
     * isDrawerOpen returns false.
     */
    private var drawerLayout: DrawerLayout? = null
    var drawerListView: ExpandableListView? = null
    /**
     * The drawer view that the open, close and query calls act on; being lateinit, reading it
     * before setUp throws UninitializedPropertyAccessException.
     */
    private lateinit var mFragmentContainerView: View
    private var currentPosition = 0
    /**
     * Created by the first loadMenuItems call and reused afterwards, so onCreateView can use it
     * with a non-null assertion once onCreate has run.
     */
    var menuItems: MutableList<NavigationItem>? = null
    /**
     * Returns false for every child, so child taps are never consumed here and the list view keeps
     * its own handling.
     */
    private object DefaultChildClickListener: ExpandableListView.OnChildClickListener{
        override fun onChildClick(
            parent: ExpandableListView?,
            v: View?,
            groupPosition: Int,
            childPosition: Int,
            id: Long
        ): Boolean {
            return false
        }
    }
    var adapter: DrawerExpandableAdapter? = null

    /**
     * Clears and refills the same list on each call. The account entry is added first and only when
     * the session token is non-blank, so every later entry's index shifts by one depending on
     * login state.
     */
    private fun loadMenuItems() {
        menuItems = menuItems ?: ArrayList()
        menuItems?.clear()

        if(AppSession.current().token?.isNotBlank() == true) {
            var menuItem = NavigationItem()
            menuItem.name = LocalizedStrings.localize(StringKeys.sidemenuUserAccount())
            menuItem.url = ""
            // order holds the entry's drawable resource id, and every entry here leaves url empty.
            menuItem.order = R.drawable.ic_icon_feather_user

            menuItem.type = MenuItemType.USER_ACCOUNT
            menuItems?.add(menuItem)
        }

        // The remaining entries are added whatever the login state, giving 11 entries without a
        // token and 12 with one.
        var menuItem = NavigationItem()
        menuItem.name = LocalizedStrings.localize(StringKeys.sidemenuHome())
        menuItem.url = ""
        menuItem.order = R.drawable.ic_drawer_home
        menuItem.type = MenuItemType.HOME
        menuItems?.add(menuItem)

        menuItem = NavigationItem()
        menuItem.name = LocalizedStrings.localize(StringKeys.sidemenuAboutUs())
        menuItem.url = ""
        menuItem.order = R.drawable.ic_drawer_about_us
        menuItem.type = MenuItemType.ABOUT_US
        menuItems?.add(menuItem)


        menuItem = NavigationItem()
        menuItem.name = LocalizedStrings.localize(StringKeys.sidemenuNewsLetter())
        menuItem.url = ""
        menuItem.order = R.drawable.ic_drawer_newsletter

        menuItem.type = MenuItemType.NEWS_LETTER
        menuItems?.add(menuItem)



        menuItem = NavigationItem()
        menuItem.name = LocalizedStrings.localize(StringKeys.sidemenuFaq())
        menuItem.url = ""
        menuItem.order = R.drawable.ic_drawer_faq_s
        menuItem.type = MenuItemType.FAQ
        menuItems?.add(menuItem)


        menuItem = NavigationItem()
        menuItem.name = LocalizedStrings.localize(StringKeys.sidemenuTestimonials())
        menuItem.url = ""
        menuItem.order = R.drawable.ic_drawer_testimonials
        menuItem.type = MenuItemType.TESTIMONIALS
        menuItems?.add(menuItem)


        menuItem = NavigationItem()
        menuItem.name = LocalizedStrings.localize(StringKeys.sidemenuContactUs())
        menuItem.url = ""
        menuItem.order = R.drawable.ic_drawer_contact_us

        menuItem.type = MenuItemType.CONTACT_US
        menuItems?.add(menuItem)


        menuItem = NavigationItem()
        menuItem.name = LocalizedStrings.localize(StringKeys.rateUs())
        menuItem.url = ""
        menuItem.type = MenuItemType.RATE_US
        menuItem.order = R.drawable.ic_review
        menuItems?.add(menuItem)



        menuItem = NavigationItem()
        menuItem.name = LocalizedStrings.localize(StringKeys.sidemenuTermsNCond())
        menuItem.url = ""
        menuItem.type = MenuItemType.TERMS
        menuItem.order = R.drawable.ic_drawer_terms_and_conditions
        menuItems?.add(menuItem)


        menuItem = NavigationItem()
        menuItem.name = LocalizedStrings.localize(StringKeys.sidemenuPrivacyPolicy())
        menuItem.url = ""
        menuItem.order = R.drawable.ic_drawer_privacy_policy
        menuItem.type = MenuItemType.PRIVACY_POLICY
        menuItems?.add(menuItem)


        menuItem = NavigationItem()
        menuItem.name = LocalizedStrings.localize(StringKeys.sidemenuLegalDisclaimer())
        menuItem.type = MenuItemType.LEGAL_DISCLAIMER
        menuItem.url = ""
        menuItem.order = R.drawable.ic_drawer_legal_desclaimer
        menuItems?.add(menuItem)


        menuItem = NavigationItem()
        menuItem.name = LocalizedStrings.localize(StringKeys.sidemenuLanguageSelection())
        menuItem.url = ""
        menuItem.type = MenuItemType.LANG_SELECTION
        menuItem.order = R.drawable.ic_drawer_lang_selection
        menuItems?.add(menuItem)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Registers the fragment for options-menu callbacks, which the invalidateOptionsMenu calls
        // in the drawer toggle then trigger.
        setHasOptionsMenu(true)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the activity reference means later group taps reach nothing, since the click
        // handler uses a safe call on callbacks.
        callbacks = null
    }

    override fun onResume() {
        super.onResume()

        // Reloading here lets the entries reflect a login or logout that happened while the
        // fragment was paused.
        loadMenuItems()

        adapter?.notifyDataSetChanged()

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forward the new configuration the drawer toggle component.
        mActionBarDrawerToggle.onConfigurationChanged(newConfig)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            // A host that does not implement the interface fails at attach time with this explicit
            // message, instead of failing later on a tap.
            callbacks = activity as NavigationDrawerCallbacks
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity must implement NavigationDrawerCallbacks.")
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without attaching it to container; the fragment manager adds the
        // returned root view itself.
        val view = DataBindingUtil.inflate<ContactsBinding>(inflater,R.layout.fragment_navigation_drawer, container, false)

        drawerListView = view.root.findViewById<View>(R.id.fragment_navigationDrawer_ELV_drawerItems) as ExpandableListView

        // Depends on onCreate having already filled menuItems; the adapter shares that list object
        // with the fragment.
        adapter = DrawerExpandableAdapter(activity!!, menuItems!!)
        drawerListView?.setAdapter(adapter)

        drawerListView?.setOnChildClickListener(DefaultChildClickListener)

        // Tells the host the tapped index together with the entry type found at that index in the
        // current list.
        drawerListView?.setOnGroupClickListener { parent, v, groupPosition, id ->
            callbacks?.onDrawerItemSelected(groupPosition, menuItems!![groupPosition].type)
            // The drawer is closed for only one index per login state: index 1 when the token is
            // null or blank, which is About Us in the 11-entry list, and index 15 otherwise.
            // Returning false leaves the default expand or collapse handling to the list view.
            if( if (AppSession.current().token.isNullOrBlank()) groupPosition == 1 else groupPosition == 15) closeDrawer()
            false
        }
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The version label reads as the localized version word, a space, the version number, a
        // space, and a localized suffix.
        val tvVersion = requireView().findViewById<AppCompatTextView>(ViewIds.tvVersion)
        tvVersion.text = StringBuilder().
            append(LocalizedStrings.localize(StringKeys.siedmenuVersion())).
            append(" ").
            append("2.24").
            append(" ").
            append(LocalizedStrings.localize(StringKeys.sidemenuPro())).
            toString()

        // Uses the fragment as lifecycle owner, so reloads triggered by bundleResults stop when
        // the fragment is destroyed.
        BundleKeys.bundleResults.observe(this, Observer {
            loadMenuItems()
            adapter?.notifyDataSetChanged()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadMenuItems()

        // Records one side-menu screen view per fragment creation, not per drawer opening.
        AnalyticsHelper.trackScreen(activity, ScreenName.SIDE_MENU)
    }

    /**
     * Users of this fragment must call this method to set up the navigation drawer interactions.
     *
     * @param fragmentId   The android:id of this fragment in its activity's layout.
     * @param drawerLayout The DrawerLayout containing this fragment's UI.
     */
    fun setUp(fragmentId: Int, drawerLayout: DrawerLayout) {
        // The fragmentId must resolve in the host activity's layout; otherwise the assignment to a
        // non-null View fails.
        mFragmentContainerView = activity!!.findViewById(fragmentId)
        this.drawerLayout = drawerLayout
        this.drawerLayout?.setStatusBarBackgroundColor(resources.getColor(R.color.colorPrimary))

        // ActionBarDrawerToggle ties together the the proper interactions
        // between the navigation drawer and the action bar app icon.
        mActionBarDrawerToggle = object : ActionBarDrawerToggle(
                activity,  /* host Activity */
                this.drawerLayout,  /* DrawerLayout object */
                R.string.app_name,  /* "open drawer" description for accessibility */
                R.string.app_name) {
            // On each opening, the entries are reloaded and a new adapter is set, so the drawer
            // shows the login state current at that moment.
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)

                loadMenuItems()

                adapter = DrawerExpandableAdapter(activity!!, menuItems!!)
                drawerListView?.setAdapter(adapter)

                adapter?.notifyDataSetChanged()
                // The toggle can outlive the fragment's attachment, so the options menu is only
                // invalidated while the fragment is added.
                if (!isAdded) {
                    return
                }
                activity?.invalidateOptionsMenu() // calls onPrepareOptionsMenu()
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)

                if (!isAdded) {
                    return
                }
                activity?.invalidateOptionsMenu() // calls onPrepareOptionsMenu()

            }

        }

        // Defer code dependent on restoration of previous instance state.
        this.drawerLayout?.post { mActionBarDrawerToggle.syncState() }
        // Once registered, the toggle receives every open and close event, which drives the
        // reloads above.
        this.drawerLayout?.setDrawerListener(mActionBarDrawerToggle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_CURRENT_POSITION, currentPosition)
    }

    fun closeDrawer() {
        // Does nothing until setUp has assigned drawerLayout.
        drawerLayout?.closeDrawer(mFragmentContainerView)
    }

    fun isDrawerOpen(): Boolean {
        // Returns false before setUp, because the null check short-circuits before the non-null
        // assertion.
        return drawerLayout != null && drawerLayout!!.isDrawerOpen(mFragmentContainerView)
    }

    fun openDrawer() {
        drawerLayout?.openDrawer(mFragmentContainerView)
    }

    private val KEY_CURRENT_POSITION = "selected_navigation_drawer_position"

    fun refreshAdapter() {
        // The new adapter is built before the reload; because loadMenuItems refills the same list
        // object, the adapter still shows the refreshed entries once it is notified.
        adapter = DrawerExpandableAdapter(activity!!, menuItems!!)
        drawerListView?.setAdapter(adapter)
        loadMenuItems()
        adapter?.notifyDataSetChanged()
    }

    /**
     * Callbacks interface that all activities using this fragment must implement.
     */
    interface NavigationDrawerCallbacks {
        /**
         * Called when an item in the navigation drawer is selected.
         */
        fun onDrawerItemSelected(position: Int, type: MenuItemType)
    }
}
