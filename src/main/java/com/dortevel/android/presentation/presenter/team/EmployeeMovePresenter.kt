/*
 * Drives the dialog for moving a team member, choosing its texts and its move request by the
 * member's role position. setEmployeeId must run first. It loads the member, then fetches the
 * department manager in a presenter coroutine and fills the view for an employee, manager or
 * owner. onResponsibleSelected stores the chosen successor in transferTo, which onAcceptClick
 * passes to manager and owner moves once isValid has checked it. The error body of a failed
 * response is parsed for a message, and thrown exceptions go to handleError.
 */
package com.dortevel.android.presentation.presenter.team

import com.google.gson.Gson
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.network.io.dto.actions.ActionResponse
import com.dortevel.android.domain.models.team.TeamModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.tasks.EmployeeMoveDialogView
import kotlinx.coroutines.launch
import moxy.presenterScope
import retrofit2.Response
import javax.inject.Inject

class EmployeeMovePresenter @Inject constructor(
        private val teamModel: TeamModel
) : BasePresenter<EmployeeMoveDialogView>() {

    /**
     * Id of the successor chosen in the selection dialog; it stays null until
     * onResponsibleSelected runs and is required for manager and owner moves.
     */
    private var transferTo: Int? = null
    private var employee: EmployeeEntity? = null
    /**
     * Loaded only for non-bench members and read only to show the manager's name in the employee
     * detail.
     */
    private var manager: EmployeeEntity? = null
    private var employeeId: Int = 0

    fun setEmployeeId(employeeId: Int) {
        this.employeeId = employeeId
        employee = teamModel.getEmployeeById(employeeId, currentWorkspaceId)

        employee?.let { employee ->
            presenterScope.launch {
                viewState.showProgress()
                try {
                    if (employee.role.position.isBench().not()) {
                        // Non-bench members are expected to have a department, whose managerId
                        // gives the manager to load.
                        val managerId = employee.department!!.managerId
                        manager = teamModel.loadEmployee(managerId, currentWorkspaceId)
                    }

                    if (employee.role.position.isEmployee()) {
                        val employeeName = employee.fullNameShort()
                        val departmentName = employee.department?.name ?: ""
                        val managerName = manager?.fullNameShort() ?: ""
                        viewState.setMoveEmployeeDetail(employeeName, departmentName, managerName)
                    }

                    // These are separate ifs rather than else branches, so a position matching
                    // several checks sets each detail.
                    if (employee.role.position.isManager()) {
                        viewState.setMoveManagerDetail(employee.fullNameShort())
                    }

                    if (employee.role.position.isOwner()) {
                        viewState.setMoveOwnerDetail(employee.fullNameShort())
                    }

                    viewState.hideProgress()
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }
    }

    fun onCloseClick() {
        viewState.dismiss()
    }

    fun onAcceptClick() {
        presenterScope.launch {
            viewState.showProgress()
            try {
                // Returning here still runs the finally block, so the progress indicator is hidden
                // on these early exits too.
                if (employee == null) return@launch
                if (!isValid()) return@launch

                // Only the first matching position is moved; a position matching none sends no
                // request and only hides progress in finally.
                when {
                    employee!!.role.position.isEmployee() -> {
                        val response = teamModel.moveEmployee(employee!!, currentWorkspaceId)
                        if (response.isSuccessful) {
                            viewState.hideProgress()
                            viewState.snackBarLong("Сотрудник перемещен")
                            viewState.dismiss()
                        } else {
                            handleResponse(response)
                        }
                    }
                    employee!!.role.position.isManager() -> {
                        // transferTo is non-null here because isValid returns false for a
                        // non-employee without a successor.
                        val response = teamModel.moveManager(employee!!, currentWorkspaceId, transferTo!!)
                        if (response.isSuccessful) {
                            viewState.hideProgress()
                            viewState.snackBarLong("Руководитель подразделения перемещен")
                            viewState.dismiss()
                        } else {
                            handleResponse(response)
                        }
                    }
                    employee!!.role.position.isOwner() -> {
                        val response = teamModel.moveOwner(employee!!, currentWorkspaceId, transferTo!!)
                        if (response.isSuccessful) {
                            viewState.hideProgress()
                            viewState.snackBarLong("Запрос на перемещение отправлен")
                            viewState.dismiss()
                        } else {
                            handleResponse(response)
                        }
                    }
                }

            } catch (e: Exception) {
                handleError(e)
            }
            finally {
                viewState.hideProgress()
            }
        }
    }

    // Managers and owners can only be moved once a successor has been chosen
    private fun isValid(): Boolean {
        // The check passes when isEmployee() is true, or when the chain is null because no member
        // is loaded; only a loaded non-employee needs transferTo.
        if (employee?.role?.position?.isEmployee() != false) {
            return true
        }
        else if (transferTo == null) {
            viewState.snackBarLong("Выберите нового руководителя")
            return false
        }

        return true
    }

    fun onEmployeeSelectionClick(dialogTitle: String) {
        // Restricts the selection to active people and passes the moved member's id under the
        // "direct" key.
        val filterMap = hashMapOf<String,String>(
                "is_active" to "true",
                "direct" to employee?.id.toString()
        )

        viewState.openEmployeeSelectionDialog(currentWorkspaceId, filterMap, dialogTitle)
    }

    fun onResponsibleSelected(employee: EmployeeEntity) {
        transferTo = employee.id
    }

    private fun handleResponse(response: Response<ActionResponse>) {
        // The error body is read as a JSON array; its first element is shown only when it is a
        // string, otherwise the snackbar text is empty.
        val errorList = Gson().fromJson(response.errorBody()?.string() ?: "", List::class.java)
        val error = errorList.firstOrNull() as? String

        viewState.snackBarLong(error ?: "")
    }
}
