/*
 * Keeps marketplace orders and subscriptions in a Realm cache and loads them from the marketplace
 * service. Local getters query Realm directly, while the suspend loaders run the service call on
 * the IO dispatcher, map results to MarketplaceOrderEntity, optionally clear cached rows, then
 * upsert the page. Orders and subscriptions share one entity table told apart by isSubscription,
 * so clearing orders also drops cached subscriptions.
 */
package com.dortevel.android.domain.repository.marketplace.impl

import com.dortevel.android.data.database.marketplace.MarketplaceOrderEntity
import com.dortevel.android.domain.repository.marketplace.MarketplaceRepository
import com.dortevel.android.domain.repository.network.BaseRepository
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MarketplaceRepositoryImpl : BaseRepository(), MarketplaceRepository {
    /**
     * Returns live, auto-updating results bound to the thread that owns this realm instance.
     */
    override fun getLocalOrders(): RealmResults<MarketplaceOrderEntity> {
        return realm.where(MarketplaceOrderEntity::class.java).findAll()
    }

    override fun getLocalSubscriptions(): RealmResults<MarketplaceOrderEntity> {
        // The string must match the entity's field name or Realm throws when the query is built.
        return realm.where(MarketplaceOrderEntity::class.java).equalTo("isSubscription", true).findAll()
    }

    override fun getLocalOrderById(orderId: Int): MarketplaceOrderEntity? {
        return realm.where(MarketplaceOrderEntity::class.java).equalTo("id", orderId).findFirst()
    }

    override fun saveOrder(order: MarketplaceOrderEntity) {
        // copyToRealmOrUpdate replaces a stored row with the same primary key instead of adding a
        // duplicate.
        realm.executeTransaction {
            it.copyToRealmOrUpdate(order)
        }
    }

    override fun saveOrders(orders: List<MarketplaceOrderEntity>) {
        realm.executeTransaction {
            it.copyToRealmOrUpdate(orders)
        }
    }

    override suspend fun getMarketplaceOrderById(workspaceId: Int, id: Int): MarketplaceOrderEntity {
       // Only the service call and mapping run on IO; Realm is not touched here.
       return withContext(Dispatchers.IO) {
           val result = client.marketplaceService.getMarketplaceOrderById(workspaceId, id)
           MarketplaceOrderEntity.map(result)
       }
    }

    override suspend fun getAllMarketplaceOrders(
        workspaceId: Int,
        isRefreshing: Boolean,
        offset: Int,
        search: String?,
        filterQuery: Map<String, String>?
    ): Pair<List<MarketplaceOrderEntity>, Int> {
        // The delete and save below run back on the caller's thread, where the realm instance
        // belongs.
        val response = withContext(Dispatchers.IO) {
            client.marketplaceService.getAllMarketPlaceOrders(
                workspaceId,
                searchQuery = search.orEmpty(),
                filterQuery = filterQuery.orEmpty(),
                offset = offset
            )
        }
        val list: List<MarketplaceOrderEntity> = response.results.map { MarketplaceOrderEntity.map(it) }
        // With isRefreshing false, every cached row is deleted before saving; with true, the page
        // merges into the cache.
        deleteOldOrders(isRefreshing)
        saveOrders(list)
        return list to response.count
    }

    override suspend fun getAllMarketplaceSubscriptions(
        workspaceId: Int,
        isRefreshing: Boolean,
        offset: Int,
        search: String?,
        filterQuery: Map<String, String>?
    ): Pair<List<MarketplaceOrderEntity>, Int> {
        val response = withContext(Dispatchers.IO) {
            // Same endpoint as the orders call; only the mapping flag and the rows cleared differ.
            client.marketplaceService.getAllMarketPlaceOrders(
                workspaceId,
                searchQuery = search.orEmpty(),
                filterQuery = filterQuery.orEmpty(),
                offset = offset
            )
        }
        val list: List<MarketplaceOrderEntity> = response.results.map { MarketplaceOrderEntity.map(it, true) }
        deleteOldSubscriptions(isRefreshing)
        saveOrders(list)
        return list to response.count
    }

    override fun deleteOldOrders(isLoadMore: Boolean) {
        realm.executeTransaction {
            if (!isLoadMore) {
                realm.where(MarketplaceOrderEntity::class.java).findAll().deleteAllFromRealm()
            }
        }
    }

    override fun deleteOldSubscriptions(isLoadMore: Boolean) {
        realm.executeTransaction {
            if (!isLoadMore) {
                // Only rows flagged isSubscription are removed.
                realm.where(MarketplaceOrderEntity::class.java).equalTo("isSubscription", true).findAll().deleteAllFromRealm()
            }
        }
    }
}
