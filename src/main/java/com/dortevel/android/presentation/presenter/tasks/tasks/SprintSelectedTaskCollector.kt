/*
 * Reacts to a task emitted after a sprint is chosen: it looks up the name and id of the
 * project-and-sprint release feature, asks the features model to change that feature's status, and
 * passes each response to SprintFeatureStatusCollector with the emitted task.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.components.consts.Consts
import kotlinx.coroutines.flow.FlowCollector

internal class SprintSelectedTaskCollector(
    private val presenter: TaskDetailsPresenter,
) : FlowCollector<Task> {
    override suspend fun emit(value: Task) {
        val currentFeatureName =
            Consts.CurrentReleaseFeatures
                .getCurrentFeatureName(Consts.CurrentReleaseFeatures.FEATURE_PROJECT_AND_SPRINT)
        val currentFeatureId =
            Consts.CurrentReleaseFeatures
                .getCurrentFeatureId(Consts.CurrentReleaseFeatures.FEATURE_PROJECT_AND_SPRINT)
        // The emitted task is not applied here; it reaches the presenter only when the status
        // change emits, so the view keeps the old task if that flow emits nothing.
        presenter.featuresModel
            .changeFeatureStatus(currentFeatureId)
            .collect(
                SprintFeatureStatusCollector(
                    presenter,
                    currentFeatureName,
                    value,
                ),
            )
    }
}
