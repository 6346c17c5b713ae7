/*
 * Sends a failure of the work log save flow to the presenter's shared error handler; the collector
 * goes unused, so no fallback response is emitted.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.domain.entities.tasks.TaskWorkLogResponse
import kotlinx.coroutines.flow.FlowCollector

/** Error handler of the work log save flow. */
internal class TaskDetailsPresenterSaveWorkLogError(private val presenter: TaskDetailsPresenter) :
    suspend (FlowCollector<TaskWorkLogResponse>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TaskWorkLogResponse>, value: Throwable) {
        presenter.handleError(value)
    }
}
