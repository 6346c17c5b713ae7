/*
 * Presenter for an employee dismissal dialog. setEmployeeId looks the employee up locally, then in
 * a coroutine loads their department manager and sends role-specific details to the view. The user
 * picks a successor through onEmployeeSelectionClick, and the choice comes back through
 * onResponsibleSelected into transferTo. onAcceptClick checks that a successor was chosen, calls
 * the dismissal request that matches the role, then either shows a success message and closes or
 * shows the first server error. setEmployeeId has to run first, because every other call reads the
 * stored employee.
 */
package com.dortevel.android.presentation.presenter.team

import com.google.gson.Gson
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.network.io.dto.actions.ActionResponse
import com.dortevel.android.domain.enums.UserPosition
import com.dortevel.android.domain.models.team.TeamModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.tasks.EmployeeDismissDialogView
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.presenterScope
import retrofit2.Response

class EmployeeDismissPresenter @Inject constructor(private val teamModel: TeamModel) :
    BasePresenter<EmployeeDismissDialogView>() {

    private var employeeId = 0
    /**
     * Null when the local lookup found nothing; onAcceptClick then sends no request.
     */
    private var employee: EmployeeEntity? = null
    /**
     * Loaded department manager, used only for display names; it stays null for bench staff.
     */
    private var manager: EmployeeEntity? = null
    /**
     * Id of the chosen successor, null until one is picked; isValid blocks acceptance while it is
     * null.
     */
    private var transferTo: Int? = null

    fun setEmployeeId(employeeId: Int) {
        this.employeeId = employeeId
        val employeeEntity = teamModel.getEmployeeById(employeeId, currentWorkspaceId)
        employee = employeeEntity
        if (employeeEntity != null) {

            presenterScope.launch {
                viewState.showProgress()

                try {

                    // Bench staff skip the manager lookup; for everyone else department must be
                    // non-null, otherwise the !! throws and handleError receives it.
                    if (!employeeEntity.role.position.isBench()) {
                        val managerId = employeeEntity.department!!.managerId
                        val manager = teamModel
                            .loadEmployee(managerId, currentWorkspaceId)
                        this@EmployeeDismissPresenter.manager = manager
                    }


                    // The role checks are separate ifs rather than else-if, so every matching
                    // predicate sends its detail; a missing manager shows an empty name.
                    if (employeeEntity.role.position.isEmployee() || employeeEntity.role.position.isBench()) {
                        val employeeName = employeeEntity.fullNameShort()
                        val managerName = manager?.fullNameShort() ?: ""
                        viewState.setDismissEmployeeDetail(employeeName, managerName)
                    }
                    if (employeeEntity.role.position.isManager()) {
                        val managerName = employeeEntity.fullNameShort()
                        val supervisorName = manager?.fullNameShort() ?: ""
                        val departmentName = employeeEntity.department?.name ?: ""
                        viewState.setDismissManagerDetail(
                            managerName, supervisorName, departmentName
                        )
                    }
                    if (employeeEntity.role.position.isOwner()) {
                        viewState.setDismissOwnerDetail()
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
            var response: Response<ActionResponse>? = null
            var message = ""

            viewState.showProgress()

            try {

                // Without a looked-up employee no request is sent.
                val employeeEntity = employee ?: return@launch
                if (!isValid()) {
                    return@launch viewState.hideProgress()
                } else {
                    // transferTo!! cannot fail here, since isValid returned true only when it is
                    // set; the role selects both the endpoint and the success message.
                    if (employeeEntity.role.position.isEmployee() || employeeEntity.role.position.isBench()) {
                        response = teamModel.dismissEmployee(
                            employeeEntity, currentWorkspaceId,
                            transferTo!!
                        )
                        message = "Сотрудник уволен"
                    } else if (employeeEntity.role.position.isManager()) {
                        response = teamModel.dismissManager(
                            employeeEntity, currentWorkspaceId,
                            transferTo!!
                        )
                        message = "Руководитель подразделения уволен"
                    } else if (employeeEntity.role.position.isOwner()) {
                        response = teamModel.dismissOwner(
                            employeeEntity, currentWorkspaceId,
                            transferTo!!
                        )
                        message = "Руководитель уволен"
                    } else {
                        // Positions that match none of the roles send nothing.
                        return@launch
                    }

                    // Every branch that reaches this point has assigned response.
                    if (response!!.isSuccessful) {
                        viewState.hideProgress()
                        viewState.snackBarLong(message)
                        viewState.dismiss()
                    } else {
                        handleResponse(response)
                    }
                }
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * Returns true only once a successor is set; otherwise it shows a prompt by role, asking
     * EMPLOYEE or BENCH who receives the tasks and orders, and asking everyone else for a new
     * manager.
     */
    private fun isValid(): Boolean {
        var valid = false
        val employeePosition = employee?.role?.position
        if (transferTo == null) {
            if (employeePosition == UserPosition.EMPLOYEE || employeePosition == UserPosition.BENCH)
                viewState.snackBarLong("Выберите, кому будут переданы задачи и заказы")
            else viewState.snackBarLong("Выберите нового руководителя")
        } else {
            valid = true
        }

        return valid
    }

    /**
     * Employee and bench roles are offered active, non-bench staff; other roles get active staff
     * filtered by direct with this employee's id, e.g. id 42 gives
     * {"is_active":"true","direct":"42"}.
     */
    fun onEmployeeSelectionClick(dialogTitle: String) {
        val employeePosition = employee?.role?.position
        val filters: HashMap<String, String>
        if (employeePosition?.isEmployee() == true || employeePosition?.isBench() == true) {
            filters = hashMapOf("is_active" to "true", "exclude_bench" to "true")
        } else {
            filters = hashMapOf(
                "is_active" to "true",
                "direct" to employee?.id.toString()
            )
        }

        viewState.openEmployeeSelectionDialog(currentWorkspaceId, filters, dialogTitle)
    }

    fun onResponsibleSelected(employee: EmployeeEntity) {
        // Only the id is kept, and a later selection replaces the earlier one.
        this.transferTo = employee.id
    }

    // The error body is a JSON array of messages; the first one is shown.
    private fun handleResponse(response: Response<ActionResponse>) {
        val gson = Gson()

        // string() reads the error body, so it is consumed here once.
        val errorBody = response.errorBody()?.string()

        // Parsed as an untyped list; a first element that is not a String shows an empty message.
        val data = gson.fromJson(errorBody ?: "", List::class.java)
        viewState.snackBarLong(data.firstOrNull() as? String ?: "")
    }
}
