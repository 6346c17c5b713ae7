/*
 * Builds the Realm transaction that marks one notification, or all of the receiver's, as read, and
 * keeps the receiver's unviewed counter in step.
 */
package com.dortevel.android.presentation.presenter.notifications

import com.dortevel.android.data.database.notifications.NotViewedNotificationCountRealm
import com.dortevel.android.data.database.notifications.NotificationRealm
import com.dortevel.android.data.datasource.database.getNotificationsByReceiverId
import io.realm.Realm

/**
 * Marks the notification read, or every stored notification of the receiver with readAll, and
 * lowers the receiver's unviewed count to match.
 */
internal fun markAsReadTransaction(
    readAll: Boolean,
    presenter: WorkspaceNotificationsPresenter,
    notification: NotificationRealm
): Realm.() -> Unit = {
    val counter = where(NotViewedNotificationCountRealm::class.java)
        .equalTo("receiverId", presenter.receiverId)
        .findFirst()
    if (readAll) {
        getNotificationsByReceiverId(presenter.receiverId).forEach { it.isViewed = true }
        // The presenter's list is marked as well as the stored records.
        presenter.notifications.forEach { it.isViewed = true }
        counter?.count = 0
    } else {
        // Counts down only a notification that was unread, and never below zero: a counter at 0
        // stays 0.
        if (!notification.isViewed) counter?.let { it.count = (it.count - 1).coerceAtLeast(0) }
        notification.isViewed = true
        copyToRealmOrUpdate(notification)
    }
}
