/*
 * Applies the task emitted after a status change. It stores the task on the presenter and tells
 * the update listener. For completed, rejected or cancelled it reloads subtasks and registers the
 * finish event. It then refreshes the view and shows a success snackbar.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.R
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.enums.tasks.TaskStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.singleOrNull

class TaskStatusCollector(
    private val presenter: TaskDetailsPresenter,
    private val status: TaskStatus
) : FlowCollector<Task> {
    override suspend fun emit(value: Task) {
        presenter.task = value
        with(presenter.taskUpdateListener) { updateTask(presenter.taskId) }
        // A finished task also refreshes its subtasks and records the finish event
        when (status) {
            TaskStatus.COMPLETED, TaskStatus.REJECTED, TaskStatus.CANCELLED -> {
                // singleOrNull gives null when the fetch emits no value or more than one, and then
                // the presenter's existing subtasks are kept.
                presenter.model.fetchSubTasks(
                    presenter.getCurrentWorkspaceId(),
                    presenter.taskId
                )
                    .singleOrNull()?.let { subTasks ->
                        presenter.subTasks = subTasks
                    }
                presenter.registerTaskFinishEvent()
            }
            else -> {}
        }
        presenter.updateView()
        presenter.viewState.snackBarSuccessLong(R.string.status_of_task_changed)

    }
}
