/*
 * Drives the screen that assigns an employee as controller with a chosen kind of order control,
 * then submits that assignment. The chosen employee and control kind are held in two fields.
 * setEmployeeId or onControllerSelected fills the employee, onKindOfControlSelected changes the
 * kind, and onAcceptClick reads both to build the request. Loading and submitting run in
 * presenterScope coroutines that show progress and pass any exception to handleError.
 */
package com.dortevel.android.presentation.presenter.team

import com.dortevel.android.R
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.network.io.request.team.WorkspaceControllerRequest
import com.dortevel.android.domain.enums.team.KindOrderControl
import com.dortevel.android.domain.models.team.TeamModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.team.TeamControllerView

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.presenterScope

class TeamControllerPresenter @Inject constructor(private val teamModel: TeamModel) : BasePresenter<TeamControllerView>() {

    private var employee: EmployeeEntity? = null
    /**
     * Starts as ALL, so the selector set up in onFirstViewAttach has a preselected value and
     * accept works without the user picking one.
     */
    private var kindOrderControl: KindOrderControl = KindOrderControl.ALL

    override fun onFirstViewAttach() {
        viewState.setupKindOfControlOrdersSelector(KindOrderControl.values().toList(), kindOrderControl)
    }

    /**
     * Loads the employee for the current workspace. If the model returns null, the controller
     * label stays unset and the click and accept handlers do nothing.
     */
    fun setEmployeeId(employeeId: Int) {
        presenterScope.launch {
            viewState.showProgress()
            try {
                employee = teamModel.getEmployeeById(employeeId, currentWorkspaceId)
                employee?.let {
                    viewState.setupController(it.fullNameShort())
                }
                viewState.hideProgress()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onControllerSelected(employee: EmployeeEntity) {
        this.employee = employee
        viewState.setupController(employee.fullNameShort())
    }

    /**
     * Passes the current employee's id along with the workspace; does nothing until an employee is
     * known.
     */
    fun onControllerClick() {
        employee?.let {
            viewState.openEmployeeSelectionDialog(currentWorkspaceId, it.id)
        }
    }

    fun onAcceptClick() {
        employee?.let {
            // The short name is read before launching, so the success message names the employee
            // held at click time.
            val fullName = it.fullNameShort()
            presenterScope.launch {
                viewState.showProgress()
                try {
                    // The kind is sent as the enum name in lower case, so ALL becomes "all".
                    teamModel.setEmployeeController(currentWorkspaceId, WorkspaceControllerRequest(employee!!.id, kindOrderControl.name.toLowerCase()))
                    viewState.snackBarLong(applicationContext.getString(R.string.toast_employee_assign_controller, fullName))
                    viewState.goBack()
                    viewState.hideProgress()
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }
    }

    fun onKindOfControlOrdersClick() {
        viewState.openKindOfOrdersControlSelector()
    }

    /**
     * Only stores and displays the choice; nothing is sent until onAcceptClick.
     */
    fun onKindOfControlSelected(kindOrderControl: KindOrderControl) {
        this.kindOrderControl = kindOrderControl
        viewState.setupKindOfControlOrdersSelected(kindOrderControl)
    }
}
