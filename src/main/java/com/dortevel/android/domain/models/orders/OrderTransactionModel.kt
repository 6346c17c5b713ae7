/*
 * Declares the transaction operations for one chat within a workspace, with every id passed as
 * Int. Each operation suspends and returns a Flow of its result.
 */
package com.dortevel.android.domain.models.orders

import com.dortevel.android.domain.entities.orders.OrderTransaction
import com.dortevel.android.domain.entities.orders.OrderTransactionAction
import kotlinx.coroutines.flow.Flow

interface OrderTransactionModel {
    suspend fun loadTransactions(
        workspaceId: Int,
        chatId: Int,
        offset: Int,
    ): Flow<List<OrderTransaction>>

    suspend fun createTransaction(
        workspaceId: Int,
        chatId: Int,
        action: OrderTransactionAction,
    ): Flow<OrderTransaction>

    suspend fun loadTransaction(
        workspaceId: Int,
        chatId: Int,
        transactionId: Int,
    ): Flow<OrderTransaction>

    /**
     * Update takes the same OrderTransactionAction type as create, plus the transactionId of the
     * transaction to change.
     */
    suspend fun updateTransaction(
        workspaceId: Int,
        chatId: Int,
        transactionId: Int,
        action: OrderTransactionAction,
    ): Flow<OrderTransaction>

    /**
     * Delete emits Unit rather than the removed transaction.
     */
    suspend fun deleteTransaction(
        workspaceId: Int,
        chatId: Int,
        transactionId: Int,
    ): Flow<Unit>
}
