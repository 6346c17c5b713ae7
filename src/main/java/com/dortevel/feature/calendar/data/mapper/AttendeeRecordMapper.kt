/*
 * Converts one attendee record response into its domain entity, turning the ISO-8601 start and end
 * strings into epoch milliseconds and handing employee, relation and scheduler parts to their own
 * mappers.
 */
package com.dortevel.feature.calendar.data.mapper

import com.dortevel.feature.calendar.data.io.response.AttendeeRecordResponse
import com.dortevel.feature.calendar.domain.entity.AttendeeRecordEntity
import com.dortevel.specification.common.Mapper
import kotlinx.datetime.Instant

internal object AttendeeRecordMapper : Mapper<AttendeeRecordEntity, AttendeeRecordResponse>() {
    override fun fromDto(dto: AttendeeRecordResponse): AttendeeRecordEntity {
        return AttendeeRecordEntity(
            id = dto.id,
            title = dto.title,
            location = dto.location,
            dateStart = Instant.parse(dto.dateStart).toEpochMilliseconds(),
            dateEnd = Instant.parse(dto.dateEnd).toEpochMilliseconds(),
            status = dto.status,
            employee = dto.employee?.let(EmployeeResponseMapper::fromDto),
            relation = dto.relation?.let(RelationResponseMapper::fromDto),
            gEventId = dto.gEventId,
            gEventUrl = dto.gEventUrl,
            recurringGEventId = dto.recurringGEventId,
            recurringRecordId = dto.recurringRecordId,
            scheduler = dto.scheduler?.let(SchedulerResponseMapper::fromDto)
        )
    }
}
