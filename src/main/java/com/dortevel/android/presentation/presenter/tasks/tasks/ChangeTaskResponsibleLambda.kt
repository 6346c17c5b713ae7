/*
 * Asks the server to set a task's responsible person, then returns the cached task with that field
 * replaced by the given employee. An analytics edit event is registered unless the previous
 * responsible already had the same id.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.mapper.employee.EmployeeShortDBMapper
import com.dortevel.android.data.network.io.request.tasks.TaskChangeEmployeeRequest
import com.dortevel.android.domain.entities.tasks.Task

class ChangeTaskResponsibleLambda(
    private val presenter: TaskDetailsPresenter,
    private val taskId: Int,
    private val employeeId: Int,
    private val employee: EmployeeEntity
) {

    suspend operator fun invoke(): Task? {
        // The old id is read before the request so the comparison below sees the value from before
        // this change.
        val currentResponsibleId = presenter.task?.responsible?.id
        presenter.restApi.taskService.changeTaskResponsible(
            presenter.currentWorkspaceId,
            taskId,
            TaskChangeEmployeeRequest(employeeId)
        )
        val task = presenter.task?.copy(
            responsible = EmployeeShortDBMapper.fromDto(employee)
        )
        // Only report an edit when the responsible person actually changed
        if (currentResponsibleId == null || currentResponsibleId != employeeId) {
            // A null old id counts as a change, including when the presenter has no task, so the
            // event is still sent.
            presenter.registerTaskEditEvent(
                mapOf(
                    TaskAnalyticsEvent.TaskAdditionalFields.RESPONSIBLE.eventName to AnalyticEventValue.CHANGE.eventValue
                )
            )
        }
        return task
    }
}
