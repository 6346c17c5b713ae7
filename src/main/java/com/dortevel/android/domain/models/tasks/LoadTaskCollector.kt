/*
 * Collects a task load result into the model.
 */
package com.dortevel.android.domain.models.tasks

import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.exception.AppException
import kotlinx.coroutines.flow.FlowCollector

internal class LoadTaskCollector(
    private val model: TaskCreateModel
) : FlowCollector<Result<Task, AppException>> {
    override suspend fun emit(value: Result<Task, AppException>) {
        // Only the result's first component is kept, and it overwrites model.task on every
        // emission, so the last emission wins.
        val (data) = value
        model.task = data
    }
}
