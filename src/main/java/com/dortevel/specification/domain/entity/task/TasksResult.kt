/*
 * Pairs a count with a list of TaskShortEntity items.
 */
package com.dortevel.specification.domain.entity.task

data class TasksResult(
    val count: Int,
    val tasks: List<TaskShortEntity>
)
