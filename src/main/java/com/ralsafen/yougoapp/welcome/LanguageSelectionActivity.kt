/*
 * Lets the user pick an app language on a wheel picker, saves the choice and routes onward.
 * refresh reads the isFromHome extra and attaches the confirm listener and three LiveData
 * observers. If a network is reported, it asks the view model to load the language status;
 * otherwise it marks the screen offline, sets up localization from a created context and fills the
 * picker at once. onLanguageConfirmed reads the picked entry from configHolder's language list by
 * picker index. It then applies the entry locally when offline or stores it in AppSession and
 * shared preferences. After 500 ms it reloads, goes home or opens AmlMobileActivity. The picker
 * index only matches a language because setupPicker builds the names in getLanguages() order.
 */
package com.ralsafen.yougoapp.welcome

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Handler
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import app.base.BaseDataBindingActivity
import app.databinding2.WheelDialogBinding
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import com.app.shared.helpers.wheel.adapters.GeneratedDataBinding
import app.welcome.listeners.LanguageConfirmClickListener
import app.main.base.listeners.LanguageListObserver
import app.welcome.listeners.LanguageLoadObserver
import app.welcome.listeners.LanguageValidationObserver
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity
import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributor
import com.ralsafen.yougoapp.userModule.ui.MainActivity
import com.ralsafen.yougoapp.utils.wheelview.WheelVerticalView
import com.ralsafen.yougoapp.welcome.viewModel.LanguageViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.core.app.ActivityCompat

class LanguageSelectionActivity : BaseDataBindingActivity<LanguageViewModel, WheelDialogBinding>() {

    /**
     * Static wrappers that forward to the instance methods of the given activity.
     */
    companion object {
        @JvmStatic
        fun confirmFromHandler(activity: LanguageSelectionActivity) {
            activity.onLanguageConfirmed()
        }

        @JvmStatic
        fun navigateFromHandler(activity: LanguageSelectionActivity) {
            activity.navigateToHome()
        }
    }

    private lateinit var adapter: GeneratedDataBinding<String>
    private lateinit var strings: Array<String>
    /**
     * Set from the isFromHome extra; after confirmation it chooses between returning home and
     * opening AmlMobileActivity.
     */
    private var fromHome: Boolean = false
    /**
     * True when refresh finds no network or when setOffline sets it; onLanguageConfirmed then
     * applies the language locally instead of saving it to the session.
     */
    private var offline: Boolean = false

    override fun getLayoutRes2(): Int = R.layout.activity_language_selection

    override fun getVariableId(): Int = 19

    override fun createViewModel(): LanguageViewModel =
        ViewModelProviders.of(this).get(LanguageViewModel::class.java)

