/*
 * Runs the edit-profile screen. onCreate fills UpdateProfileViewModel from AppSession once, binds
 * it with a BindingHandler and shows the current photo. showPhotoDialog opens a system chooser,
 * and onActivityResult copies the picked image into the cache, records its path in viewModel.image
 * and redraws it with showPhoto. The save's answer comes back through profileResult to
 * UpdateUserProfileResultHandler.
 */
package com.ralsafen.yougoapp.userModule.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import app.account.ui.UpdateUserProfileBellObserver
import app.account.ui.UpdateUserProfileResultHandler
import app.config2.BundleKeys
import app.databinding2.UpdateProfileBinding
import app.glide.wrap.AnalyticsHelper
import app.glide.wrap.AppSession
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.ScreenName
import app.glide.wrap.StringKeys
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.userModule.viewModel.UpdateProfileViewModel
import unnamed.UpdateUserProfileClickHandler
import java.io.File

/**
 * Editing the signed-in user's profile: name, e-mail, user name, QID or passport, and a photo
 * chosen from the device. The form's checks and the save are in the binding.
 */
class UpdateUserProfile : AppCompatActivity() {

    lateinit var binding: UpdateProfileBinding
    /**
     * Set in onCreate; getViewModel and the bound handler read it, so neither may run before
     * onCreate.
     */
    lateinit var viewModel: UpdateProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.edit_profile)
        viewModel = ViewModelProviders.of(this).get(UpdateProfileViewModel::class.java)
        // Lets the views bound to LiveData follow this activity's lifecycle; without an owner,
        // bound fields would not update on screen.
        binding.lifecycleOwner = this

        // The form starts with what the session holds.
        val session = AppSession.getSession()
        // Only on a fresh start: after a recreation the ViewModel still holds what the user typed,
        // and copying the session again would wipe those edits.
        if (savedInstanceState == null) {
            viewModel.name.value = session.name ?: ""
            viewModel.emailId.value = session.email ?: ""
            // A null or blank loginName falls back to userName, then to an empty string; e.g.
            // loginName "" and userName "u1" gives "u1".
            viewModel.userName.value = session.loginName.takeUnless { it.isNullOrBlank() } ?: (session.userName ?: "")
            viewModel.mobile.value = session.mobile ?: ""
            viewModel.qid.value = session.qid ?: ""
            viewModel.passportNumber.value = session.passport ?: ""
        }
        binding.setHandler(BindingHandler(this))
        binding.setViewModel(viewModel)
        // After a recreation, viewModel.image may already hold a picked file, which showPhoto
        // prefers over the session's URL.
        showPhoto()

        findViewById<AppCompatTextView>(R.id.tvTitle).text = LocalizedStrings.getString(StringKeys.editProfileTitle())
        // Each toolbar icon gets its own handler instance, told apart by the index 0, 1 or 2.
        findViewById<View>(R.id.ivStart).setOnClickListener(UpdateUserProfileClickHandler(0, this))
        findViewById<View>(R.id.ivEndOptional).setOnClickListener(UpdateUserProfileClickHandler(1, this))
        findViewById<View>(R.id.ivEnd).setOnClickListener(UpdateUserProfileClickHandler(2, this))
        // Observed with this activity as owner, so the observer is dropped when the activity is
        // destroyed.
        BundleKeys.getBundleResults().observe(this, UpdateUserProfileBellObserver<String>(this))

        viewModel.profileResult.observe(this, UpdateUserProfileResultHandler(this))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including after the photo chooser closes, so a
        // screen view is counted each time.
        AnalyticsHelper.trackScreen(this, ScreenName.EDIT_PROFILE)
    }

    /**
     * A plain findViewById on every call; returns null when the id is not in this layout.
     */
    fun findCachedView(id: Int): View? = findViewById(id)

    /** The photo: the one chosen, else the one on the server. */
    private fun showPhoto() {
        // Returns quietly if the layout has no profile_image.
        val view = findViewById<ImageView>(R.id.profile_image) ?: return
        val chosen = viewModel.image.value
        // A picked path wins. For example, image "/…/profile_photo.jpg" loads that File, while a
        // null or blank image loads the session's profileImageUrl.
        val source: Any? = if (!chosen.isNullOrBlank()) File(chosen) else AppSession.getSession().profileImageUrl
        // When there is nothing to load (no picked file and a null or blank URL), the placeholder
        // is set directly without asking Glide.
        if (source == null || (source is String && source.isBlank())) view.setImageResource(R.drawable.ic_placeholder)
        else {
            val request = Glide.with(this).load(source).placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_placeholder)
            // Every pick is stored under the same path, so Glide's cache keyed by the file alone
            // would show the earlier photo. Adding the modified time and size to the key makes a
            // rewritten file load again; URLs keep Glide's default cache key.
            if (source is File) request.signature(ObjectKey("${source.lastModified()}-${source.length()}")).into(view) else request.into(view)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks are ignored.
        if (requestCode != PICK_PHOTO || resultCode != Activity.RESULT_OK) return
        // A result without a URI ends here and leaves the current photo on screen.
        val uri: Uri = data?.data ?: return
        try {
            // Copies the picked content to one fixed name in cacheDir, so each pick overwrites the
            // previous copy and image always holds a plain file path.
            val file = File(cacheDir, "profile_photo.jpg")
            // use closes both streams, even when the copy throws.
            contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            viewModel.image.value = file.absolutePath
            showPhoto()
        } catch (e: Exception) {
            // A failure while opening or copying skips the two lines above, so image keeps its
            // previous value.
            e.printStackTrace()
        }
    }

    /** What the save button and the photo act for (see the binding). */
    class BindingHandler(val profile: UpdateUserProfile)

    companion object {
        /**
         * The same constant is passed to startActivityForResult and checked in onActivityResult to
         * recognise the chooser's answer.
         */
        private const val PICK_PHOTO = 42

        @JvmStatic
        fun getViewModel(activity: UpdateUserProfile): UpdateProfileViewModel = activity.viewModel

        /** Lets the user choose a photo; the answer comes back to onActivityResult. */
        @JvmStatic
        fun showPhotoDialog(activity: UpdateUserProfile) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"
            activity.startActivityForResult(Intent.createChooser(intent, null), PICK_PHOTO)
        }
    }
}
