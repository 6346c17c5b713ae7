/*
 * Abstract base presenter that loads one workspace and one employee from Realm by id and pushes
 * their address, description, phone and email to a UserInfoView. Subclasses may override either
 * setup method to send more. The view is filled on first attach, refreshed through doOnChanged
 * callbacks registered at construction, and those listeners are removed on destroy.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.datasource.database.getEmployeeById
import com.dortevel.android.data.datasource.database.getWorkspaceById
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.android.presentation.view.profile.UserInfoView

abstract class UserInfoPresenter<V : UserInfoView>(
    workspaceId: Int,
    employeeId: Int
) : BasePresenter<V>() {

    /**
     * Lazy, but the init block reads it during construction, so an unknown id throws
     * IllegalStateException from the constructor.
     */
    protected val workspace: WorkspaceRealm by lazy {
        realm.getWorkspaceById(workspaceId) ?: error("Workspace with id=$workspaceId not found")
    }

    protected val employee: EmployeeEntity by lazy {
        realm.getEmployeeById(employeeId) ?: error("User not found")
    }

    /**
     * Employee is touched first, so a missing employee fails before the workspace lookup runs.
     */
    init {
        employee.doOnChanged { setupGeneralInfo() }
        workspace.doOnChanged { setupWorkspaceInfo() }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        setupWorkspaceInfo()
        setupGeneralInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Realm's removeAllChangeListeners drops every listener on these objects, including any
        // registered outside this presenter.
        employee.removeAllChangeListeners()
        workspace.removeAllChangeListeners()
    }

    protected open fun setupWorkspaceInfo() {
        viewState.setupAddress(workspace.postCode)
        viewState.setupAboutSelf(workspace.description)
    }

    protected open fun setupGeneralInfo() {
        viewState.setupPhone(employee.phone)
        viewState.setupEmail(employee.email)
    }
}
