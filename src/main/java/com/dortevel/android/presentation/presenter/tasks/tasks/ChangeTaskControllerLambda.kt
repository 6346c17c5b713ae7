/*
 * Asks the server to set a task's controller. It then returns the presenter's cached task with the
 * controller replaced by the given employee in short form.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.mapper.employee.EmployeeShortDBMapper
import com.dortevel.android.data.network.io.request.tasks.TaskChangeEmployeeRequest
import com.dortevel.android.domain.entities.tasks.Task

class ChangeTaskControllerLambda(
    private val presenter: TaskDetailsPresenter,
    private val taskId: Int,
    private val employeeId: Int,
    private val employee: EmployeeEntity
) {

    suspend operator fun invoke(): Task? {
        // The response is ignored, and the new controller comes from the employee argument, so
        // that entity should describe employeeId.
        presenter.restApi.taskService.changeTaskController(
            presenter.currentWorkspaceId,
            taskId,
            TaskChangeEmployeeRequest(employeeId)
        )
        val task = presenter.task
        // This returns null when the presenter holds no task, even though the server call already
        // ran.
        return task?.copy(
            controller = EmployeeShortDBMapper.fromDto(employee)
        )
    }

}
