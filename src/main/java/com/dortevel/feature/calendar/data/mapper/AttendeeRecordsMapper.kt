/*
 * Maps a paged list response to its entity, copying count, next and previous and converting each
 * record, in order, through AttendeeRecordMapper.
 */
package com.dortevel.feature.calendar.data.mapper

import com.dortevel.feature.calendar.data.io.response.AttendeeRecordsResponse
import com.dortevel.feature.calendar.domain.entity.AttendeeRecordsEntity
import com.dortevel.specification.common.Mapper

internal object AttendeeRecordsMapper : Mapper<AttendeeRecordsEntity, AttendeeRecordsResponse>() {
    override fun fromDto(dto: AttendeeRecordsResponse): AttendeeRecordsEntity {
        return AttendeeRecordsEntity(
            count = dto.count,
            next = dto.next,
            previous = dto.previous,
            results = dto.results?.map { AttendeeRecordMapper.fromDto(it) } ?: emptyList()
        )
    }
}
