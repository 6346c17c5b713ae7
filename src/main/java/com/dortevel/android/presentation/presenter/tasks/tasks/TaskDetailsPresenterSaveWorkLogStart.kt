/*
 * Shows the progress indicator when the work log save flow starts;
 * TaskDetailsPresenterSaveWorkLogHideProgress hides it again and then runs its optional block.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.domain.entities.tasks.TaskWorkLogResponse
import kotlinx.coroutines.flow.FlowCollector

/** Start action of the work log save flow. */
internal class TaskDetailsPresenterSaveWorkLogStart(private val presenter: TaskDetailsPresenter) :
    suspend (FlowCollector<TaskWorkLogResponse>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TaskWorkLogResponse>) {
        presenter.viewState.showProgress()
    }
}
