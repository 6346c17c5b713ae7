/*
 * Converts a task-records network response into the domain entity by copying its count and its
 * next and previous values.
 */
package com.dortevel.feature.tasks.data.mapper

import com.dortevel.feature.tasks.data.io.response.TaskRecordsResponse
import com.dortevel.feature.tasks.domain.entity.TaskRecordsEntity
import com.dortevel.specification.common.Mapper

internal object TaskRecordsMapper : Mapper<TaskRecordsEntity, TaskRecordsResponse>() {
    override fun fromDto(dto: TaskRecordsResponse) =  TaskRecordsEntity(
        count = dto.count,
        next = dto.next,
        previous = dto.previous,
        results = emptyList(),
    )
}
