package app.home.landing;

import com.google.firebase.messaging.FirebaseMessaging;

import app.config.ApiUrls;

public final class AnnouncementSubscriber<TResult> implements o0.k.a.d.q.f {
    public static final AnnouncementSubscriber instance = new AnnouncementSubscriber<>();

    @Override
    public void a(Object data) {
        o0.k.d.r.a result = (o0.k.d.r.a) data;
        FirebaseMessaging instance = FirebaseMessaging.c();
        // The returned URL is not used; only the call itself happens here.
        ApiUrls.PaymentUrls.getUrl();
        // Subscribes this device to the "Announcement" messaging topic; the outcome is discarded.
        instance.a("Announcement").a(VoidSuccessListener.instance);
    }
}
