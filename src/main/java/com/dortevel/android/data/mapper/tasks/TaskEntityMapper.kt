/*
 * Maps in both directions between stored task rows and the domain Task, but each override only
 * forwards to the Mapper base implementation.
 */
package com.dortevel.android.data.mapper.tasks

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.database.tasks.TaskEntity
import com.dortevel.android.domain.entities.tasks.Task

class TaskEntityMapper : Mapper<Task, TaskEntity>() {

    override fun fromDto(dto: TaskEntity): Task {
        return super.fromDto(dto)
    }

    override fun fromBusiness(business: Task): TaskEntity {
        return super.fromBusiness(business)
    }
}
