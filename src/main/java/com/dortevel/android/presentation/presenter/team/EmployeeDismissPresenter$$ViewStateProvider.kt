/*
 * Supplies Moxy with the view state for EmployeeDismissPresenter, creating a new
 * EmployeeDismissDialogView$$State object on every call.
 */
package com.dortevel.android.presentation.presenter.team

import com.dortevel.android.presentation.view.tasks.`EmployeeDismissDialogView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EmployeeDismissPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EmployeeDismissDialogView$$State`()
    }
}
