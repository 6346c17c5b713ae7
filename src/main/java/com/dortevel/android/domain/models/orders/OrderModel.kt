/*
 * Declares the order data contract: paged remote fetching by workspace, search text and query
 * parameters, a local Realm-backed store read as live results, feedback posting with an assessment
 * and files, and lookup of an order's chat attachments.
 */
package com.dortevel.android.domain.models.orders

import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.orders.OrderStatusResponse
import com.dortevel.android.domain.entities.common.FileEntity
import io.realm.RealmResults
import kotlinx.coroutines.flow.Flow

interface OrderModel {
    suspend fun fetchOrders(
        workspaceId: Int,
        search: String,
        queryParams: HashMap<String, String>,
        offset: Int,
        isRefresh: Boolean
    ): Flow<ResultResponse<OrderStatusResponse>>

    /**
     * The returned RealmResults is a live Realm query result rather than a copied list.
     */
    fun getOrders(): RealmResults<OrderMainEntity>
    fun saveOrders(orders: List<OrderMainEntity>)
    fun getLocalOrderById(orderId: Int): OrderMainEntity?
    suspend fun addFeedback(
        workspaceId: Int,
        orderId: Int,
        content: String,
        assessment: Int,
        toEmployee: Int,
        fileIds: List<Any>): Flow<Unit>
    fun getOrderAttachments(workspaceId: Int, orderId: Int, chatId: Int): Flow<List<FileEntity>>
}
