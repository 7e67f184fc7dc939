package app.renlelin.bell

import androidx.appcompat.widget.AppCompatTextView
import app.core.main.AppListeners
import app.databinding.ViewIds
import app.model2.CMSPageResponse
import app.glide.wrap.LocalizedStrings
import app.core.main.utils.locale.LocaleSetup
import app.support.ui.dialog.DialogFactory
import app.widget.progress.DialogHolder
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.renlelin.ui.CMSPage
import r1.b.k.k
import r1.r.p

/**
 * Dismisses the shared progress dialog, then shows the page content or a generic error.
 */
class CmsPageResponseHandler<T>(val page: CMSPage) : p<T> {

    override fun a(t: T) {
        val cmsPageResponse = t as CMSPageResponse?

        if (DialogHolder.dialog != null && DialogHolder.dialog!!.isShowing) {
            DialogHolder.dialog!!.dismiss()
        }

        if (cmsPageResponse != null) {

            // The response's page name is only used when the page has no header of its own.
            if (page.header == null || page.header!!.isBlank()) {
                (page.findCachedViewById(ViewIds.tvTitle) as AppCompatTextView).setText(cmsPageResponse.content?.pageName)
            }

            // This throws if the content or its description is absent, even when the response
            // itself is not null.
            page.binding.textView?.setText(q1.a.a.a.a.a(cmsPageResponse.content?.pageDescription!!, 0))

        } else {
            // Only a null response, meaning a failed request, reaches this branch; it uses the
            // generic message, not the server-error one.
            val dialogMessage = page.getString(R.string.something_went_wrong)
            val dialogTitle = page.getString(R.string.app_name)

            val alertDialogBuilder = k.a(page, R.style.DatePickerDialogTheme)
            val params = alertDialogBuilder.a
            params.f = dialogTitle
            params.h = dialogMessage
            params.r = false
            val configHolder = LocalizedStrings.configHolder
            LocaleSetup.prepare()
            DialogFactory.showDialog(DialogFactory.createWithPositiveButton(alertDialogBuilder, configHolder.localize("Key_Validation_OK"), AppListeners.DismissListener.INSTANCE, "alertDialogBuilder.create()"))
        }
    }

}
