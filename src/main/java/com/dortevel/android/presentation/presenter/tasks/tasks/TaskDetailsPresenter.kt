package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.components.permissions.Role
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.withContext

private suspend fun TaskDetailsPresenter.withCheckWorkLog(
    isNeedCheck: Boolean, role: Role, taskId: Int, employeeId: Int, employee: EmployeeEntity,
) {
    try {
        // Only an explicit false skips the work-log check; a null task or null permissions falls
        // through to the check path.
        if (task?.permissions?.addTaskWorkLog == false) {
            /**check user role and call select appropriate approving manager/responsible/controller or listener for next action*/
            updateAssignee(role, taskId, employeeId, employee)
        } else {
            if (isNeedCheck) {
                // Reads with the presenter's taskId, not the parameter; an empty or multi-value
                // flow gives null, which leads to the prompt.
                val info = taskWorkLogModel.loadWorkLogForEmployee(currentWorkspaceId, this.taskId, currentUserId).singleOrNull()
                // A zero value counts as no logged work, so logging comes before reassignment.
                if (info != null && info.value != 0) {
                    updateAssignee(role, taskId, employeeId, employee)
                } else {
                    onWorkLogClick { updateAssignee(role, taskId, employeeId, employee) }
                }
            } else {
                /**check user role and call select appropriate approving manager/responsible/controller or listener for next action*/
                updateAssignee(role, taskId, employeeId, employee)
            }
        }
    } catch (e: Exception) {
        handleError(e)
    }
}

private suspend fun TaskDetailsPresenter.updateAssignee(role: Role, taskId: Int, employeeId: Int, employee: EmployeeEntity) {
    try {
        viewState.showProgress()
        // Any other role sets task to null.
        task = when (role) {
            Role.AUTHOR -> withContext(Dispatchers.IO) { changeAuthor(taskId, employeeId) }
            Role.RESPONSIBLE -> withContext(Dispatchers.IO) { changeResponsible(taskId, employeeId, employee) }
            Role.CONTROLLER -> withContext(Dispatchers.IO) { changeController(taskId, employeeId, employee) }
            Role.APPROVING_MANAGER -> withContext(Dispatchers.IO) { changeApprovingManager(taskId, employeeId) }
            else -> null
        }
        updateView()
        taskUpdateListener.updateTask(taskId)
    } catch (e: Exception) {
        handleError(e)
    } finally {
        viewState.hideProgress()
    }
}