    override fun refresh() {
        // A missing extra leaves fromHome false.
        if (intent != null && intent.hasExtra("isFromHome")) {
            fromHome = intent.getBooleanExtra("isFromHome", false)
        }
        findViewById<AppCompatTextView>(R.id.tvContinue).setOnClickListener(
            LanguageConfirmClickListener(
                this
            )
        )

        viewModel.languageStatus.observe(this, LanguageLoadObserver(this))
        viewModel.languageList.observe(this, LanguageListObserver(this))
        viewModel.languageResult.observe(this, LanguageValidationObserver(this))

        var isConnected = false
        // Any exception here, such as a null manager or no active network info, leaves isConnected
        // false and takes the offline path.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        try {
            val info = connectivityManager!!.activeNetworkInfo
            isConnected = info.isConnectedOrConnecting
        } catch (e: Exception) {
        }
        if (isConnected) {
            // The progress overlay stays up until the delayed step in onLanguageConfirmed hides
            // it.
            val progress = findViewById<RelativeLayout>(R.id.progress)
            progress.visibility = View.VISIBLE
            viewModel.loadStatus()
        } else {
            offline = true
            LocalizedStrings.configHolder.attachContext(
                LocalizedStrings.configHolder.createContext(this))
            // Offline, the picker is filled straight away from the language list configHolder
            // already holds.
            setupPicker()
        }
    }

    fun onLanguageConfirmed() {
        // With no languages nothing is saved, but the delayed navigation below still runs.
        if (LocalizedStrings.configHolder.getLanguages() != null && LocalizedStrings.configHolder.getLanguages().isNotEmpty()) {
            val languages = LocalizedStrings.configHolder.getLanguages()
            val picker = findViewById<WheelVerticalView>(R.id.picker)
            // picker.currentItem indexes the same list setupPicker read, so index 1 is the second
            // language name shown.
            val align = languages[picker.currentItem].alignment
            val languageCode = LocalizedStrings.configHolder.getLanguages()[picker.currentItem].languageCode
            val languageName = LocalizedStrings.configHolder.getLanguages()[picker.currentItem].languageName
            // A null alignment or language code is passed as an empty string.
            val localizationJson = LocalizedStrings.configHolder.localize(this, align ?: "", languageCode ?: "")

            if (offline) {
                LocalizedStrings.configHolder.applyLanguage(this)
            } else {
                val session = AppSession.getInstance()
                // Each value goes both into preferences and into the in-memory session fields, so
                // later reads in this process see it without reloading preferences.
                session.editor = getSharedPreferences(session.prefsName, Context.MODE_PRIVATE).edit()
                session.editor.putString(session.keyAlignment, align)
                session.editor.putString(session.keyLocalization, localizationJson)
                session.editor.putString(session.keyLanguageCode, languageCode)
                session.editor.putString(session.keyLanguageName, languageName)
                session.alignment = align
                session.localization = localizationJson
                session.languageCode = languageCode
                session.languageName = languageName
                // commit writes synchronously, so the values are stored before onLanguageSaved
                // runs.
                session.editor.commit()
                LocalizedStrings.configHolder.onLanguageSaved(this)
            }
        }

        // Handler() here uses the main thread's looper, so the block runs on the UI thread 500 ms
        // later.
        Handler().postDelayed({
            Intent(this, BoardingScreenActivity::class.java)
            if (fromHome) {
                val token = AppSession.getInstance().sessionToken
                var isConnected = false
                // Without a session token the user goes home directly, with no language reload.
                if (!token.isNullOrEmpty()) {
                    val connectivityManager =
                        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    try {
                        val info = connectivityManager!!.activeNetworkInfo
                        isConnected = info.isConnectedOrConnecting
                    } catch (e: Exception) {
                    }
                    // A reload is requested only with both a network and a non-empty language
                    // list; otherwise the user goes home.
                    if (isConnected && LocalizedStrings.configHolder.getLanguages() != null && LocalizedStrings.configHolder.getLanguages().isNotEmpty()) {
                        viewModel.loadLanguage(LocalizedStrings.configHolder.getLanguages()[findViewById<WheelVerticalView>(R.id.picker).currentItem].languageCode ?: "")
                    } else {
                        navigateToHome()
                    }
                } else {
                    navigateToHome()
                }
            } else {
                // finishAffinity closes this activity and the ones below it with the same
                // affinity, so AmlMobileActivity starts without them behind it.
                val intent = Intent(this, AmlMobileActivity::class.java)
                startActivity(intent)
                overridePendingTransition(R.anim.right_in, R.anim.left_out)
                ActivityCompat.finishAffinity(this)
            }
            // Runs after every branch above, so the overlay is hidden even after navigation
            // starts.
            findViewById<RelativeLayout>(R.id.progress).visibility = View.GONE
        }, 500)
    }

    fun navigateToHome() {
        // A null or empty role, or "1", maps to MainActivity, and "2", "3" or "4" maps to
        // MainActivityRetailerDestributor; any other value leaves intent as the activity's current
        // intent, which is then started.
        val role = AppSession.getInstance().userRole
        when {
            // This assigns the activity's own intent property, which startActivity below then
            // uses.
            role.isNullOrEmpty() || role.equals("1", ignoreCase = true) -> 
                intent = Intent(this, MainActivity::class.java)
            role.equals("2", ignoreCase = true) || role.equals("3", ignoreCase = true) || 
                role.equals("4", ignoreCase = true) -> 
                intent = Intent(this@LanguageSelectionActivity, MainActivityRetailerDestributor::class.java)
        }
        startActivity(intent)
        overridePendingTransition(R.anim.right_in, R.anim.left_out)
        ActivityCompat.finishAffinity(this)
    }

    fun setupPicker() {
        val picker = findViewById<WheelVerticalView>(R.id.picker)
        picker.visibility = View.VISIBLE
        // The array is sized to the language list, and a null language name shows as an empty
        // entry.
        strings = Array(size = LocalizedStrings.configHolder.getLanguages().size) { "" }
        for (i in strings.indices) {
            strings[i] = LocalizedStrings.configHolder.getLanguages()[i].languageName ?: ""
        }
        adapter = GeneratedDataBinding<String>(this, strings)
        adapter.setTextColor(resources.getColor(R.color.colorPrimary))
        // The adapter wraps the strings array, so wheel position i shows getLanguages()[i].
        picker.setViewAdapter(adapter)
    }

    /**
     * Replaces the value refresh chose, and onLanguageConfirmed reads it to decide between
     * applying the language locally and saving it.
     */
    fun setOffline(offline: Boolean) {
        this.offline = offline
    }
}
