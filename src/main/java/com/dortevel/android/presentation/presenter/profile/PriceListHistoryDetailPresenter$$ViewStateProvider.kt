/*
 * Supplies Moxy with a new PriceListHistoryDetailView$$State on every request for the history
 * detail presenter's view state.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.presentation.view.profile.`PriceListHistoryDetailView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PriceListHistoryDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PriceListHistoryDetailView$$State`()
}
