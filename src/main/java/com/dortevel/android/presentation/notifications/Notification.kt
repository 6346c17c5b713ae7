package com.dortevel.android.presentation.notifications

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dortevel.android.R
import com.dortevel.android.data.service.ExFirebaseMessagingService

/**
 * Builds the notification of one push message on the push channel, in the group that
 * [SummaryNotification] sums up.
 */
class Notification(private val context: Context) {

    init {
        createPushChannel(context)
    }

    fun getNotification(title: String, body: String, pendingIntent: PendingIntent): NotificationCompat.Builder =
        NotificationCompat.Builder(context, ExFirebaseMessagingService.CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_upservice_logo)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setGroup(GROUP_KEY)

    companion object {

        const val GROUP_KEY = "push_messages"
    }
}

/**
 * Creates the push channel on Android 8 and later; an existing channel is left as it is.
 */
internal fun createPushChannel(context: Context) {
    NotificationManagerCompat.from(context).createNotificationChannel(
        NotificationChannelCompat.Builder(
            ExFirebaseMessagingService.CHANNEL_ID,
            NotificationManagerCompat.IMPORTANCE_HIGH
        )
            .setName(context.getString(R.string.app_name))
            .build()
    )
}
