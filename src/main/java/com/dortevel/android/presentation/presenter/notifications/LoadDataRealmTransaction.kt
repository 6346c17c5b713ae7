package com.dortevel.android.presentation.presenter.notifications

import com.dortevel.android.data.database.notifications.NotViewedNotificationCountRealm
import com.dortevel.android.data.network.io.dto.notifications.NotificationResponse
import io.realm.Realm

/**
 * Stores the receiver's unviewed count that came with a page of notifications; the counters of
 * the notifications screen and the main screen badge read it.
 */
internal fun WorkspaceNotificationsPresenter.loadDataRealmTransaction(
    response: NotificationResponse<*>
): Realm.() -> Unit = {
    copyToRealmOrUpdate(NotViewedNotificationCountRealm(receiverId, response.countNotViewed))
}
