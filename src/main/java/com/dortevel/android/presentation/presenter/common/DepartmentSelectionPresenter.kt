/*
 * Fetches one workspace's departments from the REST department service on the IO dispatcher, maps
 * them to DepartmentEntity and hands the list to the view. The first view attach loads with an
 * empty name, a search query becomes the name filter, and a retry after an error reloads without a
 * filter. Failures go to the base handler and then show the error view.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.data.database.employee.DepartmentEntity
import com.dortevel.android.presentation.presenter.base.BaseSimpleSearchPresenter
import com.dortevel.android.presentation.view.common.DepartmentSelectionView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import moxy.presenterScope

class DepartmentSelectionPresenter(private val workspaceId: Int) :
    BaseSimpleSearchPresenter<DepartmentSelectionView>() {

    override fun onFirstViewAttach() {
        loadDepartments()
    }

    override fun tryToSearchByQuery(query: String) {
        loadDepartments(query)
    }

    override fun handleError(t: Throwable) {
        super.handleError(t)
        viewState.showErrorView()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        loadDepartments()
    }

    private fun loadDepartments(name: String = "") {
        presenterScope.launch {
            try {
                val departments = withContext(Dispatchers.IO) {
                    restApi.departmentService().getDepartments(workspaceId, name).results.map {
                        DepartmentEntity.map(it)
                    }
                }
                // Progress is hidden here only on success; the failure path is left to
                // handleError.
                viewState.hideProgress()
                viewState.onSuccessLoadDepartments(departments)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }
}
