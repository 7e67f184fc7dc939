/*
 * Success listener for a Firebase instance-ID lookup that subscribes this device to the
 * "Announcement" messaging topic.
 */
package app.home.landing;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;

import app.config.ApiUrls;

public final class AnnouncementSubscriber<TResult> implements OnSuccessListener {
    /**
     * One stateless shared instance serves every lookup.
     */
    public static final AnnouncementSubscriber instance = new AnnouncementSubscriber<>();

    @Override
    public void onSuccess(Object data) {
        InstanceIdResult result = (InstanceIdResult) data;
        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        ApiUrls.PaymentUrls.getUrl();
        // The shared VoidSuccessListener ignores whether the subscription succeeds or fails.
        instance.subscribeToTopic("Announcement").addOnCompleteListener(VoidSuccessListener.instance);
    }
}
