/*
 * Realm extension functions that save OrderMainEntity rows, one at a time or as a list in one
 * transaction, and look up orders by id. Lookups return null when nothing matches.
 */
package com.dortevel.android.data.datasource.database

import com.dortevel.android.data.database.order.OrderEntity
import com.dortevel.android.data.database.order.OrderMainEntity
import io.realm.Realm
import io.realm.RealmResults

fun Realm.saveOrder(order: OrderMainEntity) = executeTransaction {
    copyToRealmOrUpdate(order)
}

fun Realm.saveOrders(orders: List<OrderMainEntity>) = executeTransaction {
    copyToRealmOrUpdate(orders)
}

fun Realm.getDealById(id: Int): OrderMainEntity? = where(OrderMainEntity::class.java)
        .equalTo("id", id)
        .findFirst()

/**
 * Queries OrderEntity, which is a different class from the OrderMainEntity read by getDealById.
 */
fun Realm.getOrderById(id: Int): OrderEntity? = where(OrderEntity::class.java)
        .equalTo("id", id)
        .findFirst()

fun Realm.getAllOrders(): RealmResults<OrderMainEntity> = where(OrderMainEntity::class.java)
        .findAll()
