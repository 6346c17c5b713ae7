/*
 * Realm extension functions over two types. NotificationRealm rows are saved in one transaction
 * and read as a whole, by id or by receiverId. NotViewedNotificationCountRealm rows are read as a
 * whole or by receiverId. The plain getNotViewedNotifications wraps the extension for callers that
 * hold a Realm reference.
 */
package com.dortevel.android.data.datasource.database

import com.dortevel.android.data.database.notifications.NotViewedNotificationCountRealm
import com.dortevel.android.data.database.notifications.NotificationRealm
import io.realm.Realm
import io.realm.RealmResults

fun Realm.saveNotifications(notifications: List<NotificationRealm>) = executeTransaction { copyToRealmOrUpdate(notifications) }

/**
 * Sorts ascending on isViewed after findAll, so rows with false come before rows with true. The
 * sorted result stays live.
 */
fun Realm.getAllNotifications(): RealmResults<NotificationRealm> = where(NotificationRealm::class.java)
        .findAll().sort("isViewed")

fun Realm.getNotificationsByReceiverId(receiverId: Int): RealmResults<NotificationRealm> = where(NotificationRealm::class.java)
        .equalTo("receiverId", receiverId)
        .findAll()

/**
 * Returns null when no notification has this id.
 */
fun Realm.getNotificationById(id: Int): NotificationRealm? {
    return where(NotificationRealm::class.java)
            .equalTo("id", id)
            .findFirst()
}


fun Realm.getNotViewedNotifications(): RealmResults<NotViewedNotificationCountRealm> = where(NotViewedNotificationCountRealm::class.java)
        .findAll()

/**
 * Plain form of Realm.getNotViewedNotifications for callers that pass the Realm as an argument.
 */
@JvmName("getNotViewedNotificationsOf")
fun getNotViewedNotifications(realm: Realm): RealmResults<NotViewedNotificationCountRealm> = realm.getNotViewedNotifications()

fun Realm.getNotViewedNotificationsByReceiverId(receiverId: Int): RealmResults<NotViewedNotificationCountRealm> = where(NotViewedNotificationCountRealm::class.java)
        .equalTo("receiverId", receiverId)
        .findAll()
