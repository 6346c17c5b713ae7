package com.dortevel.android.presentation.presenter.notifications

import com.dortevel.android.data.database.notifications.NotificationRealm
import io.realm.Realm
import java.util.Date

/**
 * Stores the answer to a notification's action, so the item shows it as answered.
 */
internal fun acceptNotificationTransaction(
    notification: NotificationRealm,
    isAccept: Boolean
): Realm.() -> Unit = {
    notification.action?.let {
        it.isAccepted = isAccept
        it.respondedAt = Date()
    }
    copyToRealmOrUpdate(notification)
}
