/*
 * Carries out one status change for the presenter's task. If the task has a completeRequire value
 * and checking is on, it opens the result dialog for the target status. Otherwise it collects the
 * model's transition flow, with start, completion, error and collect handlers bound to the
 * presenter.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.domain.entities.tasks.TaskResult
import com.dortevel.android.domain.enums.tasks.TaskStatus

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class TaskStatusChangeAction(
    private val presenter: TaskDetailsPresenter,
    private val isNeedCheckComplete: Boolean,
    private val status: TaskStatus,
    private val reason: String,
    private val dateEnd: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (presenter.task?.completeRequire != null && isNeedCheckComplete) {
            presenter.viewState.openTaskResultDialog(
                TaskResult(
                    presenter.taskId,
                    requireNotNull(presenter.task?.completeRequire),
                    presenter.relation
                ),
                status
            )
        } else {
            // The catch comes after onStart and onCompletion, so it handles exceptions from the
            // flow and from those two handlers. It does not handle exceptions thrown inside
            // TaskStatusCollector.
            presenter.model.transitionTask(
                presenter.currentWorkspaceId,
                presenter.taskId,
                status,
                reason,
                dateEnd
            )
                .onStart(TaskStatusStartAction(presenter))
                .onCompletion(TaskStatusCompletionAction(presenter))
                .catch(TaskStatusErrorAction(presenter))
                .collect(TaskStatusCollector(presenter, status))
        }
    }

}
