/*
 * Shows the app's side menu as an expandable list inside a DrawerLayout and forwards group clicks
 * to the host activity, which must implement NavigationDrawerCallbacks. The host calls setUp with
 * the fragment's view id and the DrawerLayout; until then, open, close and isDrawerOpen do nothing
 * or report false, and onConfigurationChanged needs the toggle that setUp creates. One shared
 * drawerItems list feeds the adapter. populateDrawerItems refills that list on activity creation,
 * on resume, on each drawer open and on every bundleResults emission, and each refill is followed
 * by an adapter notification or rebuild.
 */
package com.ralsafen.yougoapp.userModule.ui

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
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
class NavigationDrawerFragment : Fragment() {

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the host activity is
     * attached.
     */
    private var callbacks: NavigationDrawerCallbacks? = null
    /**
     * Assigned in onCreateView; stays null until the view exists, and the safe calls on it skip
     * work before then.
     */
    private var drawerListView: ExpandableListView? = null

    /**
     * The adapter of the drawer list
     */
    private var adapter: DrawerExpandableAdapter? = null
    /**
     * The drawer layout
     */
    private var drawerLayout: DrawerLayout? = null
    /**
     * The drawer's own view inside the host layout; it is assigned only by setUp and is the view
     * that opening and closing act on.
     */
    private lateinit var mFragmentContainerView: View
    /**
     * Written to the saved state under stateKey in onSaveInstanceState.
     */
    var currentSelectedPosition = 0
    private lateinit var mActionBarDrawerToggle: ActionBarDrawerToggle
    private val stateKey: String = "selected_navigation_drawer_position"
    /**
     * The items shown in the drawer
     */
    var drawerItems: ArrayList<NavigationItem>? = ArrayList()


    /**
     * Does nothing before setUp has supplied the drawer layout.
     */
    fun closeDrawer() {
        if (drawerLayout != null) {
            drawerLayout!!.closeDrawer(mFragmentContainerView)
        }
    }

    /**
     * Reports false before setUp; the null check also keeps the uninitialised container view from
     * being read.
     */
    val isDrawerOpen: Boolean
        get() = if (drawerLayout != null && drawerLayout!!.isDrawerOpen(mFragmentContainerView)) {
            true
        } else false

