/*
 * Applies a saved estimation to the presenter's cached task. It adds the amount to both the
 * estimate and the running total, records a plan-labor analytics event as add or edit, and redraws
 * the view.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.android.data.network.io.request.tasks.TaskEstimation
import com.dortevel.components.ext.orElse
import kotlinx.coroutines.flow.FlowCollector

internal class TaskDetailsPresenterSaveEstimationCollector(private val presenter: TaskDetailsPresenter) :
    FlowCollector<TaskEstimation> {
    override suspend fun emit(value: TaskEstimation) {
        // This is read before the copy below, because afterwards the estimate already includes the
        // new amount; a null task or null estimate counts as 0.
        val isNew = presenter.task?.estimate.orElse(0) == 0
        // Adds rather than replaces: with estimate 30 and estimation 15, the estimate becomes 45
        // and estimationTotal also grows by 15.
        presenter.task = presenter.task?.copy(
            estimate = presenter.task?.estimate.orElse(0).plus(value.estimation.orElse(0)),
            estimationTotal = presenter.task?.estimationTotal.orElse(0)
                .plus(value.estimation.orElse(0))
        )
        presenter.registerTaskEditEvent(TaskAnalyticsEvent.TaskAdditionalFields.PLAN_LABOR.setEventValue(if (isNew) AnalyticEventValue.ADD else AnalyticEventValue.EDIT))
        presenter.updateView()
    }
}
