/*
 * Lists the same four profile settings as UserProfileAct, but as a data-bound list. profileItems
 * builds the rows, onCreate puts them into MainViewModel.distributorItems, and
 * ProfileOptionHandler opens a screen by the tapped row's position. Position, not MenuItemType,
 * picks the target, so the order in profileItems and the branches of the handler's when must
 * change together.
 */
package com.ralsafen.yougoapp.userModule.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.account.ui.UserProfileActivityBellObserver
import app.config2.BundleKeys
import app.databinding2.UserProfileBinding3
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model.MenuItemType
import app.model.MyAccountsItem
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.userModule.viewModel.MainViewModel
import com.ralsafen.yougoapp.welcome.LanguageSelectionActivity
import unnamed.UserProfileActivityClickListener

/**
 * The profile settings as a list: edit the profile, the password, the transaction PIN and the
 * language.
 */
class UserProfileActivity : AppCompatActivity() {

    lateinit var binding: UserProfileBinding3
    lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile)
        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        binding.lifecycleOwner = this
        binding.setHandler(ProfileOptionHandler())
        // Each row receives a ProfileOptionHandler as an extra variable; the layout's own handler
        // is a separate instance.
        viewModel.profileItemBinding.bindExtra(2, ProfileOptionHandler())
        // The ViewModel outlives a recreation, so without this clear a rotation would add the four
        // rows again.
        viewModel.distributorItems.clear()
        viewModel.distributorItems.addAll(profileItems())
        binding.setVariable(20, viewModel)

        findViewById<AppCompatTextView>(R.id.tvTitle).text = LocalizedStrings.getString(StringKeys.sidemenuMyProfile())
        findViewById<View>(R.id.ivStart).setOnClickListener(UserProfileActivityClickListener(0, this))
        findViewById<View>(R.id.ivEndOptional).setOnClickListener(UserProfileActivityClickListener(1, this))
        findViewById<View>(R.id.ivEnd).setOnClickListener(UserProfileActivityClickListener(2, this))
        BundleKeys.getBundleResults().observe(this, UserProfileActivityBellObserver<String>(this))
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    /** Opens the screen of a row. */
    inner class ProfileOptionHandler {
        fun handleMenuItem(item: MyAccountsItem?) {
            // indexOf compares by equals. A null item returns early; an item not in the list gives
            // -1, reaches else and opens nothing. For example, tapping the third row gives 2 and
            // opens UpdateTransactionPin.
            val index = viewModel.distributorItems.indexOf(item ?: return)
            val intent = when (index) {
                0 -> Intent(this@UserProfileActivity, UpdateUserProfile::class.java)
                1 -> Intent(this@UserProfileActivity, ChangePassword::class.java)
                2 -> Intent(this@UserProfileActivity, UpdateTransactionPin::class.java)
                // Same isFromHome extra that UserProfileAct sends.
                3 -> Intent(this@UserProfileActivity, LanguageSelectionActivity::class.java).putExtra("isFromHome", true)
                else -> return
            }
            startActivity(intent)
        }
    }

    companion object {
        /** The rows of a profile list, in the order [ProfileOptionHandler] opens them. */
        fun profileItems(): List<MyAccountsItem> = listOf(
            MyAccountsItem(LocalizedStrings.getString(StringKeys.editProfileTitle()), R.drawable.ic_drawer_profile, MenuItemType.MY_PROFILE),
            MyAccountsItem(LocalizedStrings.getString(StringKeys.changePasswordTitle()), R.drawable.ic_drawer_set_transaction_pin, MenuItemType.NONE),
            MyAccountsItem(LocalizedStrings.getString(StringKeys.sidemenuSetTransactionPin()), R.drawable.ic_drawer_set_transaction_pin, MenuItemType.SET_TRANS_PIN),
            MyAccountsItem(LocalizedStrings.getString(StringKeys.sidemenuLanguageSelection()), R.drawable.ic_drawer_lang_selection, MenuItemType.LANG_SELECTION)
        )
    }
}
