/*
 * Realm row holding one count per receiverId; as primary key, receiverId allows one row per
 * receiver.
 */
package com.dortevel.android.data.database.notifications

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class NotViewedNotificationCountRealm(
    @PrimaryKey
    var receiverId: Int = 0,
    var count: Int = 0
) : RealmObject()
