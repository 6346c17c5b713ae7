/*
 * Performs the network side of an order chat's transaction records: listing a page, fetching,
 * creating, updating and deleting one record, each scoped by workspace and chat ids. Outgoing
 * actions go through OrderTransactionBodyMapper and returned records through
 * OrderTransactionResponseMapper, so callers deal only in domain types.
 */
package com.dortevel.android.data.datasource.network.orders

import com.dortevel.android.data.mapper.orders.OrderTransactionBodyMapper
import com.dortevel.android.data.mapper.orders.OrderTransactionResponseMapper
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.domain.entities.orders.OrderTransaction
import com.dortevel.android.domain.entities.orders.OrderTransactionAction
import javax.inject.Inject

class OrderChatNetworkDataSource @Inject constructor(
    private val client: ApiClient
) {
    /**
     * offset is passed as a named argument and picks where the page starts; only the results list
     * of the paged response is mapped.
     */
    suspend fun loadTransactions(workspaceId: Int, chatId: Int, offset: Int): List<OrderTransaction> =
        client.orderChatService.getTransactions(workspaceId, chatId, offset = offset).results
            .map { OrderTransactionResponseMapper.fromDto(it) }

    suspend fun loadTransaction(workspaceId: Int, chatId: Int, transactionId: Int): OrderTransaction =
        client.orderChatService.getTransaction(workspaceId, chatId, transactionId)
            .let { OrderTransactionResponseMapper.fromDto(it) }

    /**
     * Returns Unit and discards whatever the service call returns.
     */
    suspend fun deleteTransaction(workspaceId: Int, chatId: Int, transactionId: Int) {
        client.orderChatService.deleteTransactionRecord(workspaceId, chatId, transactionId)
    }

    /**
     * The result is the record the server sends back after creation, not the action that was sent.
     */
    suspend fun createTransaction(workspaceId: Int, chatId: Int, action: OrderTransactionAction): OrderTransaction =
        client.orderChatService.addTransactionRecord(
            workspaceId,
            chatId,
            OrderTransactionBodyMapper.fromBusiness(action)
        ).let { OrderTransactionResponseMapper.fromDto(it) }

    /**
     * Uses the same body mapping as createTransaction, but targets an existing record by
     * transactionId.
     */
    suspend fun updateTransaction(
        workspaceId: Int,
        chatId: Int,
        transactionId: Int,
        action: OrderTransactionAction
    ): OrderTransaction =
        client.orderChatService.updateTransactionRecord(
            workspaceId,
            chatId,
            transactionId,
            OrderTransactionBodyMapper.fromBusiness(action)
        ).let { OrderTransactionResponseMapper.fromDto(it) }
}
