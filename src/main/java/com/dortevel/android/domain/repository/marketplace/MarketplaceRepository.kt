/*
 * Declares marketplace order and subscription access in two layers. Suspending loads take a
 * workspace, a paging offset, optional search text and an optional filter map, while synchronous
 * local operations save, delete and read MarketplaceOrderEntity.
 */
package com.dortevel.android.domain.repository.marketplace

import com.dortevel.android.data.database.marketplace.MarketplaceOrderEntity
import io.realm.RealmResults

interface MarketplaceRepository {

    suspend fun getAllMarketplaceOrders(workspaceId: Int, isRefreshing: Boolean, offset: Int, search: String?, filterQuery: Map<String, String>?) : Pair<List<MarketplaceOrderEntity>,Int>

    /**
     * Subscriptions use the same entity type and paging parameters as orders.
     */
    suspend fun getAllMarketplaceSubscriptions(workspaceId: Int, isRefreshing: Boolean, offset: Int, search: String?, filterQuery: Map<String, String>?) : Pair<List<MarketplaceOrderEntity>,Int>

    suspend fun getMarketplaceOrderById(workspaceId: Int, id: Int): MarketplaceOrderEntity

    fun saveOrder(order : MarketplaceOrderEntity)

    fun saveOrders(orders : List<MarketplaceOrderEntity>)

    fun deleteOldOrders(isLoadMore : Boolean)

    fun deleteOldSubscriptions(isLoadMore : Boolean)

    /**
     * RealmResults are live results tied to the thread whose Realm ran the query, so use them only
     * on that thread.
     */
    fun getLocalOrders() : RealmResults<MarketplaceOrderEntity>

    /**
     * The result is nullable, so callers must handle a missing local order.
     */
    fun getLocalOrderById(orderId : Int) : MarketplaceOrderEntity?

    fun getLocalSubscriptions() : RealmResults<MarketplaceOrderEntity>

}
