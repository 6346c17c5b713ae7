/*
 * Contract for quick task creation from a short action, with an Int delivered through a flow.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.domain.entities.tasks.TaskAction
import kotlinx.coroutines.flow.Flow

interface TaskCreationShortModel {
    suspend fun createTask(action: TaskAction.TaskCreateShort): Flow<Int>
}
