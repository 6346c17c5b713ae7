/*
 * A Realm object that holds per-workspace counts of orders, deals and new notifications, plus a
 * customer flag. It is keyed by workspaceId as the primary key, so Realm stores at most one row
 * per workspace.
 */
package com.dortevel.android.data.database

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class EventCounterRealm : RealmObject() {

    fun getWorkspaceId(): Int = workspaceId
    fun setWorkspaceId(workspaceId: Int) {
        this.workspaceId = workspaceId
    }

    fun getOrders(): Int = orders
    fun setOrders(orders: Int) {
        this.orders = orders
    }

    fun getDeals(): Int = deals
    fun setDeals(deals: Int) {
        this.deals = deals
    }

    fun getNewNotification() = newNotification
    fun setNewNotification(newNotification: Int) {
        this.newNotification = newNotification
    }

    fun isCustomer(): Boolean = isCustomer
    fun setCustomer(isCustomer: Boolean) {
        this.isCustomer = isCustomer
    }

    /**
     * Realm refuses to insert a second object with an existing key, whereas copyToRealmOrUpdate
     * replaces the stored one.
     */
    @PrimaryKey
    private var workspaceId: Int = 0
    private var orders: Int = 0
    private var deals: Int = 0
    private var newNotification: Int = 0
    private var isCustomer: Boolean = false
}
