/*
 * Applies each work-log response to the presenter's current task, records a fact-labor edit
 * analytics event, then refreshes the view.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.entities.tasks.TaskWorkLogResponse
import kotlinx.coroutines.flow.FlowCollector

internal class WorkLogResponseCollector(
    private val presenter: TaskDetailsPresenter
) : FlowCollector<TaskWorkLogResponse> {
    override suspend fun emit(value: TaskWorkLogResponse) {
        // Adds the response value to both the task's own and total work log, null counting as 0
        // (workLog 3, total 10, value 2 gives 5 and 12); with no task, it stays null.
        presenter.task = presenter.task?.copy(
            workLog = (presenter.task?.workLog ?: 0) + (value.value ?: 0),
            workLogTotal = (presenter.task?.workLogTotal ?: 0) + (value.value ?: 0)
        )
        TaskAnalyticsEvent.TaskAdditionalFields.FACT_LABOR.setEventValue(AnalyticEventValue.EDIT).also { presenter.registerTaskEditEvent(it) }
        presenter.updateView()
    }
}
