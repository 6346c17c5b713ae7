/*
 * Wraps each work-log call of the network data source in a cold flow that runs on the IO
 * dispatcher and emits the call's result once. Nothing is sent until a collector subscribes, and
 * each collection repeats the request. Create and update first fold hours and minutes into one
 * minute count.
 */
package com.dortevel.android.domain.models.orders

import com.dortevel.android.data.datasource.network.orders.OrderNetworkDataSource
import com.dortevel.android.domain.entities.orders.OrderWorkLogAction
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Implementation of [OrderWorkLogModel] interface
 */
class OrderWorkLogModelImpl @Inject constructor(
    private val orderNetworkDataSource: OrderNetworkDataSource
) : OrderWorkLogModel {

    /**
     * The offset is passed through unchanged. Any exception from the data source is not caught
     * here, so it reaches the collector.
     */
    override suspend fun loadWorkLogs(workspaceId: Int, orderStatusId: Int, offset: Int) = flow {
        emit(
            orderNetworkDataSource.loadWorkLogs(
                workspaceId,
                orderStatusId,
                offset
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Emits whatever the data source returns for the removal of the given work log.
     */
    override suspend fun deleteWorkLog(workspaceId: Int, orderStatusId: Int, workLogId: Int) =
        flow {
            emit(
                orderNetworkDataSource.deleteWorkLog(
                    workspaceId,
                    orderStatusId,
                    workLogId
                )
            )
        }.flowOn(Dispatchers.IO)

    /**
     * Hours and minutes are not range-checked before they are combined. For example, hour 2 and
     * minutes 15 give 135, and hour 0 with minutes 90 gives 90.
     */
    override suspend fun createWorkLog(
        workspaceId: Int,
        orderStatusId: Int,
        hour: Int,
        minutes: Int,
        description: String
    ) = flow {
        // Duration is sent in minutes
        val action = OrderWorkLogAction(
            value = hour * 60 + minutes,
            description = description
        )
        emit(
            orderNetworkDataSource.createWorkLog(
                workspaceId,
                orderStatusId,
                action
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Uses the same minute conversion as createWorkLog, and workLogId picks the entry to change.
     */
    override suspend fun updateWorkLog(
        workspaceId: Int,
        orderStatusId: Int,
        workLogId: Int,
        hour: Int,
        minutes: Int,
        description: String
    ) = flow {
        // Duration is sent in minutes
        val action = OrderWorkLogAction(
            value = hour * 60 + minutes,
            description = description
        )
        emit(
            orderNetworkDataSource.updateWorkLog(
                workspaceId,
                orderStatusId,
                workLogId,
                action
            )
        )
    }.flowOn(Dispatchers.IO)
}
