/*
 * Error callback matching the flow catch operator's signature; it passes any thrown error to the
 * presenter's handler and ignores the collector.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.domain.entities.tasks.Task
import kotlinx.coroutines.flow.FlowCollector

class TaskStatusErrorAction(private val presenter: TaskDetailsPresenter) : suspend (FlowCollector<Task>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Task>, e: Throwable) {
        presenter.handleError(e)
    }
}
