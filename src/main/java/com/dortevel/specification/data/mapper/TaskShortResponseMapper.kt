/*
 * Builds a TaskShortEntity from a TaskShortResponse, delegating the nested objects to the other
 * mappers.
 */
package com.dortevel.specification.data.mapper

import com.dortevel.specification.common.Mapper
import com.dortevel.specification.data.response.TaskShortResponse
import com.dortevel.specification.domain.entity.task.TaskKind
import com.dortevel.specification.domain.entity.task.TaskShortEntity
import com.dortevel.specification.domain.entity.task.TaskStatus

internal object TaskShortResponseMapper : Mapper<TaskShortEntity, TaskShortResponse>() {

    override fun fromDto(dto: TaskShortResponse): TaskShortEntity {
        // The responsible person is optional, but the author is always converted. Kind and status
        // are looked up by their server keys through findByServerKey.
        return TaskShortEntity(
            dto.id,
            dto.title,
            dto.responsible?.let { ResponsibleResponseMapper.fromDto(it) },
            AuthorResponseMapper.fromDto(dto.author),
            TaskKind.findByServerKey(dto.kind),
            TaskStatus.findByServerKey(dto.status),
            dto.dateEnd,
            dto.completedAt,
        )
    }
}
