/*
 * Receives Firebase Cloud Messaging messages and turns them into system notifications.
 * onMessageReceived first updates shared AppSession values (a string counter, the device's Android
 * ID and any stored FCM token), then routes the message: a data payload becomes a JSONObject for
 * handleDataMessage, which passes announcements to showAnnouncementNotification and otherwise
 * picks a tap target from the stored user id and the transaction type. A payload with only a
 * notification part opens MainActivity when tapped. Every path registers the same channel id
 * before posting. Announcement notifications are posted from NotificationImageTarget once Glide
 * has finished loading the image, with or without the picture.
 */
package com.ralsafen.yougoapp.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import com.ralsafen.yougoapp.utils.SessionManager
import app.glide.wrap.AppSession
import com.google.firebase.messaging.FirebaseMessagingService
import com.ralsafen.yougoapp.R
import com.ralsafen.yougoapp.aml.ui.AmlMobileActivity
import com.ralsafen.yougoapp.notification.ui.NotificationDetailActivity
import com.ralsafen.yougoapp.userModule.ui.MainActivity
import com.ralsafen.yougoapp.yougopoint.ui.PaymentActivity
import com.ralsafen.yougoapp.yougopoint.ui.ShowYouGoPointAct
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.Glide
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import androidx.core.app.NotificationCompat
import com.bumptech.glide.request.transition.Transition
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import java.util.Date

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Increments the stored counter, starting from "1" when it is empty
        try {
            // The counter is a string, so it is parsed and incremented, e.g. "7" becomes "8". A
            // value that does not parse as an Int throws, lands in the catch below and leaves the
            // counter unchanged. postValue applies the new value later on the main thread, not at
            // once.
            if (AppSession.bundleResults.value.isNullOrBlank()) {
                AppSession.bundleResults.postValue("1")
            } else {
                AppSession.bundleResults.postValue("${AppSession.bundleResults.value!!.toInt() + 1}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Written on every incoming message before any routing, whatever the payload type.
        AppSession.paymentFlow = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        val sessionManager = SessionManager.getInstance()
        // The manager is initialised with this service as context before its stored token is read.
        sessionManager.init(this)
        val fcmToken = sessionManager.fcmToken

        // Only a non-blank stored token replaces sessionKey; a missing or blank one leaves the
        // previous value in place.
        if (!fcmToken.isNullOrBlank()) {
            AppSession.sessionKey = fcmToken
        }

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(
                TAG,
                "Message data payload: " + remoteMessage.data
            )
            try {
                // The payload map has string values only, so every field read later with getString
                // comes back as a string.
                JSONObject(remoteMessage.data.toMap()).let {
                    handleDataMessage(it)
                    Log.d(TAG, "Message data payload: $it")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (remoteMessage.notification != null) {
            Log.d(
                TAG,
                "Message Notification Body: " + remoteMessage.notification?.body
            )

            // The !! relies on the else-if above having checked that the notification part is
            // present; the body itself may still be null.
            val message = remoteMessage.notification!!.body
            val intent = Intent(this, MainActivity::class.java)

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // Request code 0 with FLAG_ONE_SHOT means the pending intent can be sent only once.
            val pendingIntent = PendingIntent.getActivity(
                this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT
            )

            // All three posting paths use this one channel id, so they share the channel's
            // importance, vibration and badge settings.
            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId).apply {
                setSmallIcon(R.drawable.logo_h)
                setContentTitle(getString(R.string.app_name))
                setContentText(message)
                setAutoCancel(true)
                setVisibility(1)
                setPriority(2)
                setSound(defaultSoundUri)
                setContentIntent(pendingIntent)
            }

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "YouGo",
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    enableVibration(true)
                    setShowBadge(true)
                    // The values alternate between wait and vibrate durations in milliseconds,
                    // starting with a 100 ms wait.
                    vibrationPattern =
                        longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                }
                notificationManager.createNotificationChannel(channel)
            }

            // The fixed id 0 makes each notification-only message replace the previous one. Data
            // messages get time-based ids instead.
            notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
        }
    }

    /**
     * Reads five required keys with getString, so a missing key throws JSONException and nothing
     * is posted. Nothing is posted here directly either: the builder and manager go to
     * NotificationImageTarget, which posts once Glide reports success or failure.
     */
    fun showAnnouncementNotification(jsonObject: JSONObject) {
        try {
            val title = jsonObject.getString("title")
            val message = jsonObject.getString("message")
            val imageUrl = jsonObject.getString("notification_image")
            val announcementUrl = jsonObject.getString("notification_url")
            val announcementId = jsonObject.getString("notification_id")
            var intent: Intent?

            intent = Intent(this, NotificationDetailActivity::class.java)
            intent.putExtra("id", announcementId)

            // A unique action per call makes each Intent differ under Intent.filterEquals, which
            // ignores extras. Without it, a later announcement's pending intent with request code
            // 0 could match an earlier one and not carry its own id.
            intent.action = System.currentTimeMillis().toString()

            val pendingIntent = PendingIntent.getActivity(
                this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT
            )

            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId).apply {
                setSmallIcon(R.drawable.logo_h)
                setContentTitle(title)
                setContentText(message)
                setAutoCancel(true)
                setPriority(2)
                setSound(defaultSoundUri)
                setContentIntent(pendingIntent)
            }

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    enableVibration(true)
                    setShowBadge(true)
                    vibrationPattern =
                        longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                }
                notificationManager.createNotificationChannel(channel)
            }

            // Glide loads asynchronously, so the notification appears only after the image load
            // finishes or fails.
            Glide
                .with(this)
                .asBitmap()
                .load(imageUrl)
                .into(
                    NotificationImageTarget(
                        message,
                        notificationBuilder,
                        notificationManager
                    )
                )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Announcements are checked first and return early. Any other message needs mobile_number,
     * user_name, transaction_type, amount and message, and a missing one throws and is caught
     * below, so nothing is posted. The keys mem_type, company_name, request_id and
     * request_trans_id are optional and fall back to "".
     */
    fun handleDataMessage(json: JSONObject) {
        try {
            if (json.has("notification_type")
                && json.getString("notification_type") == "announcement"
            ) {
                showAnnouncementNotification(json)
                return
            }

            val mobileNumber = json.getString("mobile_number")
            val senderName = json.getString("user_name")
            val memType = if (json.has("mem_type")) json.getString("mem_type") else ""
            val companyName = if (json.has("company_name")) json.getString("company_name") else ""
            val transactionType = json.getString("transaction_type")
            val transactionAmount = json.getString("amount")
            val requestId = if (json.has("request_id")) json.getString("request_id") else ""
            val requestTransId =
                if (json.has("request_trans_id")) json.getString("request_trans_id") else ""
            val message = json.getString("message")

            // A blank user id sends the tap to AmlMobileActivity whatever the transaction type.
            // Only a non-blank id leads to the transaction-specific screens.
            val paymentFlowCache = SessionManager.getInstance().userId

            val intent: Intent?
            val pendingIntent: PendingIntent?
            if (paymentFlowCache.isNullOrBlank()) {
                intent = Intent(this, AmlMobileActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                pendingIntent = PendingIntent.getActivity(
                    this, 0 /* Request code */, intent,
                    PendingIntent.FLAG_ONE_SHOT
                )
            } else {
                // The match on transaction type ignores case, so "Request" and "REQUEST" also take
                // this branch.
                if (transactionType.equals("request", ignoreCase = true)) {
                    //case for request money
                    val args = Bundle()
                    args.putString("receiverId", "")
                    // The company name is shown only for mem_type "2" or "4" with a non-blank
                    // company_name. For example, mem_type "4" with a company name shows that name,
                    // while mem_type "1" shows user_name even when a company name is present.
                    args.putString(
                        "receiverName",
                        if ((memType == "2" || memType == "4")
                            && companyName.isNotBlank()
                        ) companyName else
                            senderName
                    )
                    args.putString(
                        "receiverMobile",
                        mobileNumber
                    )
                    args.putString(
                        "receiverAmount",
                        transactionAmount
                    )
                    args.putString(
                        "requestId",
                        requestId
                    )
                    args.putString(
                        "requestTransId",
                        requestTransId
                    )
                    intent = Intent(this, PaymentActivity::class.java)
                    intent.putExtras(args)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // The request code comes from the current time, truncated to the low 32 bits
                    // of the millisecond count. This keeps separate money requests from sharing
                    // one pending intent and losing their own extras.
                    pendingIntent = PendingIntent.getActivity(
                        this, System.currentTimeMillis().toInt() /* Request code */, intent,
                        PendingIntent.FLAG_ONE_SHOT
                    )
                } else if (transactionType.equals("receive", ignoreCase = true)
                    || transactionType.equals("send", ignoreCase = true)
                ) {
                    intent = Intent(this, ShowYouGoPointAct::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    pendingIntent = PendingIntent.getActivity(
                        this, 0 /* Request code */, intent,
                        PendingIntent.FLAG_ONE_SHOT
                    )
                } else {
                    // Other transaction types still get a notification, but it has no content
                    // intent and opens nothing when tapped.
                    pendingIntent = null
                }
            }

            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId).apply {
                setSmallIcon(R.drawable.logo_h)
                setContentTitle(getString(R.string.app_name))
                setContentText(message)
                setAutoCancel(true)
                setPriority(2)
                setSound(defaultSoundUri)
                setContentIntent(pendingIntent)
            }

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "YouGo",
                    NotificationManager.IMPORTANCE_HIGH
                ).apply {
                    enableVibration(true)
                    setShowBadge(true)
                    vibrationPattern =
                        longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                }
                notificationManager.createNotificationChannel(channel)
            }
            // Seconds since the epoch modulo Int.MAX_VALUE, e.g. 5,000,000,000,000 ms gives
            // 5,000,000,000 s, and 5,000,000,000 − 2 × 2,147,483,647 = 705,032,706. Two messages
            // handled within the same second get the same id, so the second replaces the first.
            val notificationId = (Date().time / 1000L % Int.MAX_VALUE.toLong()).toInt()
            notificationManager.notify(notificationId, notificationBuilder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Logs the refreshed messaging token.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")
    }

    /**
     * Holds the builder and manager for one announcement and posts it once per load outcome, with
     * the picture on success and without it on failure.
     */
    class NotificationImageTarget(
        private val message: String,
        private val builder: NotificationCompat.Builder,
        private val manager: NotificationManager
    ) : CustomTarget<Bitmap>() {
        /**
         * Nothing is kept here, so clearing the target does not touch a notification that has
         * already been posted.
         */
        override fun onLoadCleared(placeholder: Drawable?) {

        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val style = NotificationCompat.BigPictureStyle()
            style.bigPicture(resource)
            // Clearing the big large icon hides the thumbnail when the notification is expanded,
            // so the picture is not shown twice. The collapsed view still uses the large icon set
            // below.
            style.bigLargeIcon(null as Bitmap?)
            style.setSummaryText(message)

            // The id is taken when the image arrives, not when the message was received, using the
            // same seconds-modulo rule as handleDataMessage.
            val notificationId = (Date().time / 1000L % Int.MAX_VALUE.toLong()).toInt()
            builder.setLargeIcon(resource)
            builder.setStyle(style)

            manager.notify(notificationId, builder.build())
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)

            val notificationId = (Date().time / 1000L % Int.MAX_VALUE.toLong()).toInt()
            // On failure the announcement is still posted, just without the large icon or picture
            // style.
            manager.notify(notificationId, builder.build())
        }
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
