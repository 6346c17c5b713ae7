/*
 * A Realm transaction that inserts the order entity or overwrites the stored object with its
 * primary key.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.data.database.order.OrderMainEntity
import io.realm.Realm

class SaveOrderTransaction(private val entity: OrderMainEntity) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.copyToRealmOrUpdate(entity)
    }
}
