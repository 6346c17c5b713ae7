/*
 * Declares the order work-log operations, each a suspend function that returns a Flow, keyed by
 * workspace and order status ids.
 */
package com.dortevel.android.domain.models.orders

import com.dortevel.android.domain.entities.orders.OrderWorkLog
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface OrderWorkLogModel {
    /**
     * The result type allows null, so callers must handle a missing work log.
     */
    suspend fun createWorkLog(
        workspaceId: Int,
        orderStatusId: Int,
        hour: Int,
        minutes: Int,
        description: String
    ): Flow<OrderWorkLog?>

    suspend fun loadWorkLogs(
        workspaceId: Int,
        orderStatusId: Int,
        offset: Int
    ): Flow<List<OrderWorkLog>>

    /**
     * Delete exposes the raw Retrofit Response, so callers must read its status themselves.
     */
    suspend fun deleteWorkLog(
        workspaceId: Int,
        orderStatusId: Int,
        workLogId: Int
    ): Flow<Response<Unit>>

    suspend fun updateWorkLog(
        workspaceId: Int,
        orderStatusId: Int,
        workLogId: Int,
        hour: Int,
        minutes: Int,
        description: String
    ): Flow<OrderWorkLog?>
}
