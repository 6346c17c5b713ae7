/*
 * Sends any error from a flow of tasks to the presenter's handleError, ignoring the collector and
 * emitting no replacement task.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.domain.entities.tasks.Task
import kotlinx.coroutines.flow.FlowCollector

internal class SprintSelectedErrorHandler(
    private val presenter: TaskDetailsPresenter,
) : suspend (FlowCollector<Task>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Task>, e: Throwable) {
        presenter.handleError(e)
    }
}
