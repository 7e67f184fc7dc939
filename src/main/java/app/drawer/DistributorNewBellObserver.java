package app.drawer;

import androidx.appcompat.widget.AppCompatImageView;

import app.databinding.ViewIds;
import app.config2.BundleKeys;
import app.model2.NotificationResponse;

import com.ralsafen.yougoapp.R;
import com.ralsafen.yougoapp.retailer_distributor_module.MainActivityRetailerDestributorNew;

import kotlin.text.StringsKt;

import androidx.lifecycle.Observer;

// Updates the newer Distributor header's notification bell icon from the notification response.

public final class DistributorNewBellObserver<T> implements Observer {

    public final MainActivityRetailerDestributorNew retailerNewActivity;

    @Override
    public void onChanged(Object o) {
        NotificationResponse notificationResponse = (NotificationResponse) o;
        // The success check ignores case. A value other than "true", including null, sets the
        // plain bell and stops.
        if (!StringsKt.equals(notificationResponse.getSuccess(), "true", true)) {
            ((AppCompatImageView) retailerNewActivity.findCachedView(ViewIds.ivEndOptional))
                    .setImageResource(R.drawable.ic_bell_grey);
            return;
        }
        String totalRecords = notificationResponse.getTotalRecords();
        Integer it = totalRecords != null ? StringsKt.toIntOrNull(totalRecords) : null;
        // A null, unparsable or zero count shows the plain bell. Only a success response with a
        // positive or negative count shows the marked one.
        if (it == null || it.intValue() == 0) {
            ((AppCompatImageView) retailerNewActivity.findCachedView(ViewIds.ivEndOptional))
                    .setImageResource(R.drawable.ic_bell_grey);
            return;
        }
        ((AppCompatImageView) retailerNewActivity.findCachedView(ViewIds.ivEndOptional))
                .setImageResource(R.drawable.ic_bell_with_notification_grey);
        // The raw totalRecords string is stored here, not the parsed number.
        BundleKeys.INSTANCE.setRechargeAmount(notificationResponse.getTotalRecords());
    }

    public DistributorNewBellObserver(MainActivityRetailerDestributorNew retailerNewActivity) {
        this.retailerNewActivity = retailerNewActivity;
    }

}
