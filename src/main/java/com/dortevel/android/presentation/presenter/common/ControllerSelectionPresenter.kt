/*
 * Loads the current workspace's controllers and hands them to ControllerSelectionView, showing
 * progress while the flow runs and an error view on failure. Injection in init sets
 * workspaceControllersModel before onFirstViewAttach starts the first load, and onErrorRepeatClick
 * reruns it. Every emission is gathered into one list that is sent once, after the flow completes.
 * With canCreate set and no results, one local placeholder entry is sent instead of an empty list.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.models.controllers.WorkspaceControllersModel
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.base.BaseSimpleSearchPresenter
import com.dortevel.android.presentation.view.common.ControllerSelectionView
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import moxy.presenterScope

class ControllerSelectionPresenter(private val canCreate: Boolean) :
    BaseSimpleSearchPresenter<ControllerSelectionView>() {
    @Inject
    lateinit var workspaceControllersModel: WorkspaceControllersModel

    init {
        App.appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        loadControllers()
    }

    override fun handleError(t: Throwable) {
        super.handleError(t)
        // Shown after the base class has handled the error; onErrorRepeatClick later retries the
        // load.
        viewState.showErrorView()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        loadControllers()
    }

    /**
     * Load employees
     */
    private fun loadControllers() {
        presenterScope.launch {
            val res = mutableListOf<EmployeeEntity>()
            try {
                workspaceControllersModel.getWorkspaceControllers(currentWorkspaceId)
                    .onStart { viewState.showProgress() }
                    .onCompletion { viewState.hideProgress() }
                    .catch { handleError(it) }
                    .collect { res.addAll(it) }

                //Local placeholder entry when no controllers were loaded
                if (canCreate && res.isEmpty()) {
                    res.clear()
                    res.add(EmployeeEntity().apply {
                        this.isLocal = true
                    })
                }
                onSuccessLoadEmployees(res)
            } catch (e: Exception) {
                // Catches what the flow's catch operator cannot, since that operator only covers
                // upstream errors and not those thrown inside collect.
                handleError(e)
            }
        }
    }

    /**
     * Success receive employees
     */
    private fun onSuccessLoadEmployees(employees: List<EmployeeEntity>) {
        viewState.hideProgress()
        viewState.onSuccessLoadEmployees(employees)
    }

    /**
     * Left empty, so search queries leave the shown list unchanged.
     */
    override fun tryToSearchByQuery(query: String) {}
}
