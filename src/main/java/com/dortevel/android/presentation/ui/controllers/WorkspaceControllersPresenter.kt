/*
 * Drives a screen listing a workspace's controllers. It loads them from
 * `WorkspaceControllersModel` into a cached list and pushes the list, its count and its empty
 * state to the view. The cached list is reused to exclude current controllers when the selection
 * dialog opens. Adding a controller posts a request and then reloads the list. Loading runs at
 * construction, on refresh and on every resume.
 */
package com.dortevel.android.presentation.ui.controllers

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.network.io.request.team.WorkspaceControllerRequest
import com.dortevel.android.domain.enums.team.KindOrderControl
import com.dortevel.android.domain.models.controllers.WorkspaceControllersModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import moxy.presenterScope

class WorkspaceControllersPresenter @Inject constructor(
    private val workspaceControllersModel: WorkspaceControllersModel
) : BasePresenter<WorkspaceControllersView>() {

    /**
     * Null until the first successful load; `openEmployeeSelectionDialog` reads it to build the
     * exclude list.
     */
    private var currentWorkspaceControllers: List<EmployeeEntity>? = null

    /**
     * Fixed to `ALL`, so each add request sends the lowercased enum name, "all".
     */
    private val kindOrderControl = KindOrderControl.ALL

    init {
        loadData()
    }

    fun refresh() {
        loadData()
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    fun openEmployeeSelectionDialog() {
        // Joins ids with commas: controllers with ids 3 and 7 give "3,7", and before any load the
        // value is an empty string.
        val exclude = currentWorkspaceControllers
            ?.joinToString(",") { it.id.toString() } ?: ""

        val queries = hashMapOf<String, String>().apply {
            this["search"] = ""
            this["is_active"] = "true"
            this["rate"] = "0"
            this["exclude_bench"] = "true"
            this["exclude"] = exclude
        }

        viewState.openAddControllerDialog(currentWorkspaceId, queries)
    }

    fun addController(employeesId: Int) {
        presenterScope.launch {
            workspaceControllersModel.addController(
                currentWorkspaceId,
                WorkspaceControllerRequest(
                    employeesId,
                    kindOrderControl.name.lowercase()
                )
            )
                .onStart {
                    viewState.showProgress()
                }.onCompletion {
                    // `onCompletion` runs on success and on error, so progress is hidden either
                    // way; `catch` comes after it, so upstream errors reach `handleError`.
                    viewState.hideProgress()
                }.catch { error ->
                    handleError(error)
                }.collect {
                    // Reloads on each emission, so the view and the exclude list include the new
                    // controller.
                    loadData()
                }
        }
    }

    private fun loadData() {
        presenterScope.launch {
            // Each emission replaces the cache and updates the list, count and empty view
            // together; on an error the previous cache is kept.
            workspaceControllersModel.getWorkspaceControllers(currentWorkspaceId)
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { error -> handleError(error) }
                .collect { controllers ->
                    currentWorkspaceControllers = controllers
                    viewState.loadData(controllers)
                    viewState.setupControllersCount(controllers.size)
                    viewState.changeVisibilityEmptyView(controllers.isEmpty())
                }
        }
    }
}
