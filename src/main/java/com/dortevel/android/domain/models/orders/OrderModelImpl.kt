/*
 * Serves order data to callers, mostly by forwarding to OrdersRepository, while a lookup of a
 * single stored order queries the default Realm directly. Feedback arguments are packed into a
 * FeedbackRequest before being sent. Attachments are re-emitted through a new flow, and a refresh
 * fetch first deletes the stored orders.
 */
package com.dortevel.android.domain.models.orders

import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.orders.OrderStatusResponse
import com.dortevel.android.data.network.io.request.orders.FeedbackRequest
import com.dortevel.android.domain.entities.common.FileEntity
import com.dortevel.android.domain.repository.orders.OrdersRepository
import io.realm.Realm
import io.realm.RealmResults
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OrderModelImpl(private val repository: OrdersRepository) : OrderModel {

    /**
     * Opened once when the model is built and kept for its lifetime; a Realm instance is bound to
     * the thread that opened it, so getLocalOrderById must run on that thread.
     */
    private val realm = Realm.getDefaultInstance()


    override fun getOrders(): RealmResults<OrderMainEntity> {
        return repository.getAllOrderStatuses()
    }

    override fun getLocalOrderById(orderId: Int): OrderMainEntity? {
        // The "id" string must match the entity's field name; findFirst returns null when no
        // stored order has that id.
        return realm.where(OrderMainEntity::class.java).equalTo("id", orderId).findFirst()
    }

    override fun saveOrders(orders: List<OrderMainEntity>) {
        return repository.saveOrdersStatuses(orders)
    }

    override suspend fun addFeedback(
        workspaceId: Int,
        orderId: Int,
        content: String,
        assessment: Int,
        toEmployee: Int,
        fileIds: List<Any>
    ): Flow<Unit> {
        // FeedbackRequest takes orderId first, then content, assessment, toEmployee and fileIds;
        // workspaceId is passed separately to the repository.
        val request = FeedbackRequest(orderId, content, assessment, toEmployee, fileIds)
        return repository.addFeedback(workspaceId, orderId, request)
    }

    override fun getOrderAttachments(
        workspaceId: Int,
        orderId: Int,
        chatId: Int
    ): Flow<List<FileEntity>> {
        return flow {
            // The repository flow is only started when the returned flow is collected, and each
            // list is passed on unchanged.
            repository.getOrderAttachments(workspaceId, orderId, chatId).collect {
                emit(it)
            }
        }
    }

    override suspend fun fetchOrders(
        workspaceId: Int,
        search: String,
        queryParams: HashMap<String, String>,
        offset: Int,
        isRefresh: Boolean
    ): Flow<ResultResponse<OrderStatusResponse>> {
        // A refresh drops the locally stored orders before loading them again
        if (isRefresh)
            // Deletion runs before the fetch flow is even returned, so it has already happened
            // whether or not the fetch later succeeds.
            repository.deleteOrders()
        return repository.fetchOrders(workspaceId, search, queryParams, offset)
    }
}
