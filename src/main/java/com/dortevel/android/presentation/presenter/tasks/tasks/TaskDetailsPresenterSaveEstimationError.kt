/*
 * Sends a failure of the estimation save flow to the presenter's shared error handler; the
 * collector goes unused, so no fallback value is emitted.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.data.network.io.request.tasks.TaskEstimation
import kotlinx.coroutines.flow.FlowCollector

/** Error handler of the estimation save flow. */
internal class TaskDetailsPresenterSaveEstimationError(private val presenter: TaskDetailsPresenter) :
    suspend (FlowCollector<TaskEstimation>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TaskEstimation>, value: Throwable) {
        presenter.handleError(value)
    }
}
