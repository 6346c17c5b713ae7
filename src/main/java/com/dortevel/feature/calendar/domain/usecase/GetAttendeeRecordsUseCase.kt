/*
 * Gets attendee records by passing the workspace and the query parameter map unchanged to the
 * repository, and returns the resulting Flow to the caller.
 */
package com.dortevel.feature.calendar.domain.usecase

import com.dortevel.feature.calendar.domain.repository.CalendarRepository
import com.dortevel.specification.domain.entity.WorkspaceId

import java.util.HashMap

class GetAttendeeRecordsUseCase(private val repository: CalendarRepository) {
    suspend operator fun invoke(workspaceId: WorkspaceId, queryParams: HashMap<String, String>) =
        repository.getAttendeesRecords(workspaceId, queryParams)

}
