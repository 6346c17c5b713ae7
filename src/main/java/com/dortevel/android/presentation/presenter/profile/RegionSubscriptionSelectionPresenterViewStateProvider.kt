/*
 * Gives the presenter a new RegionSelectionView$$State as the view state that moxy uses for
 * commands to its view.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.presentation.view.common.`RegionSelectionView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RegionSubscriptionSelectionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RegionSelectionView$$State`()
    }
}
