/*
 * Fetches a workspace's employees from the REST service in pages and hands the whole list
 * collected so far to the view each time. A first load, a search or a retry starts a fresh list,
 * while onLoadMore appends the next page. The two share offset, isLoadMore, employees and
 * shouldLoadMore: onLoadMore sets the offset and flag, and loadEmployees clears the flag at once.
 * Failures go through handleError and show the error view.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.presentation.presenter.base.BaseSimpleSearchPresenter
import com.dortevel.android.presentation.view.common.EmployeeSelectionView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

class EmployeeSelectionPresenter(
    private val workspaceId: Int,
    private val queryMap: HashMap<String, String>,
    private val canCreate: Boolean
) : BaseSimpleSearchPresenter<EmployeeSelectionView>() {

    private var isLoadMore: Boolean = false
    /**
     * True while the collected count differs from the server's total, e.g. 20 collected of 45
     * gives true.
     */
    private var shouldLoadMore = false
    private var offset = 0

    private var employees: MutableList<EmployeeEntity> = ArrayList()

    override fun onFirstViewAttach() {
        loadEmployees()
    }

    override fun tryToSearchByQuery(query: String) {
        loadEmployees(query)
    }

    override fun handleError(t: Throwable) {
        super.handleError(t)
        viewState.showErrorView()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        loadEmployees()
    }

    private fun loadEmployees(query: String = "") {
        // Only a fresh load resets the offset to 0 and clears the list, so its results replace old
        // ones rather than follow them.
        if (!isLoadMore) {
            offset = 0
            employees.clear()
            viewState.showProgress()
        }
        // A load-more request is one page; the next search or reload starts over.
        isLoadMore = false

        presenterScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    restApi.employeeService.getEmployees(workspaceId, query, queryMap, offset = offset)
                }

                val list = response.results.map { EmployeeEntity.fromDto(it) }.toMutableList()
                // Nothing found: offer the query itself as a new local employee
                if (canCreate && list.isEmpty()) {
                    val employee = EmployeeEntity().apply {
                        email = query
                        isLocal = true
                    }
                    list.add(employee)
                }
                employees.addAll(list)
                // Passes the whole collected list, not just this page, so the view can redraw it
                // in full.
                onSuccessLoadEmployees(employees)
                // The added local entry counts too: an empty result with count 0 leaves size 1, so
                // this is true.
                shouldLoadMore = employees.size != response.count

            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onLoadMore(offset: Int) {
        // Ignores an offset equal to the current one, so a repeated scroll event does not fetch
        // the same page twice.
        if (shouldLoadMore && offset != this@EmployeeSelectionPresenter.offset) {
            this@EmployeeSelectionPresenter.offset = offset
            isLoadMore = true
            loadEmployees()
        }
    }

    private fun onSuccessLoadEmployees(employees: List<EmployeeEntity>) {
        viewState.hideProgress()
        viewState.onSuccessLoadEmployees(employees)
    }

}
