/*
 * Wraps each order-transaction call on the chat network data source in a cold Flow that emits a
 * single value and runs on the IO dispatcher. Every method follows the same pattern: the flow
 * calls the matching data source method once, then emits its result, or Unit for delete. The only
 * shared state is the injected data source.
 */
package com.dortevel.android.domain.models.orders

import com.dortevel.android.data.datasource.network.orders.OrderChatNetworkDataSource
import com.dortevel.android.domain.entities.orders.OrderTransaction
import com.dortevel.android.domain.entities.orders.OrderTransactionAction
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class OrderTransactionModelImpl @Inject constructor(
    private val orderChatNetworkDataSource: OrderChatNetworkDataSource
) : OrderTransactionModel {

    override suspend fun loadTransactions(
        workspaceId: Int,
        chatId: Int,
        offset: Int
    ): Flow<List<OrderTransaction>> {
        // The request runs only when a collector collects this flow, and each new collection sends
        // it again; flowOn makes it run on IO instead of the collector's dispatcher.
        return flow {
            val data = orderChatNetworkDataSource.loadTransactions(workspaceId, chatId, offset)
            emit(data)
        }.flowOn(Dispatchers.IO)

    }

    override suspend fun loadTransaction(
        workspaceId: Int,
        chatId: Int,
        transactionId: Int
    ): Flow<OrderTransaction> {
        return flow {
            val data = orderChatNetworkDataSource.loadTransaction(workspaceId, chatId, transactionId)
            emit(data)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun deleteTransaction(
        workspaceId: Int,
        chatId: Int,
        transactionId: Int
    ): Flow<Unit> {
        return flow {
            // An exception thrown here reaches the collector, and emit below is skipped.
            orderChatNetworkDataSource.deleteTransaction(workspaceId, chatId, transactionId)
            // Emitting Unit only after the call returns lets a collector treat a received value as
            // a completed delete.
            emit(Unit)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun createTransaction(
        workspaceId: Int,
        chatId: Int,
        action: OrderTransactionAction
    ): Flow<OrderTransaction> {
        return flow {
            val data = orderChatNetworkDataSource.createTransaction(workspaceId, chatId, action)
            emit(data)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun updateTransaction(
        workspaceId: Int,
        chatId: Int,
        transactionId: Int,
        action: OrderTransactionAction
    ): Flow<OrderTransaction> {
        return flow {
            // Update passes both the existing transactionId and the new action, while create
            // passes only the action.
            val data = orderChatNetworkDataSource.updateTransaction(workspaceId, chatId, transactionId, action)
            emit(data)
        }.flowOn(Dispatchers.IO)
    }


}
