/*
 * Gives Moxy the view state for MarketplaceFlowPresenter by returning a new
 * MarketplaceFlowView$$State on each getViewState call.
 */
package com.dortevel.android.presentation.presenter.marketplace

import com.dortevel.android.presentation.view.marketplace.`MarketplaceFlowView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MarketplaceFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MarketplaceFlowView$$State`()
    }
}
