/*
 * Builds the group summary for push notifications. It shares the channel, icon and GROUP_KEY of
 * Notification, is marked as the summary, and is cancelled when tapped.
 */
package com.dortevel.android.presentation.notifications

import android.content.Context
import androidx.core.app.NotificationCompat
import com.dortevel.android.R
import com.dortevel.android.data.service.ExFirebaseMessagingService

/**
 * The summary that groups the push messages built by [Notification].
 */
class SummaryNotification(private val context: Context) {

    init {
        createPushChannel(context)
    }

    /**
     * This is a getter, so every read returns a new builder.
     */
    val notification: NotificationCompat.Builder
        get() = NotificationCompat.Builder(context, ExFirebaseMessagingService.CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_upservice_logo)
            .setGroup(Notification.GROUP_KEY)
            .setGroupSummary(true)
            .setAutoCancel(true)
}
