/*
 * Asks the server to set the author of one task in the presenter's current workspace, and returns
 * the task mapped from the reply.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.data.mapper.tasks.TaskResponseMapper
import com.dortevel.android.data.network.io.request.tasks.TaskChangeAuthorRequest
import com.dortevel.android.domain.entities.tasks.Task

class ChangeTaskAuthorLambda(
    private val presenter: TaskDetailsPresenter,
    private val taskId: Int,
    private val employeeId: Int
) {

    suspend operator fun invoke(): Task {
        val taskChangeAuthorDto = presenter.restApi.taskService.changeTaskAuthor(
            presenter.currentWorkspaceId,
            taskId,
            TaskChangeAuthorRequest(employeeId)
        )
        // The task is rebuilt from the server response, so presenter.task is not read here.
        return TaskResponseMapper.fromDto(taskChangeAuthorDto)
    }

}
