/*
 * Observes CMS page results and either fills the page's title and body, or shows a non-cancellable
 * error dialog when the result is null. Each delivery first closes any dialog still held in
 * DialogHolder, then branches on the result.
 */
package app.renlelin.bell

import androidx.appcompat.widget.AppCompatTextView
import app.databinding.DialogHelper as AppListeners
import app.databinding.ViewIds
import app.model2.CMSPageResponse
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.LanguageManager as LocaleSetup
import app.dialog.DialogFactory
import app.ui.dialog.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.renlelin.ui.CMSPage
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.core.text.HtmlCompat

class CmsPageResponseHandler<T>(val page: CMSPage) : Observer<T> {

    override fun onChanged(t: T) {
        // The unchecked cast lets a null result through to the error branch; a non-null value of
        // any other type would throw ClassCastException.
        val cmsPageResponse = t as CMSPageResponse?

        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }

        if (cmsPageResponse != null) {

            // The response's page name replaces the title only when no header was given; a header
            // of only spaces, such as "  ", counts as none.
            if (page.header == null || page.header!!.isBlank()) {
                (page.findCachedViewById(ViewIds.tvTitle) as AppCompatTextView).setText(cmsPageResponse.content?.pageName)
            }

            // An absent content or description shows an empty page, even when the response
            // itself is not null.
            page.binding.title?.setText(HtmlCompat.fromHtml(cmsPageResponse.content?.pageDescription ?: "", 0))

        } else {
            val dialogMessage = page.getString(R.string.something_went_wrong)
            val dialogTitle = page.getString(R.string.app_name)

            val alertDialogBuilder = AlertDialog.Builder(page, R.style.DatePickerDialogTheme)
            val params = alertDialogBuilder
            params.setTitle(dialogTitle)
            params.setMessage(dialogMessage)
            // With cancel disabled, back presses and outside taps leave the dialog open, so it can
            // only be left through its localized OK button.
            params.setCancelable(false)
            val configHolder = LocalizedStrings.configHolder
            LocaleSetup.prepare()
            DialogFactory.showDialog(DialogFactory.createWithPositiveButton(alertDialogBuilder, configHolder.localize("Key_Validation_OK"), AppListeners.DismissListener.INSTANCE, "alertDialogBuilder.create()"))
        }
    }

}
