/*
 * Gives Moxy the view state for MarketplaceFilterPresenter by returning a new
 * MarketplaceFilterView$$State on each getViewState call.
 */
package com.dortevel.android.presentation.presenter.marketplace

import com.dortevel.android.presentation.view.filters.`MarketplaceFilterView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MarketplaceFilterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MarketplaceFilterView$$State`()
    }
}
