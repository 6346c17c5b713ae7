/*
 * Exposes order-status relations for the currently selected workspace by passing each call to the
 * relation repository along with the workspace id. Create, update and delete pass their result
 * flows through unchanged. The three retrieval methods share one repository load and differ only
 * in how they narrow the emitted list. The workspace id is read when each repository call is made,
 * so switching workspace affects later calls but not flows already returned.
 */
package com.dortevel.android.domain.models.orders

import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.orders.CreateOrderRelation
import com.dortevel.android.domain.entities.orders.DeleteOrderRelationException
import com.dortevel.android.domain.entities.orders.OrderRelation
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.repository.orders.OrderRelationRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class OrderRelationModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    private val repository: OrderRelationRepository,
) : OrderRelationModel {
    /**
     * Recomputed from currentWorkspaceId with toLong on every access rather than cached, so each
     * method sees the current workspace.
     */
    private val workspaceId: Long
        get() = workspaceManager.currentWorkspaceId.toLong()

    override suspend fun createOrderRelation(
        orderStatusId: Long, action: CreateOrderRelation
    ): Flow<OrderRelation> = repository.createOrderRelation(
        workspaceId = workspaceId,
        orderStatusId = orderStatusId,
        action = action,
    )

    /**
     * Update reuses the CreateOrderRelation payload and adds only relationId to identify the
     * relation being changed.
     */
    override suspend fun updateOrderRelation(
        orderStatusId: Long, relationId: Long, action: CreateOrderRelation
    ): Flow<OrderRelation> = repository.updateOrderRelation(
        workspaceId = workspaceId,
        orderStatusId = orderStatusId,
        relationId = relationId,
        action = action,
    )

    /**
     * Unlike the other calls, delete wraps its outcome in a Result whose error side is
     * DeleteOrderRelationException.
     */
    override suspend fun deleteOrderRelation(
        orderStatusId: Long, relationId: Long
    ): Flow<Result<Boolean, DeleteOrderRelationException>> =
        repository.deleteOrderRelation(
            workspaceId = workspaceId,
            orderStatusId = orderStatusId,
            relationId = relationId,
        )

    override suspend fun retrieveOrderRelations(
        orderStatusId: Long,
    ): Flow<List<OrderRelation>> = repository.loadOrderRelations(
        workspaceId = workspaceId,
        orderStatusId = orderStatusId,
    )

    override suspend fun retrieveChannelChats(
        orderStatusId: Long,
    ): Flow<List<OrderRelation.ChannelChat>> = repository.loadOrderRelations(
        workspaceId = workspaceId,
        orderStatusId = orderStatusId,
    ).map {
        // Keeps only ChannelChat entries in their original order; a list with no chats emits an
        // empty list, not null.
        it.filterIsInstance<OrderRelation.ChannelChat>()
    }

    override suspend fun retrieveOrderAsset(
        orderStatusId: Long,
    ): Flow<OrderRelation?> = repository.loadOrderRelations(
        workspaceId = workspaceId,
        orderStatusId = orderStatusId,
    ).map {
        // Emits the first Asset only. For example, [ChannelChat, Asset a, Asset b] emits a, and a
        // list with no Asset emits null.
        it.filterIsInstance<OrderRelation.Asset>().firstOrNull()
    }
}
