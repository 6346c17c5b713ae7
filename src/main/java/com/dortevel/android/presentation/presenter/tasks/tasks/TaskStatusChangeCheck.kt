/*
 * Decides whether a task status change can run now or must wait for the user to log work. It holds
 * two presenters. presenter supplies permissions, work log loading, the work-log prompt and error
 * handling. taskPresenter supplies the task data, view and model used for the change itself. When
 * work logging is allowed and isNeedCheck is set, a missing or zero work log passes a
 * TaskStatusChangeAction to onWorkLogClick instead of changing the status. Every other path either
 * opens the result dialog or runs the transition flow, and exceptions from any branch go to
 * presenter.handleError.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.domain.entities.tasks.TaskResult
import com.dortevel.android.domain.entities.tasks.TaskWorkLogResponse
import com.dortevel.android.domain.enums.tasks.TaskStatus

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.singleOrNull

class TaskStatusChangeCheck(
    private val presenter: TaskDetailsPresenter,
    private val isNeedCheck: Boolean,
    private val taskPresenter: TaskDetailsPresenter,
    private val isNeedCheckComplete: Boolean,
    private val status: TaskStatus,
    private val reason: String,
    private val dateEnd: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Only an explicit false skips the work-log check. A null task, null permissions or a
            // true flag all lead to the else branch.
            if (presenter.task?.permissions?.addTaskWorklog == false) {
                // This is the same choice TaskStatusChangeAction makes: the result dialog when
                // completeRequire is set and isNeedCheckComplete is true, otherwise the transition
                // flow.
                if (taskPresenter.task?.completeRequire != null && isNeedCheckComplete) {
                    taskPresenter.viewState.openTaskResultDialog(
                        TaskResult(
                            taskPresenter.taskId,
                            requireNotNull(taskPresenter.task?.completeRequire),
                            taskPresenter.relation
                        ),
                        status
                    )
                } else {
                    // The handlers are built from taskPresenter, so start, completion, error and
                    // result handling all act on that presenter rather than on presenter.
                    taskPresenter.model.transitionTask(
                        taskPresenter.currentWorkspaceId,
                        taskPresenter.taskId,
                        status,
                        reason,
                        dateEnd
                    )
                        .onStart(TaskStatusStartAction(taskPresenter))
                        .onCompletion(TaskStatusCompletionAction(taskPresenter))
                        .catch(TaskStatusErrorAction(taskPresenter))
                        .collect(TaskStatusCollector(taskPresenter, status))
                }
            } else {
                if (isNeedCheck) {
                    // singleOrNull gives null when the flow emits nothing or more than one value,
                    // and that null is treated as having no work log.
                    var loggedTime: TaskWorkLogResponse? = presenter.taskWorkLogModel
                        .loadWorkLogForEmployee(
                            presenter.currentWorkspaceId,
                            presenter.taskId,
                            presenter.currentUserId
                        )
                        .singleOrNull()
                    // A logged time of zero counts as no work log
                    if (loggedTime?.value != null && loggedTime.value!!.toInt() == 0) {
                        loggedTime = null
                    }
                    // Any non-null log with a non-zero value lets the change go ahead at once.
                    if (loggedTime != null) {
                        if (taskPresenter.task?.completeRequire != null && isNeedCheckComplete) {
                            taskPresenter.viewState.openTaskResultDialog(
                                TaskResult(
                                    taskPresenter.taskId,
                                    requireNotNull(taskPresenter.task?.completeRequire),
                                    taskPresenter.relation
                                ),
                                status
                            )
                        } else {
                            taskPresenter.model.transitionTask(
                                taskPresenter.currentWorkspaceId,
                                taskPresenter.taskId,
                                status,
                                reason,
                                dateEnd
                            )
                                .onStart(TaskStatusStartAction(taskPresenter))
                                .onCompletion(TaskStatusCompletionAction(taskPresenter))
                                .catch(TaskStatusErrorAction(taskPresenter))
                                .collect(TaskStatusCollector(taskPresenter, status))
                        }
                    } else {
                        // With no usable log, the prompt receives an action built from
                        // taskPresenter that can perform this same change, with the
                        // isNeedCheckComplete check still applied.
                        presenter.onWorkLogClick(
                            TaskStatusChangeAction(
                                taskPresenter,
                                isNeedCheckComplete,
                                status,
                                reason,
                                dateEnd
                            )
                        )
                    }
                } else {
                    // When isNeedCheck is false, the work log is never loaded.
                    if (taskPresenter.task?.completeRequire != null && isNeedCheckComplete) {
                        taskPresenter.viewState.openTaskResultDialog(
                            TaskResult(
                                taskPresenter.taskId,
                                requireNotNull(taskPresenter.task?.completeRequire),
                                taskPresenter.relation
                            ),
                            status
                        )
                    } else {
                        taskPresenter.model.transitionTask(
                            taskPresenter.currentWorkspaceId,
                            taskPresenter.taskId,
                            status,
                            reason,
                            dateEnd
                        )
                            .onStart(TaskStatusStartAction(taskPresenter))
                            .onCompletion(TaskStatusCompletionAction(taskPresenter))
                            .catch(TaskStatusErrorAction(taskPresenter))
                            .collect(TaskStatusCollector(taskPresenter, status))
                    }
                }
            }
        } catch (e: Exception) {
            // This catches failures from work log loading and anything the flow's own catch does
            // not handle, such as exceptions thrown in the collector. They are reported through
            // presenter, not taskPresenter.
            presenter.handleError(e)
        }
    }

}
