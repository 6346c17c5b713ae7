/*
 * Supplies Moxy with the view state for the marketplace presenter, always creating a fresh
 * MarketplaceView state object on request.
 */
package com.dortevel.android.presentation.presenter.marketplace

import com.dortevel.android.presentation.view.marketplace.`MarketplaceView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MarketplacePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MarketplaceView$$State`()
    }
}
