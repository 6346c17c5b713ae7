/*
 * Hides the progress indicator when the estimation save flow finishes. The nullable Throwable is
 * ignored, so the same step runs whether or not a failure is passed in.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.data.network.io.request.tasks.TaskEstimation
import kotlinx.coroutines.flow.FlowCollector

/** Completion action of the estimation save flow. */
internal class TaskDetailsPresenterSaveEstimationHideProgress(private val presenter: TaskDetailsPresenter) :
    suspend (FlowCollector<TaskEstimation>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<TaskEstimation>, value: Throwable?) {
        presenter.viewState.hideProgress()
    }
}
