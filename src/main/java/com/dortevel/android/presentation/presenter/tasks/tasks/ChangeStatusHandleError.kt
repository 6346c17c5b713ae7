package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.domain.entities.tasks.Task
import kotlinx.coroutines.flow.FlowCollector

private class ChangeStatusHandleError(private val presenter: TaskDetailsPresenter) {
    /**
     * Passes the failure to the presenter and emits no fallback task.
     */
    suspend operator fun invoke(collector: FlowCollector<Task>, e: Throwable) {
        presenter.handleError(e)
    }
}
