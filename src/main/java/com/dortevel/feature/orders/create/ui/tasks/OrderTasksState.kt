/*
 * Immutable snapshot of the order tasks screen: loading flag, last error and loaded tasks result.
 */
package com.dortevel.feature.orders.create.ui.tasks

import com.dortevel.specification.domain.entity.task.TasksResult

data class OrderTasksState(
    val isLoading: Boolean = false,
    val exception: Throwable? = null,
    val tasksResult: TasksResult? = null
)