    /**
     * Populates the drawer items
     */
    fun populateDrawerItems() {
        // The existing list is refilled in place, so an adapter built from it shows the new items
        // once it is notified or rebuilt.
        val items = drawerItems ?: ArrayList()
        // Because the list is refilled in place, the adapter's positions follow the current order
        // of drawerItems.
        items.clear()
        drawerItems = items
        var name: NavigationItem

        // showing Profile Item if there is a logged in user
        if (!AppSession.getInstance().userToken.isNullOrBlank()) {
            name = NavigationItem()
            name.title = LocalizedStrings.localize(StringKeys.sidemenuUserAccount)
            name.subtitle = ""
            name.icon = R.drawable.ic_icon_feather_user
            name.type = MenuItemType.USER_ACCOUNT
            drawerItems?.add(name)
        }


        name = NavigationItem()
        name.title = LocalizedStrings.localize(StringKeys.sidemenuHome)
        name.subtitle = ""
        name.type = MenuItemType.HOME
        name.icon = R.drawable.ic_drawer_home
        drawerItems?.add(name)

        name = NavigationItem()
        name.title = LocalizedStrings.localize(StringKeys.sidemenuAboutUs)
        name.subtitle = ""
        name.type = MenuItemType.ABOUT_US
        name.icon = R.drawable.ic_drawer_about_us
        drawerItems?.add(name)


        name = NavigationItem()
        name.title = LocalizedStrings.localize(StringKeys.sidemenuNewsLetter)
        name.subtitle = ""
        name.type = MenuItemType.NEWS_LETTER
        name.icon = R.drawable.ic_drawer_newsletter
        drawerItems?.add(name)

        name = NavigationItem()
        name.title = LocalizedStrings.localize(StringKeys.sidemenuFaq)
        name.subtitle = ""
        name.type = MenuItemType.FAQ
        name.icon = R.drawable.ic_drawer_faq_s
        drawerItems?.add(name)

        name = NavigationItem()
        name.title = LocalizedStrings.localize(StringKeys.sidemenuTestimonials)
        name.subtitle = ""
        name.type = MenuItemType.TESTIMONIALS
        name.icon = R.drawable.ic_drawer_testimonials
        drawerItems?.add(name)

        name = NavigationItem()
        name.title = LocalizedStrings.localize(StringKeys.sidemenuContactUs)
        name.subtitle = ""
        name.type = MenuItemType.CONTACT_US
        name.icon = R.drawable.ic_drawer_contact_us
        drawerItems?.add(name)

        name = NavigationItem()
        name.title = LocalizedStrings.localize(StringKeys.rateUs)
        name.subtitle = ""
        name.type = MenuItemType.RATE_US
        name.icon = R.drawable.ic_review
        drawerItems?.add(name)

        name = NavigationItem()
        name.title = LocalizedStrings.localize(StringKeys.sidemenuTermsNCond)
        name.subtitle = ""
        name.type = MenuItemType.TERMS
        name.icon = R.drawable.ic_drawer_terms_and_conditions
        drawerItems?.add(name)

        name = NavigationItem()
        name.title = LocalizedStrings.localize(StringKeys.sidemenuPrivacyPolicy)
        name.subtitle = ""
        name.type = MenuItemType.PRIVACY_POLICY
        name.icon = R.drawable.ic_drawer_privacy_policy
        drawerItems?.add(name)

        name = NavigationItem()
        name.title = LocalizedStrings.localize(StringKeys.sidemenuLegalDisclaimer)
        name.subtitle = ""
        name.type = MenuItemType.LEGAL_DISCLAIMER
        name.icon = R.drawable.ic_drawer_legal_desclaimer
        drawerItems?.add(name)

        name = NavigationItem()
        name.title = LocalizedStrings.localize(StringKeys.sidemenuLanguageSelection)
        name.subtitle = ""
        name.type = MenuItemType.LANG_SELECTION
        name.icon = R.drawable.ic_drawer_lang_selection
        drawerItems?.add(name)
    }


    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        try {
            // A host activity that does not implement the interface fails here at attach time,
            // with a message naming the interface.
            callbacks = activity as NavigationDrawerCallbacks
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity must implement NavigationDrawerCallbacks.")
        }

    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Lets this fragment take part in the activity's options menu, which the drawer toggle
        // invalidates on open and close.
        setHasOptionsMenu(true)

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The items are filled before any adapter sees them.
        populateDrawerItems()

