/*
 * Asks the server to set the approving manager of one task in the presenter's current workspace.
 * Invoking the instance from a coroutine performs the call.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.data.mapper.tasks.TaskResponseMapper
import com.dortevel.android.data.network.io.request.tasks.TaskChangeApprovingManagerRequest
import com.dortevel.android.domain.entities.tasks.Task

class ChangeTaskApprovingManagerLambda(
    private val presenter: TaskDetailsPresenter,
    private val taskId: Int,
    private val employeeId: Int
) {

    suspend operator fun invoke(): Task {
        val taskChangeApprovingManagerDto = presenter.restApi.taskService.changeTaskApprovingManager(
            presenter.currentWorkspaceId,
            taskId,
            TaskChangeApprovingManagerRequest(employeeId)
        )
        // The result is mapped from the server's reply, not copied from presenter.task.
        return TaskResponseMapper.fromDto(taskChangeApprovingManagerDto)
    }

}
