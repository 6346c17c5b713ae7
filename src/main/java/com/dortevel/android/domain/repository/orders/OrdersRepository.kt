/*
 * Declares order access over two sources: plain methods read and write OrderMainEntity records
 * kept in Realm, while suspend and Flow-returning methods reach the remote order service for
 * statuses, relations, attachments and feedback.
 */
package com.dortevel.android.domain.repository.orders

import com.dortevel.android.data.database.order.OrderEntity
import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.orders.OrderStatusResponse
import com.dortevel.android.data.network.io.request.orders.FeedbackRequest
import com.dortevel.android.data.network.io.request.orders.OrderRelation
import com.dortevel.android.domain.entities.common.FileEntity
import com.dortevel.components.resourceable.OrdersStatus

import io.realm.RealmResults

import kotlinx.coroutines.flow.Flow

interface OrdersRepository {
    /**
     * RealmResults are live query results, usable only on the thread whose Realm produced them.
     */
    fun getAllOrderStatuses(): RealmResults<OrderMainEntity>
    fun saveOrderStatus(order: OrderMainEntity)
    fun deleteOrders()
    /**
     * Returned straight from a suspend call and nullable, unlike the Flow-returning remote
     * methods.
     */
    suspend fun getOrderRelations(id: Int, wid: Int): ResultResponse<OrderRelation>?
    suspend fun fetchOrders(workspaceId: Int, search: String?, queryParams: HashMap<String, String>?, offset: Int): Flow<ResultResponse<OrderStatusResponse>>
    fun getOrderAttachments(workspaceId: Int, orderId: Int, chatId: Int): Flow<List<FileEntity>>
    fun saveOrdersStatuses(orders: List<OrderMainEntity>)
    fun getOrderStatusById(id: Int): OrderMainEntity?
    fun getOrdersStatusesByStatus(status: OrdersStatus): RealmResults<OrderMainEntity>
    suspend fun addFeedback(workspaceId: Int, orderId: Int, request: FeedbackRequest): Flow<Unit>
    /**
     * Declared non-null, so callers get an OrderEntity for a status id with no null check.
     */
    fun getOrderByOrderStatusId(id: Int): OrderEntity
}