        // The observer is bound to this fragment's lifecycle. Each emission repopulates the list
        // and tells the adapter about the change.
        BundleKeys.bundleResults.observe(this, Observer {
            refreshDrawer(this)
            adapter?.notifyDataSetChanged()
        })
        AnalyticsHelper.trackScreen(activity, ScreenName.SIDE_MENU)
    }


    override fun onDetach() {
        super.onDetach()
        // Group clicks check this for null, so clicks after detach are not forwarded to the old
        // activity.
        callbacks = null
    }

    override fun onResume() {
        // Repopulating on resume lets a login or logout made on another screen add or remove the
        // account entry.
        populateDrawerItems()
        adapter?.notifyDataSetChanged()
        super.onResume()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This relies on setUp having created the toggle before a configuration change arrives.
        mActionBarDrawerToggle.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: ContactsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_navigation_drawer, container,
            false
        )
        // The list view is looked up by its resource id in the inflated root.
        drawerListView = binding.root.findViewById<View>(R.id.fragment_navigationDrawer_ELV_drawerItems) as ExpandableListView
        // The adapter gets the list present at view creation. Later populateDrawerItems calls
        // refill that same list, so the adapter needs only a notification.
        adapter = DrawerExpandableAdapter(activity!!, drawerItems!!)
        drawerListView?.setAdapter(adapter)
        // Child rows take no action; all navigation goes through group clicks.
        drawerListView?.setOnChildClickListener(NoOpChildClickListener)
        // position is the group position, which indexes drawerItems in the order
        // populateDrawerItems built it. Returning false leaves the list's default group handling
        // in place.
        drawerListView?.setOnGroupClickListener(ExpandableListView.OnGroupClickListener { expandableListView, view, position, id ->
            if (null != callbacks) {
                callbacks!!.onNavigationDrawerItemSelected(position, drawerItems!![position].type)
            }
            // Only HOME closes the drawer (it shows the landing page below); every other item
            // leaves the drawer open behind the screen it starts.
            if (drawerItems!![position].type == MenuItemType.HOME) {
                closeDrawer()
            }
            false
        })

        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The label is the localized version text, a space, the fixed version string, a space,
        // then the localized suffix.
        view.findViewById<AppCompatTextView>(ViewIds.tvVersion).text = StringBuilder()
            .append(LocalizedStrings.localize(StringKeys.siedmenuVersion)).append(" ")
            .append("2.24").append(" ")
            .append(LocalizedStrings.localize(StringKeys.sidemenuPro)).toString()


        BundleKeys.bundleResults.observe(this, Observer {
            refreshDrawer(this)
            adapter?.notifyDataSetChanged()
        })
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The selected position is stored under stateKey so it is kept in the saved state.
        outState.putInt(stateKey, currentSelectedPosition)
    }

    /**
     * Opens the drawer
     */
    fun openDrawer() {
        if (drawerLayout != null)
            drawerLayout!!.openDrawer(mFragmentContainerView)
    }

    /**
     * Recreates the drawer adapter and reloads its items
     */
    fun rebuildDrawer() {
        // The items are repopulated first, so the new adapter shows the fresh list.
        populateDrawerItems()
        adapter = DrawerExpandableAdapter(activity!!, drawerItems!!)
        drawerListView?.setAdapter(adapter)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Must be called by the host after this fragment is attached; activity!! and context!! throw
     * otherwise, and fragmentId must name a view in the host layout.
     */
    fun setUp(fragmentId: Int, drawerLayout: DrawerLayout) {
        mFragmentContainerView = activity!!.findViewById<View>(fragmentId)

        this.drawerLayout = drawerLayout

        //        Set up the drawer.
        this.drawerLayout?.let { it.setStatusBarBackgroundColor(ContextCompat.getColor(context!!, R.color.colorPrimary)) }

        // ActionBarDrawerToggle ties together the the proper interactions
        // between the navigation drawer and the action bar app icon.
        mActionBarDrawerToggle = object : ActionBarDrawerToggle(
            activity,
            this.drawerLayout,
            R.string.app_name,
            R.string.app_name
        ) {

            // Every open repopulates the items and attaches a fresh adapter, so the menu reflects
            // the login state at the moment it opens.
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)

                refreshDrawer(this@NavigationDrawerFragment)

                adapter = DrawerExpandableAdapter(activity!!, drawerItems!!)
                drawerListView?.setAdapter(adapter)

                adapter?.notifyDataSetChanged()

                // The options menu is invalidated only while the fragment is still added to its
                // activity.
                if (!isAdded) {
                    return
                }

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

        // Sync the toggle state once the layout has been set up.
        this.drawerLayout?.post(object : Runnable {
            override fun run() {
                mActionBarDrawerToggle.syncState()
            }
        })

        // Registers the toggle so that drawer open and close events reach the overrides above.
        this.drawerLayout?.let { it.setDrawerListener(mActionBarDrawerToggle) }
    }

    /**
     * Callbacks interface that all activities using this fragment must implement.
     */
    interface NavigationDrawerCallbacks {

        /**
         * position is the clicked group's index in drawerItems, and item is that entry's type.
         */
        fun onNavigationDrawerItemSelected(position: Int, item: MenuItemType)


    }

    companion object {
        /**
         * Reloads the drawer items of the given fragment
         *
         * @param instance the Navigation Drawer that we want to refresh
         */
        fun refreshDrawer(instance: NavigationDrawerFragment) {
           // Only refills the list; callers either notify the adapter or build a new one
           // afterwards.
           instance.populateDrawerItems()
        }
    }


}
