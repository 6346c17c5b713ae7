/*
 * Turns a task DTO into the lighter SubTask and fills gaps with defaults. A missing parent becomes
 * 0, a missing title becomes an empty string, and a missing kind or status is looked up with an
 * empty key.
 */
package com.dortevel.android.data.mapper.tasks

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.mapper.employee.EmployeeUserBeanMapper
import com.dortevel.android.data.network.io.dto.tasks.TaskDTO
import com.dortevel.android.domain.entities.tasks.SubTask
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.enums.tasks.TaskStatus

object SubTaskResponseMapper : Mapper<SubTask, TaskDTO>() {
    override fun fromDto(dto: TaskDTO): SubTask {
        return with(dto) {
            // Unlike parentTaskId, responsible stays null when it is absent, and dateEnd and
            // completedAt are copied as they are.
            SubTask(
                id = id,
                parentTaskId = parent ?: 0,
                title = title.orEmpty(),
                responsible = responsible?.let { EmployeeUserBeanMapper.fromDto(it) },
                type = TaskKind.findByServerKey(kind ?: ""),
                status = TaskStatus.findByServerKey(status ?: ""),
                dateEnd = dateEnd,
                completedAt = completedAt
            )
        }
    }
}
