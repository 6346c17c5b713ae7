package com.dortevel.android.domain.entities.tasks

import java.io.Serializable

/**
 * Класс результата задачи
 *
 * @param taskId ключ здачи результата
 * @param type тип результата
 * @param order связь результата и задачи
 */
data class TaskResult(val taskId: Int, val type: TaskResultType, val order: Relation?): Serializable
