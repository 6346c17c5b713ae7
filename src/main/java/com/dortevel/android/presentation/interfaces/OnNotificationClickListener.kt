/*
 * Four callbacks that each receive a NotificationRealm: a general click on the item, plus separate
 * view, accept and reject actions.
 */
package com.dortevel.android.presentation.interfaces

import com.dortevel.android.data.database.notifications.NotificationRealm

interface OnNotificationClickListener {
    fun onNotificationClick(notification: NotificationRealm)

    fun onViewNotificationClick(notification: NotificationRealm)

    fun onAcceptNotificationClick(notification: NotificationRealm)

    fun onRejectNotificationClick(notification: NotificationRealm)
}
