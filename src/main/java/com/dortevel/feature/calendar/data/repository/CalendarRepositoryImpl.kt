/*
 * Serves calendar attendee records to the domain layer by handing back the network data source's
 * flows, each shifted onto the injected coroutine context.
 */
package com.dortevel.feature.calendar.data.repository

import com.dortevel.feature.calendar.data.datasource.CalendarNetworkDataSource
import com.dortevel.feature.calendar.domain.entity.AttendeeRecordEntity
import com.dortevel.feature.calendar.domain.entity.AttendeeRecordsEntity
import com.dortevel.feature.calendar.domain.repository.CalendarRepository
import com.dortevel.specification.domain.entity.WorkspaceId
import java.util.HashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

internal class CalendarRepositoryImpl(
    private val dataSource: CalendarNetworkDataSource,
    private val coroutineContext: CoroutineContext,
) : CalendarRepository {
    override suspend fun getAttendeesRecords(
        workspaceId: WorkspaceId,
        queryParams: HashMap<String, String>
    ): Flow<AttendeeRecordsEntity> {
        // flowOn moves only the upstream data source work onto coroutineContext; the collector
        // keeps its own context, and nothing runs until the flow is collected.
        return dataSource.getAttendeesRecords(workspaceId, queryParams)
            .flowOn(coroutineContext)
    }

    override suspend fun getAttendeeRecord(
        workspaceId: WorkspaceId,
        recordId: Long
    ): Flow<AttendeeRecordEntity> {
        // Same context switch as the list query, here for a single record by id.
        return dataSource.getAttendeeRecord(workspaceId, recordId)
            .flowOn(coroutineContext)

    }
}
