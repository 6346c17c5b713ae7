/*
 * Shows the progress indicator when the estimation save flow starts;
 * TaskDetailsPresenterSaveEstimationHideProgress is the matching step that hides it again.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.data.network.io.request.tasks.TaskEstimation
import kotlinx.coroutines.flow.FlowCollector

/** Start action of the estimation save flow. */
internal class TaskDetailsPresenterSaveEstimationStart(private val presenter: TaskDetailsPresenter) :
    suspend (FlowCollector<TaskEstimation>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TaskEstimation>) {
        presenter.viewState.showProgress()
    }
}
