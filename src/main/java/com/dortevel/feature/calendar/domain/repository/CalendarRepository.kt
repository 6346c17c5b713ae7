/*
 * Defines the data source for attendee records in a workspace. Both calls suspend and return a
 * Flow, one for a list selected by string query parameters and one for a single record by id.
 */
package com.dortevel.feature.calendar.domain.repository

import com.dortevel.feature.calendar.domain.entity.AttendeeRecordEntity
import com.dortevel.feature.calendar.domain.entity.AttendeeRecordsEntity
import com.dortevel.specification.domain.entity.WorkspaceId

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

interface CalendarRepository {
    suspend fun getAttendeesRecords(workspaceId: WorkspaceId, queryParams: HashMap<String,String>): Flow<AttendeeRecordsEntity>

    suspend fun getAttendeeRecord(workspaceId: WorkspaceId, recordId: Long): Flow<AttendeeRecordEntity>

}
