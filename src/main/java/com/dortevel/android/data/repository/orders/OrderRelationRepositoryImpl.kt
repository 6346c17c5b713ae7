/*
 * Exposes order-relation load, create, update and delete calls as Flows, each wrapping exactly one
 * OrderNetworkDataSource call. Every flow is cold and emits a single value. The data source is
 * called only when the flow is collected, and again on every later collection. flowOn moves that
 * call onto the injected coroutineContext, while the collector keeps its own context.
 */
package com.dortevel.android.data.repository.orders

import com.dortevel.android.data.datasource.network.orders.OrderNetworkDataSource
import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.orders.CreateOrderRelation
import com.dortevel.android.domain.entities.orders.DeleteOrderRelationException
import com.dortevel.android.domain.entities.orders.OrderRelation
import com.dortevel.android.domain.repository.orders.OrderRelationRepository
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OrderRelationRepositoryImpl @Inject constructor(
    private val coroutineContext: CoroutineContext,
    private val dataSource: OrderNetworkDataSource
) : OrderRelationRepository {

    /**
     * Calling this suspend function only builds the flow, so no request is made until the flow is
     * collected.
     */
    override suspend fun loadOrderRelations(
        workspaceId: Long,
        orderStatusId: Long
    ): Flow<List<OrderRelation>> = flow {
        val result = dataSource.loadRelations(workspaceId, orderStatusId)
        emit(result)
    }.flowOn(coroutineContext)

    override suspend fun createOrderRelation(
        workspaceId: Long,
        orderStatusId: Long,
        action: CreateOrderRelation
    ): Flow<OrderRelation> = flow {
        // This call runs once per collection, so collecting the returned flow twice sends two
        // create requests.
        val result = dataSource.createRelation(workspaceId, orderStatusId, action)
        emit(result)
    }.flowOn(coroutineContext)

    override suspend fun updateOrderRelation(
        workspaceId: Long,
        orderStatusId: Long,
        relationId: Long,
        action: CreateOrderRelation
    ): Flow<OrderRelation> = flow {
        val result = dataSource.updateRelation(workspaceId, orderStatusId, relationId, action)
        emit(result)
    }.flowOn(coroutineContext)

    override suspend fun deleteOrderRelation(
        workspaceId: Long,
        orderStatusId: Long,
        relationId: Long
    ): Flow<Result<Boolean, DeleteOrderRelationException>> = flow {
        // The data source's Result is emitted unchanged, and callers read either success or a
        // DeleteOrderRelationException from it.
        val result = dataSource.deleteRelation(workspaceId, orderStatusId, relationId)
        emit(result)
    }.flowOn(coroutineContext)
}
