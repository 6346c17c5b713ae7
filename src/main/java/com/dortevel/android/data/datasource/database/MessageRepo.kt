/*
 * Returns live MessageRealm results whose status field equals 0.
 */
package com.dortevel.android.data.datasource.database

import com.dortevel.android.data.database.chat.MessageRealm
import io.realm.Realm
import io.realm.RealmResults

fun Realm.getUnsentMessages(): RealmResults<MessageRealm> {
    return where(MessageRealm::class.java)
            .equalTo("status", 0)
            .findAll()
}
