/*
 * Supplies Moxy with the view state for DepartmentSelectionPresenter, returning a new
 * DepartmentSelectionView$$State instance from every getViewState call.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.presentation.view.common.`DepartmentSelectionView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DepartmentSelectionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `DepartmentSelectionView$$State`()
    }
}
