/*
 * Observes a notification response and sets the bell image on the activity's cached ivEndOptional
 * view. A success value equal to "true" in any letter case, together with a nonzero record count,
 * gives the marked bell; every other case gives the plain bell. On the marked path it also stores
 * the raw count string through BundleKeys, so that stored value changes only when a nonzero count
 * arrives.
 */
package app.drawer;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.ViewIds;
import app.config2.BundleKeys;
import app.model2.NotificationResponse;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributor;

import kotlin.text.StringsKt;

import androidx.lifecycle.Observer;

// Updates the Distributor header's notification bell icon from the notification response.

public final class DistributorBellObserver<T> implements Observer {

    public final MainActivityRetailerDestributor retailerDistributorActivity;

    @Override
    public void onChanged(Object o) {
        NotificationResponse notificationResponse = (NotificationResponse) o;
        // A failed response skips the whole block and reaches the final plain-bell line below.
        if (StringsKt.equals(notificationResponse.getSuccess(), "true", true)) {
            String totalRecords = notificationResponse.getTotalRecords();
            // toIntOrNull returns null for text such as "abc" instead of throwing, while "3"
            // parses and leads to the marked bell.
            Integer it = totalRecords != null ? StringsKt.toIntOrNull(totalRecords) : null;
            // When success is true but the count is null, non-numeric or zero, the plain bell is
            // shown.
            if (it == null || it.intValue() == 0) {
                ((AppCompatImageView) retailerDistributorActivity.findCachedView(ViewIds.ivEndOptional))
                        .setImageResource(R.drawable.ic_bell_grey);
                return;
            } else {
                ((AppCompatImageView) retailerDistributorActivity.findCachedView(ViewIds.ivEndOptional))
                        .setImageResource(R.drawable.ic_bell_with_notification_grey);
                BundleKeys.INSTANCE.setRechargeAmount(notificationResponse.getTotalRecords());
                return;
            }
        }
        ((AppCompatImageView) retailerDistributorActivity.findCachedView(ViewIds.ivEndOptional))
                .setImageResource(R.drawable.ic_bell_grey);
    }

    public DistributorBellObserver(MainActivityRetailerDestributor retailerDistributorActivity) {
        this.retailerDistributorActivity = retailerDistributorActivity;
    }

}
