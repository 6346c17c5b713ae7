/*
 * Loads active employees of the current workspace in pages for a selection list and marks those
 * the task filter holds for the given role. A fresh load resets offset and the kept list; each
 * page is then appended to employees and the whole list goes to the view with the selected ids.
 * onLoadMore appends further pages while the server reports more than the list holds, and a new
 * query starts again from the first page.
 */
package com.dortevel.android.presentation.presenter.tasks.filters

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.manager.filters.tasks.TaskFilterManager
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.base.BaseSimpleSearchPresenter
import com.dortevel.android.presentation.view.tasks.EmployeeTaskFilterSelectionView
import com.dortevel.components.permissions.Role
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

/**
 * Lists active employees page by page for one task role and marks the ones the task filter already
 * holds for that role.
 */
class EmployeeTaskSelectionPresenter(private val role: Role) :
    BaseSimpleSearchPresenter<EmployeeTaskFilterSelectionView>() {

    @Inject
    lateinit var manager: TaskFilterManager

    private var searchQuery = ""
    private var offset = 0
    private var shouldLoadMore = false
    private val employees = mutableListOf<EmployeeEntity>()

    init {
        App.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        loadEmployees(false)
    }

    override fun tryToSearchByQuery(query: String) {
        searchQuery = query
        viewState.resetOffset()
        loadEmployees(false)
    }

    override fun handleError(t: Throwable) {
        // Besides the base handling, the list is replaced by the error view; repeat then reloads
        // from the first page.
        super.handleError(t)
        viewState.showErrorView()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        loadEmployees(false)
    }

    fun onLoadMore(offset: Int) {
        // A page is asked for only while the server has more and once per new offset.
        if (shouldLoadMore && offset != this.offset) {
            this.offset = offset
            loadEmployees(true)
        }
    }

    private fun loadEmployees(isLoadMore: Boolean) {
        if (!isLoadMore) {
            offset = 0
            employees.clear()
            viewState.showProgress()
        }
        presenterScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    restApi.employeeService.getEmployees(
                        currentWorkspaceId,
                        searchQuery,
                        mapOf("is_active" to "true"),
                        offset = offset
                    )
                }
                employees.addAll(response.results.map { EmployeeEntity.fromDto(it) })
                // With a count of 45 and 20 loaded, 20 < 45 keeps paging; once 45 are held it
                // stops.
                shouldLoadMore = employees.size < response.count
                // A copy is sent, so later addAll calls don't change the list the view already
                // holds.
                viewState.loadData(employees.toList(), selectionIds())
                viewState.changeVisibilityEmptyView(employees.isEmpty())
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    private fun selectionIds(): Set<Int> {
        // Roles other than author, responsible and controller read the members selection.
        val selected = when (role) {
            Role.AUTHOR -> manager.authors
            Role.RESPONSIBLE -> manager.responsibles
            Role.CONTROLLER -> manager.controllers
            else -> manager.members
        }
        return selected.map { it.id }.toSet()
    }
}
