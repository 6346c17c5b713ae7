/*
 * Reassigns one role on a task to another employee. run shows progress and picks the change call
 * for the given role. It runs that call on the IO dispatcher and stores the returned task on the
 * presenter. It then refreshes the view and passes the task id to the update listener. Any
 * exception goes to the presenter's error handler, and the finally block hides progress whether
 * the call succeeds or fails.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.components.permissions.Role
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class AssigneeChangeWorkLog(
    private val presenter: TaskDetailsPresenter,
    private val role: Role,
    private val taskId: Int,
    private val employeeId: Int,
    private val employee: EmployeeEntity
) {
    suspend fun run() {
        try {
            presenter.viewState.showProgress()
            // Roles without an assignee update leave the task unset
            presenter.task = when (role) {
                // Each branch builds its change lambda and invokes it at once inside withContext,
                // so the call runs off the caller's dispatcher and its result becomes the new
                // task.
                Role.AUTHOR -> withContext(Dispatchers.IO) {
                    ChangeTaskAuthorLambda(presenter, taskId = taskId, employeeId = employeeId)()
                }
                Role.RESPONSIBLE -> withContext(Dispatchers.IO) {
                    // The responsible and controller changes also receive the employee entity,
                    // while the author and approving manager changes get only the id.
                    ChangeTaskResponsibleLambda(
                        presenter, taskId = taskId, employeeId = employeeId, employee = employee
                    )()
                }
                Role.CONTROLLER -> withContext(Dispatchers.IO) {
                    ChangeTaskControllerLambda(
                        presenter, taskId = taskId, employeeId = employeeId, employee = employee
                    )()
                }
                Role.APPROVING_MANAGER -> withContext(Dispatchers.IO) {
                    ChangeTaskApprovingManagerLambda(presenter, taskId = taskId, employeeId = employeeId)()
                }
                else -> null
            }
            presenter.updateView()
            presenter.taskUpdateListener.updateTask(taskId)
        } catch (throwable: Exception) {
            presenter.handleError(throwable)
        } finally {
            presenter.viewState.hideProgress()
        }
    }
}
