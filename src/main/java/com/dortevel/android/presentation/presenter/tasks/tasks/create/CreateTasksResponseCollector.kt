/*
 * Handles the response of a task-creation request without checking its status: marks the current
 * feature in preferences, hides progress, then closes the screen with the task id.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks.create

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class CreateTasksResponseCollector(
    private val presenter: TaskCreationPresenter,
    private val currentFeatureName: String,
    private val taskId: Int?
) : FlowCollector<Response<Void>> {

    override suspend fun emit(value: Response<Void>) {
        presenter.preferences.updateFeatureStatus(currentFeatureName)
        presenter.viewState.hideProgress()
        presenter.viewState.finishActivity(taskId)
    }
}
