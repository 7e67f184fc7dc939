/*
 * Builds the merchant's profile settings as a bound list held in MainViewModel and opens a screen
 * for the row that is tapped. onCreate fills distributorItems with eight localized titles that all
 * share one icon and type, binds a ProfileItemHandler both to the layout and to every row
 * (variable 2), and passes the view model to the layout as variable 20. ProfileItemHandler turns a
 * tapped item back into its position in that list, and the position picks the screen. The order of
 * the titles in onCreate and the order of the cases in navigateTo must stay the same.
 */
package com.ralsafen.yougoapp.retailer_distributor_module.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.config2.BundleKeys
import app.databinding2.DistributorProfileBinding
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.StringKeys
import app.model.MenuItemType
import app.model.MyAccountsItem
import app.notification.bell.DistributerProfileBellObserver
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.auth.ui.AddAddressActivity
import com.ralsafen.yougoapp.auth.ui.KycDocumentUploadActivity
import com.ralsafen.yougoapp.userModule.ui.ChangePassword
import com.ralsafen.yougoapp.userModule.ui.UpdateTransactionPin
import com.ralsafen.yougoapp.userModule.ui.UpdateUserProfile
import com.ralsafen.yougoapp.welcome.LanguageSelectionActivity
import com.ralsafen.yougoapp.userModule.viewModel.MainViewModel
import unnamed.DistributerProfileClickListener

/**
 * A merchant's profile settings as a list, in the order of [DistributorProfileAct]'s rows: edit
 * profile, password, transaction PIN, commissions, documents, language, address and KYC.
 */
class DistributerProfileActivity : AppCompatActivity() {

    lateinit var binding: DistributorProfileBinding
    lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_distributer_profile)
        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        binding.lifecycleOwner = this
        // The layout and the rows each get their own ProfileItemHandler; the two are
        // interchangeable, since the handler keeps no state of its own.
        binding.setHandler(ProfileItemHandler())
        // Variable 2 of each row is the handler its click calls with the row's item.
        viewModel.distributorItemBinding.bindExtra(2, ProfileItemHandler())
        // MainViewModel outlives the activity on rotation, so without clear() each new onCreate
        // would append the eight rows again.
        viewModel.distributorItems.clear()
        viewModel.distributorItems.addAll(
            listOf(
                StringKeys.editProfileTitle(), StringKeys.changePasswordTitle(), StringKeys.sidemenuSetTransactionPin(),
                StringKeys.myCommissionTitle(), StringKeys.uploadDocumentsTitle(), StringKeys.sidemenuLanguageSelection(),
                StringKeys.addAddressTitle(), StringKeys.kycTitle()
            ).map { MyAccountsItem(LocalizedStrings.getString(it), R.drawable.ic_drawer_profile, MenuItemType.MY_PROFILE) }
        )
        // Variable 20 is the layout's view-model slot.
        binding.setVariable(20, viewModel)

        findViewById<AppCompatTextView>(R.id.tvTitle).text = LocalizedStrings.getString(StringKeys.sidemenuMyProfile())
        findViewById<View>(R.id.ivStart).setOnClickListener(DistributerProfileClickListener(0, this))
        findViewById<View>(R.id.ivEndOptional).setOnClickListener(DistributerProfileClickListener(1, this))
        findViewById<View>(R.id.ivEnd).setOnClickListener(DistributerProfileClickListener(2, this))
        BundleKeys.getBundleResults().observe(this, DistributerProfileBellObserver<String>(this))
    }

    fun findCachedView(id: Int): View? = findViewById(id)

    /** Opens the screen of a row, as the profile screen's row of the same place does. */
    inner class ProfileItemHandler {
        fun navigateTo(item: MyAccountsItem?) {
            // indexOf finds the first item that equals the tapped one, so the position in
            // distributorItems, not the title, picks the screen; a null item returns at once.
            val index = viewModel.distributorItems.indexOf(item ?: return)
            val host = this@DistributerProfileActivity
            // Example: tapping the third row ("set transaction PIN") gives index 2 and opens
            // UpdateTransactionPin; an item not in the list gives -1 and nothing opens.
            val intent = when (index) {
                0 -> Intent(host, UpdateUserProfile::class.java)
                1 -> Intent(host, ChangePassword::class.java)
                2 -> Intent(host, UpdateTransactionPin::class.java)
                3 -> Intent(host, CommissionList::class.java)
                4 -> Intent(host, UploadDocuments::class.java)
                // The booleans added for language, address and KYC are read by the opened screens
                // under these exact keys.
                5 -> Intent(host, LanguageSelectionActivity::class.java).putExtra("isFromHome", true)
                6 -> Intent(host, AddAddressActivity::class.java).putExtra("BUNDLE_ADD_ADDRESS_FROM_PROFILE", true)
                7 -> Intent(host, KycDocumentUploadActivity::class.java).putExtra("BUNDLE_KYC_FROM_PROFILE", true)
                else -> return
            }
            // The profile list stays on the back stack, so Back from the opened screen returns
            // here.
            startActivity(intent)
        }
    }
}
