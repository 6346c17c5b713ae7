/*
 * Gets one attendee record by passing the workspace and record id straight to the repository and
 * returning its Flow.
 */
package com.dortevel.feature.calendar.domain.usecase

import com.dortevel.feature.calendar.domain.repository.CalendarRepository
import com.dortevel.specification.domain.entity.WorkspaceId

class GetAttendeeRecordByIdUseCase(private val repository: CalendarRepository) {
    suspend operator fun invoke(workspaceId: WorkspaceId, recordId: Long) = repository.getAttendeeRecord(workspaceId, recordId)
}
