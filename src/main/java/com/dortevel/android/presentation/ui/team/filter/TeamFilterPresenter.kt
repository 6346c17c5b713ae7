/*
 * Keeps the team filter screen in step with the shared TeamFilterManager. On first attach it
 * copies the manager's role and departments into the screen state and subscribes, so later changes
 * come back through the listener callbacks. Edits from the view go to the manager first and only
 * reach the state through those callbacks. Unsubscribing happens in onDestroy.
 */
package com.dortevel.android.presentation.ui.team.filter

import com.dortevel.android.data.database.employee.DepartmentEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.enums.FilterEmployeeRole
import com.dortevel.android.domain.manager.filters.team.OnTeamFilterChangeListener
import com.dortevel.android.domain.manager.filters.team.TeamFilterManager
import com.dortevel.android.presentation.presenter.base.BaseFilterPresenter
import javax.inject.Inject

class TeamFilterPresenter @Inject constructor(
    private val filterManager: TeamFilterManager,
) : BaseFilterPresenter<TeamFilterView>(), OnTeamFilterChangeListener {

    override val state = TeamFilterScreenState()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The current values are copied before subscribing, because the listener only reports
        // changes made after that point.
        state.selectedRole = filterManager.role
        state.departments = filterManager.departments
        filterManager.subscribe(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        filterManager.unsubscribe(this)
    }

    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        filterManager.clearFilter()
    }

    override fun applyFilter() {
        super.applyFilter()
        filterManager.apply()
    }

    /**
     * Clears the filter, shows the cleared message, then applies it, so the emptied filter takes
     * effect at once.
     */
    override fun onResetFilterClick() {
        filterManager.clearFilter()
        viewState.clearFilters()
        filterManager.apply()
    }

    fun openSelectorRole() {
        viewState.openEmployeeRoleSelector(filterManager.role.hashCode())
    }

    fun openSelectorDepartment() {
        viewState.openDepartmentSelectionDialog(
            workspaceId = currentWorkspaceId,
            selectedDepartmentIds = ArrayList<Int>().apply {
                // The department ids are copied into a new ArrayList, so the dialog gets its own
                // list of ids.
                addAll(filterManager.departments.map { it.id })
            }
        )
    }

    fun onBackPressed() {
        filterManager.restorePreviousState()
    }

    fun onRoleSelected(role: FilterEmployeeRole) {
        filterManager.role = role
    }

    fun onDepartmentSelected(department: DepartmentEntity, selected: Boolean) {
        filterManager.putDepartment(department, selected)
    }

    /**
     * Listener callbacks are the only path by which edits made through the manager reach the
     * observed state.
     */
    override fun onEmployeeRoleChanged(role: FilterEmployeeRole) {
        state.selectedRole = role
    }

    override fun onDepartmentsChanged(departments: List<DepartmentEntity>) {
        state.departments = departments
    }

}
