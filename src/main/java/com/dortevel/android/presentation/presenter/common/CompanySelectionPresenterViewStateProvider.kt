/*
 * Gives Moxy a new CompanySelectionView$$State for CompanySelectionPresenter, which holds
 * viewState commands and replays them to attached views.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.presentation.view.common.`CompanySelectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CompanySelectionPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CompanySelectionView$$State`()
    }
}
