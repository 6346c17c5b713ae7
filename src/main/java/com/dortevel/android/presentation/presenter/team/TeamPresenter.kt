/*
 * Presents the employee list of the current workspace, with search, filters, paging and a
 * controller-suspend action. Resume, refresh, search, suspend and workspace change all call
 * filterManager.apply. The presenter is registered as that manager's applyingFilterCallback, and
 * its onFilterApplied stores the parameters and reloads from offset 0. Paged loads reuse the
 * stored parameters and search query, and they advance offset by the number of employees received.
 */
package com.dortevel.android.presentation.presenter.team

import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.enums.ProfileType
import com.dortevel.android.domain.manager.filters.base.BaseFilterManager
import com.dortevel.android.domain.manager.filters.team.TeamFilterManager
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.models.team.TeamModel
import com.dortevel.android.presentation.presenter.base.BaseNotificationsStatusSearchPresenter
import com.dortevel.android.presentation.view.team.TeamView

import javax.inject.Inject

import kotlinx.coroutines.launch

import moxy.presenterScope

class TeamPresenter @Inject constructor(
        private val teamModel: TeamModel,
        private val filterManager: TeamFilterManager
) : BaseNotificationsStatusSearchPresenter<TeamView>(), WorkspaceManager.ChangeListener, BaseFilterManager.ApplyingFilterCallback {

    companion object {
        /**
         * Passed to teamModel.loadEmployees as the limit on every request.
         */
        const val LIMIT = 1000
    }

    private var employeesCount = 0
    /**
     * Count of employees already loaded; it is the start of the next page.
     */
    private var offset = 0
    /**
     * Paging is allowed only while this is true; each load sets it again.
     */
    private var shouldLoadMore = false
    /**
     * Parameters from the last onFilterApplied, reused by paged loads and cleared on workspace
     * change.
     */
    private var lastAppliedQueryParams = hashMapOf<String, String>()

    /**
     * Registering at construction means workspace changes and filter results arrive from the
     * start; only the workspace subscription is undone in onDestroy.
     */
    init {
        workspaceManager.subscribe(this)
        filterManager.applyingFilterCallback = this
    }

    override fun onDestroy() {
        super.onDestroy()
        workspaceManager.unsubscribe(this)
    }

    /**
     * Reapplying the filter on each resume reloads the list from offset 0. The search field is
     * refilled from the manager's stored query.
     */
    override fun onResume() {
        super.onResume()
        filterManager.apply()
        viewState.setupSearchQuery(filterManager.searchQuery.orEmpty())

        presenterScope.launch {
            val isPresent = teamModel.actionsIsPresent(currentWorkspaceId)
            viewState.changeVisibilityActions(isPresent)
        }
    }

    /**
     * Keeping the query in the filter manager lets onResume put it back into the search field.
     */
    override fun onQueryChanged(query: String) {
        super.onQueryChanged(query)
        filterManager.searchQuery = query
    }

    override fun tryToSearchByQuery(query: String) {
        filterManager.apply()
    }

    override fun onFilterApplied(query: HashMap<String, String>) {
        checkFilterApply()
        lastAppliedQueryParams = query
        loadEmployees()
    }

    /**
     * Filters are cleared first, so the new workspace is not queried with the old workspace's
     * parameters.
     */
    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        invalidateFilters()
        filterManager.apply()
    }

    fun onRefresh() {
        filterManager.apply()
    }

    /**
     * Proceeds only when more pages are expected and the passed offset differs from the stored
     * one, so repeated calls with the same offset do not refetch. The passed value replaces the
     * stored offset before loading.
     */
    fun onLoadMore(offset: Int) {
        if (shouldLoadMore && offset != this.offset) {
            this.offset = offset
            loadEmployees(false)
        }
    }

    fun onInviteColleagueClick() {
        viewState.openInviteeColleagueScreen()
    }

    /**
     * On success the filter is reapplied, which reloads the list from offset 0.
     */
    fun onSuspendControllerClick(employeeId: Int) {
        presenterScope.launch {
            try {
                teamModel.suspendController(currentWorkspaceId, employeeId)
                filterManager.apply()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onFilterClick() {
        viewState.openTeamFilterScreen()
    }

    fun checkFilterApply() {
        viewState.changeFilterIndicatorVisibility(filterManager.isFilterApplied())
    }

    private fun invalidateFilters() {
        lastAppliedQueryParams.clear()
        filterManager.clearFilter()
    }

    /**
     * With isRefresh true, loading restarts at offset 0 and shows progress. With false, the next
     * page is appended from the current offset.
     */
    private fun loadEmployees(isRefresh: Boolean = true) {
        if (isRefresh) {
            offset = 0
            viewState.resetOffset()
            viewState.showProgress()
        }
        with(viewState) {
            presenterScope.launch {
                try {
                    val (employees, totalCount) = teamModel.loadEmployees(
                            currentWorkspaceId, offset, searchQuery, lastAppliedQueryParams, isRefresh, LIMIT
                    )
                    if (isRefresh) {
                        scrollToTop()
                        hideProgress()
                    }

                    // Offset grows by the count received; for example, 0 plus 25 gives 25 for the
                    // next page.
                    offset += employees.size
                    // More pages are expected only when exactly 25 employees arrived.
                    shouldLoadMore = employees.size == 25
                    employeesCount = totalCount

                    changeEmployeesCounter(employeesCount)
                    changeVisibilityEmptyView(employees.isEmpty())
                    // Each batch is sorted by last name on its own, so the order holds within a
                    // page only.
                    loadData(employees.sortedBy { it.lastName })
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }
    }

    /**
     * Tapping one's own entry opens the profile screen instead of the employee screen.
     */
    fun openEmployeeScreen(employeeId: Int) {
        if (currentUserId == employeeId) {
            openSelfProfile()
            return
        }
        viewState.openEmployeeScreen(employeeId)
    }

    private fun openSelfProfile() {
        try {
            // The profile type is INDIVIDUAL only when the workspace is flagged individual; a
            // missing workspace gives EMPLOYEE. A missing workspace id or user id makes !! throw a
            // NullPointerException, which is caught and passed to handleError.
            val profile = if (workspaceManager.getCurrentWorkspace()?.isIndividual == true) ProfileType.INDIVIDUAL else ProfileType.EMPLOYEE
            viewState.openProfileScreen(profile, true, workspaceManager.getCurrentWorkspace()?.id!!, workspaceManager.getCurrentWorkspace()?.user?.id!!)
        } catch (e: NullPointerException) {
            handleError(e)
        }
    }
}
