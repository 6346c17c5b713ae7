package com.dortevel.android.presentation.presenter.notifications

import com.dortevel.android.data.database.notifications.NotViewedNotificationCountRealm
import com.dortevel.android.data.database.notifications.NotificationRealm
import io.realm.Realm

/**
 * Marks the notification unread again and raises the receiver's unviewed count.
 */
internal fun markAsUnreadTransaction(
    notification: NotificationRealm,
    presenter: WorkspaceNotificationsPresenter
): Realm.() -> Unit = {
    if (notification.isViewed) {
        where(NotViewedNotificationCountRealm::class.java)
            .equalTo("receiverId", presenter.receiverId)
            .findFirst()
            ?.let { it.count += 1 }
    }
    notification.isViewed = false
    copyToRealmOrUpdate(notification)
}
