/*
 * Shows reward-point transaction items in a RecyclerView, one row per item. onCreateViewHolder
 * inflates the row layout and wraps it in TransactionViewHolder, which looks up the row's child
 * views once. onBindViewHolder then fills those views from the item at the given position. The
 * constructor's list is read directly on every bind, so changes to it appear only after the
 * adapter is notified.
 */
package app.transaction.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.date.DateFormat
import app.common.date.formatDateValue
import app.glide.wrap.LocalizedStrings
import app.glide.wrap.applyRtlDirection
import app.model2.RewardPointResponse.ResItem
import com.ralsafen.yougoapp.R

class TransactionAdapter(private val feedItems: ArrayList<ResItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: View =

            LayoutInflater.from(parent.context).inflate(R.layout.single_transaction_row, null)
        return TransactionViewHolder(view = v)
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates TransactionViewHolder, whatever
     * the viewType. The amount text is the currency, a space, then the points; for example,
     * currency "INR" and points 50 give "INR 50".
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rowView = holder as TransactionViewHolder
        rowView.itemView.applyRtlDirection()
        rowView.pointsText.text = String.format("${feedItems[position].currency} " + feedItems[position].points)
        rowView.descriptionText.text = feedItems[position].causeTitle
        // receiveDate is parsed with the year-first pattern and shown with the day-first pattern,
        // with AM/PM.
        rowView.dateText.text =
            feedItems[position].receiveDate.formatDateValue(
                DateFormat.YYYY_MM_DD_HH_MM_SS,
                DateFormat.DD_MMM_YYYY_HH_MM_AA
            )
        rowView.paymentTypeText.text =
            feedItems[position].paymentTypeDisplay
        rowView.paymentStatusText.text =
            feedItems[position].matterTypeDisplay
        rowView.transactionId.text =
            feedItems[position].transactionId
        // The ID label comes from the localized string table on every bind and gets a trailing
        // colon added.
        rowView.idLabel.text = "${LocalizedStrings.configHolder.getString("Key_MyCommission_TransactionID")}:"
        // A matterType of "Credit", in any letter case, picks the add icon and the primary-dark
        // amount colour, and every other value picks the paid icon and red. Both branches set the
        // image and the colour, so a recycled row never keeps the previous row's styling.
        if (feedItems[position].matterType.equals("Credit", ignoreCase = true)) {
            rowView.transactionImage.setImageResource(R.drawable.ic_add_transaction)
            rowView.pointsText.setTextColor(ContextCompat.getColor(rowView.pointsText.context,
                R.color.colorPrimaryDark))
        } else {
            rowView.transactionImage.setImageResource(R.drawable.ic_paid_transaction)
            rowView.pointsText.setTextColor(ContextCompat.getColor(rowView.pointsText.context,
                R.color.dark_red))
        }
    }

    override fun getItemCount(): Int = feedItems.size

    /**
     * Each child view is looked up once per created row and reused across binds. The explicit
     * casts throw if the layout lacks an id or holds a different view type there.
     */
    inner class TransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val transactionImage = view.findViewById<View>(R.id.img_transaction) as ImageView
        val pointsText = view.findViewById<View>(R.id.tv_point) as TextView
        val idLabel: TextView = view.findViewById(R.id.tvIdLbl)
        val transactionId: TextView = view.findViewById(R.id.tv_transaction_id)
        val descriptionText = view.findViewById<View>(R.id.tv_transaction_desc) as TextView
        val dateText = view.findViewById<View>(R.id.tv_date) as TextView
        val paymentTypeText = view.findViewById<View>(R.id.tv_payment_type) as TextView
        val paymentStatusText = view.findViewById<View>(R.id.tv_payment_status) as TextView
    }


}
