/*
 * Turns a click on the landing page into a contact action. The owner must be a LandingPageFragment
 * that is attached to a context, because both branches cast it and read its context with !!.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import app.ui.dialog.DialogHolder
import app.home.landing.LandingPageFragment

// kind 0 calls the contact number, kind 1 opens an e-mail chooser
class ContactClickListener(val kind: Int, val owner: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val fragment = owner as LandingPageFragment
                DialogHolder.callNumber(fragment.context!!, "+15555550100")
            }
            1 -> {
                val fragment = owner as LandingPageFragment
                val context = fragment.context!!
                // SENDTO with a mailto URI narrows the chooser to apps that handle e-mail, and the
                // null third part leaves the URI without a fragment.
                val uri = Uri.fromParts("mailto", "info@contact.example", null)
                val i = Intent(Intent.ACTION_SENDTO, uri)
                context.startActivity(Intent.createChooser(i, "Send email..."))
            }
            else -> throw NullPointerException()
        }
    }
}
