/*
 * Moxy obtains the recorder for the employee selection view's commands here; each getViewState
 * call constructs a new state whose command queue starts empty.
 */
package com.dortevel.android.presentation.presenter.tasks.filters

import com.dortevel.android.presentation.view.tasks.`EmployeeTaskFilterSelectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new EmployeeTaskFilterSelectionView$$State for this presenter's view.
 */
class `EmployeeTaskSelectionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `EmployeeTaskFilterSelectionView$$State`()
}
