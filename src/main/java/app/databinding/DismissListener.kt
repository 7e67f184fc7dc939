/*
 * Dismisses the dialog, whichever button was pressed. instance, INSTANCE and getInstance() all
 * return one object, created once with the companion.
 */
package app.databinding

import android.content.DialogInterface

/**
 * Button listener that only closes its dialog. It holds no state, so the shared [instance] serves
 * everywhere; the class name alone (its companion) is a dismiss listener too.
 */
class DismissListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * The companion is a separate listener object from instance, though both do the same single
     * dismiss.
     */
    companion object : DialogInterface.OnClickListener {
        @JvmField
        val instance: DismissListener = DismissListener()

        val INSTANCE: DismissListener
            get() = instance

        @JvmStatic
        fun getInstance(): DismissListener = instance

        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
