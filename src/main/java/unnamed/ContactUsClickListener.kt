/*
 * Routes a click on the contact screen to one of four actions, picked by the id fixed at
 * construction, with target expected to be the ContactUs activity; target is cast on every click,
 * so any other object fails with a ClassCastException.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.textfield.TextInputEditText
import com.ralsafen.yougoapp.contactus.ui.ContactUs
import com.ralsafen.yougoapp.notification.ui.NotificationActivity
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct
import app.databinding.ViewIds
import app.ui.dialog.DialogHolder

/** Click handler shared by the contact screen's buttons; [id] selects the action. */
class ContactUsClickListener(@JvmField val id: Int, @JvmField val target: Any?) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Ids 0 to 3 are the only handled ones; any other id throws a NullPointerException on the
        // first click instead of being ignored.
        when (id) {
            0 -> {
                (target as ContactUs).finish()
                return
            }
            // Ids 1 and 2 start another screen from the contact screen without finishing it, while
            // id 0 only closes it.
            1 -> {
                val contactNotificationIntent = Intent(target as ContactUs, NotificationActivity::class.java)
                target.startActivity(contactNotificationIntent)
                return
            }
            2 -> {
                val contactGoPointIntent = Intent(target as ContactUs, ShowYouGoPointAct::class.java)
                target.startActivity(contactGoPointIntent)
                return
            }
            3 -> {
                // Show a fresh captcha and clear the previous answer.
                ((target as ContactUs).findCachedViewById(ViewIds.tv_captcha) as AppCompatTextView).text = DialogHolder.randomCode(6)
                (target.findCachedViewById(ViewIds.input_captcha) as TextInputEditText).setText("")
                return
            }
            else -> throw NullPointerException()
        }
    }
}
