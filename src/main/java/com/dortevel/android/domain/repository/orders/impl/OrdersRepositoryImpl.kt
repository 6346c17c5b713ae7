/*
 * Implements OrdersRepository with one Realm instance, opened when the repository is built, and
 * the ApiClient's order service. Local methods run Realm queries and transactions on the calling
 * thread, so they must stay on the thread that built the repository. Remote methods wrap one
 * service call each in a cold flow, so nothing is requested until collection. fetchOrders and
 * addFeedback run upstream on Dispatchers.IO, attachments on the injected coroutineContext, and
 * getOrderRelations is a plain suspend call.
 */
package com.dortevel.android.domain.repository.orders.impl

import com.dortevel.android.data.database.order.OrderEntity
import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.data.mapper.common.FileResponseMapper
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.orders.OrderStatusResponse
import com.dortevel.android.data.network.io.request.orders.FeedbackRequest
import com.dortevel.android.data.network.io.request.orders.OrderRelation
import com.dortevel.android.domain.entities.common.FileEntity
import com.dortevel.android.domain.repository.orders.OrdersRepository
import com.dortevel.components.resourceable.OrdersStatus

import io.realm.Realm
import io.realm.RealmResults

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Repository for orders: local Realm storage and the remote order service.
 */
class OrdersRepositoryImpl @Inject constructor(
    private val client: ApiClient,
    private val coroutineContext: CoroutineContext
) : OrdersRepository {

    /**
     * Taken once at construction; every local method reads and writes through this same instance.
     */
    private var realm: Realm = Realm.getDefaultInstance()

    override fun getAllOrderStatuses(): RealmResults<OrderMainEntity> {
        return realm.where(OrderMainEntity::class.java).findAll()
    }

    override fun saveOrderStatus(order: OrderMainEntity) {
        // copyToRealmOrUpdate inserts or overwrites by primary key, so saving the same id twice
        // leaves one record.
        realm.executeTransaction { realm -> realm.copyToRealmOrUpdate(order) }
    }

    override fun deleteOrders() {
        // Removes every stored OrderMainEntity in one transaction, and does nothing harmful when
        // none exist.
        realm.executeTransaction { realm.where(OrderMainEntity::class.java).findAll().deleteAllFromRealm() }
    }

    override suspend fun getOrderRelations(id: Int, wid: Int): ResultResponse<OrderRelation>? {
        return client.orderService().getOrderRelations(id, wid)
    }

    override suspend fun fetchOrders(workspaceId: Int, search: String?, queryParams: HashMap<String, String>?, offset: Int): Flow<ResultResponse<OrderStatusResponse>> {
        return flow {
            // A null queryParams becomes an empty map through orEmpty, so the service always
            // receives a filter map.
            val response = client.orderService()
                .getAllOrders(
                    workspaceId,
                    searchQuery = search,
                    offset = offset,
                    filterQuery = queryParams.orEmpty()
                )
            emit(response)
        }.flowOn(Dispatchers.IO)
    }

    override fun getOrderAttachments(workspaceId: Int, orderId: Int, chatId: Int): Flow<List<FileEntity>> {
        return flow {
            val attachments = mutableListOf<FileEntity>()
            val response = client.orderService().getOrderAttachments(
                workspaceId,
                orderId,
                chatId
            )
            // Flattens each result's fileList into one list in order; for example, results holding
            // 2 and 3 files emit 5 FileEntity items.
            response.results.forEach { fileAndMessage ->
                fileAndMessage.fileList.forEach {
                    attachments.add(FileResponseMapper.fromDto(it))
                }
            }
            // Emits exactly once, an empty list when no results or files came back.
            emit(attachments)
        }.flowOn(coroutineContext)
    }

    override fun saveOrdersStatuses(orders: List<OrderMainEntity>) {
        realm.executeTransaction { realm -> realm.copyToRealmOrUpdate(orders) }
    }

    override fun getOrderStatusById(id: Int): OrderMainEntity? {
        // Yields null when no record has this id.
        return realm.where(OrderMainEntity::class.java).equalTo("id", id).findFirst()
    }

    override fun getOrdersStatusesByStatus(status: OrdersStatus): RealmResults<OrderMainEntity> {
        return realm.where(OrderMainEntity::class.java).apply {
            // An empty serverKey adds no condition, so the query returns every stored status.
            if (status.serverKey.isNotEmpty()) {
                equalTo("status", status.serverKey)
            }
        }.findAll()
    }

    override suspend fun addFeedback(
        workspaceId: Int,
        orderId: Int,
        request: FeedbackRequest
    ): Flow<Unit> {
        return flow {
            client.orderService().addFeedback(
                workspaceId,
                orderId,
                request
            )
            // Emits only after addFeedback returns, discarding its response; a thrown error
            // reaches the collector instead.
            emit(Unit)
        }.flowOn(Dispatchers.IO)
    }

    override fun getOrderByOrderStatusId(id: Int): OrderEntity {
        val entity = realm.where(OrderMainEntity::class.java)
            .equalTo("id", id)
            .findFirst()
        // Throws NullPointerException when no record has this id or its order is null.
        return entity?.order!!
    }
}
