/*
 * Supplies Moxy with the view state for this presenter, creating a new
 * EmployeeMoveDialogView$$State on every getViewState call.
 */
package com.dortevel.android.presentation.presenter.team

import com.dortevel.android.presentation.view.tasks.`EmployeeMoveDialogView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EmployeeMovePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EmployeeMoveDialogView$$State`()
}
