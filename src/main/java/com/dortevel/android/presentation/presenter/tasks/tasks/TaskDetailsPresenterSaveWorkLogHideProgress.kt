package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.domain.entities.tasks.TaskWorkLogResponse
import kotlinx.coroutines.flow.FlowCollector

/** Completion action of the work log save flow; runs the optional block afterwards. */
internal class TaskDetailsPresenterSaveWorkLogHideProgress(
    private val presenter: TaskDetailsPresenter,
    private val block: (suspend () -> Unit)?
) : suspend (FlowCollector<TaskWorkLogResponse>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TaskWorkLogResponse>, value: Throwable?) {
        presenter.viewState.hideProgress()
        // block runs after progress is hidden, even when value holds an error. A null block is
        // skipped.
        block?.invoke()
    }
}
