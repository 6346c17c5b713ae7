package com.dortevel.android.domain.entities.tasks

import com.dortevel.components.contracts.FileModel
import java.util.Date

/**
 * Контракты действий, с помощью которых пользователь взаимодействует с задачей
 */
sealed class TaskAction {
    // Short task creation
    data class TaskCreateShort(
            val title: String,
            val responsibleId: Int,
            val dateFinishAt: Date?,
            val projectId: Int? = null,
            val attachedFile: FileModel? = null
    ) : TaskAction()
}
