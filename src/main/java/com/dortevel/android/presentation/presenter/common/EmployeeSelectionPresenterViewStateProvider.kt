/*
 * Supplies the presenter with a new EmployeeSelectionView$$State instance as its view state, which
 * the view commands pass through.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.presentation.view.common.`EmployeeSelectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EmployeeSelectionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `EmployeeSelectionView$$State`()
    }
}
