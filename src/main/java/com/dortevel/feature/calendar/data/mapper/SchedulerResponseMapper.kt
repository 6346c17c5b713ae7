/*
 * Converts a recurrence scheduler response into its entity, turning each ISO-8601 timestamp into
 * epoch milliseconds and passing frequency type, interval and weekdays through unchanged.
 */
package com.dortevel.feature.calendar.data.mapper

import com.dortevel.feature.calendar.data.io.response.SchedulerResponse
import com.dortevel.feature.calendar.domain.entity.SchedulerEntity
import com.dortevel.specification.common.Mapper
import kotlinx.datetime.Instant

internal object SchedulerResponseMapper : Mapper<SchedulerEntity, SchedulerResponse>() {
    override fun fromDto(dto: SchedulerResponse): SchedulerEntity {
        return SchedulerEntity(
            dateStart = Instant.parse(dto.dateStart).toEpochMilliseconds(),
            dateEnd = Instant.parse(dto.dateEnd).toEpochMilliseconds(),
            lastDateEnd = dto.lastDateEnd?.let { Instant.parse(it).toEpochMilliseconds() } ?: 0L,
            freqType = dto.freqType,
            freqInterval = dto.freqInterval,
            weekdays = dto.weekdays,
            nextDateStart = dto.nextDateStart?.let { Instant.parse(it).toEpochMilliseconds() } ?: 0L,
            nextDateEnd = dto.nextDateEnd?.let { Instant.parse(it).toEpochMilliseconds() } ?: 0L,
            until = dto.until?.let { Instant.parse(it).toEpochMilliseconds() } ?: 0L
        )
    }
}
