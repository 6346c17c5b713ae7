/*
 * Handles each response of a feature status change by recording the feature name in preferences,
 * then storing the given task on the presenter and redrawing the view.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.domain.entities.tasks.Task
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class SprintFeatureStatusCollector(
    private val presenter: TaskDetailsPresenter,
    private val currentFeatureName: String,
    private val task: Task,
) : FlowCollector<Response<Void>> {
    override suspend fun emit(value: Response<Void>) {
        presenter.preferences.updateFeatureStatus(currentFeatureName)
        // The task is set before updateView so the view is built from it; the response's status
        // and body are never read.
        presenter.task = task
        presenter.updateView()
    }
}
