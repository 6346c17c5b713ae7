/*
 * Handles Firebase Cloud Messaging callbacks. A new registration token is sent to the backend in a
 * background coroutine. An incoming message becomes a system notification that opens the splash
 * screen with the message's data payload attached. That payload goes from a map to JSON, then
 * through Gson into DataNotification, and travels as an intent extra inside a PendingIntent. Each
 * message posts its own notification plus a summary notification under a fixed id.
 */
package com.dortevel.android.data.service

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.dto.notifications.DataNotification
import com.dortevel.android.data.network.services.FCMRequest
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.notifications.Notification
import com.dortevel.android.presentation.notifications.SummaryNotification
import com.dortevel.android.presentation.ui.splash.SplashActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber
import javax.inject.Inject
import kotlin.random.Random

class ExFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var client: ApiClient

    init {
        // The system creates this service, so injection happens here in init to set client before
        // any callback can use it.
        App.appComponent.inject(this)
    }

    override fun onNewToken(token: String) {
        GlobalScope.launch {
            try {
                // A failed upload is only printed, and this method does not retry it.
                client.fcmService.sendToken(FCMRequest(token))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            Timber.tag(TAG).d("Remote Message: " + remoteMessage.data)

            // The data map is turned into a JSON string so Gson can map its keys onto
            // DataNotification fields.
            val json = JSONObject(remoteMessage.data as Map<String, String>).toString()

            val intent: Intent = Intent(this, SplashActivity::class.java).apply {
                putExtra("notification_data", Gson().fromJson(json, DataNotification::class.java))
                flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // The request code is fixed and FLAG_UPDATE_CURRENT is set, so every message reuses
            // one PendingIntent and replaces its extras with the latest payload; FLAG_IMMUTABLE is
            // added from API 23 on.
            val pendingIntent = PendingIntent.getActivity(
                    this,
                    PENDING_INTENT_REQUEST_CODE,
                    intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
            )

            sendNotification(remoteMessage, pendingIntent)
        } catch (e: Exception) {
            // Any failure while parsing or posting is logged, and that message shows no
            // notification.
            Timber.tag(TAG).e(e)
        }
    }

    private fun sendNotification(remoteMessage: RemoteMessage, pendingIntent: PendingIntent) {
        val notificationHelper = Notification(this)
        val summaryHelper = SummaryNotification(this)

        val notificationBuilder = notificationHelper
                .getNotification(
                        remoteMessage.notification?.title ?: "",
                        remoteMessage.notification?.body ?: "",
                        pendingIntent
                )

        val summaryBuilder = summaryHelper.notification

        val notificationManager = NotificationManagerCompat.from(this)

        // A random id makes each message add a new notification instead of replacing the previous
        // one, while SUMMARY_ID keeps the summary updated in place.
        notificationManager.notify(Random.nextInt(), notificationBuilder.build())
        notificationManager.notify(SUMMARY_ID, summaryBuilder.build())
    }

    companion object {

        const val CHANNEL_ID = "2142-324F-KKJE-321J"

        const val PENDING_INTENT_REQUEST_CODE = 0

        const val TAG = "ExFirebaseMessaging"

        const val SUMMARY_ID = 0
    }
}
