/*
 * Gives Moxy a view-state object for the order details view, which records commands for the view.
 */
package com.dortevel.android.presentation.presenter.marketplace

import com.dortevel.android.presentation.view.marketplace.`MarketplaceOrderDetailsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name
class `MarketplaceOrderDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new state object on every call rather than a shared one.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MarketplaceOrderDetailsView$$State`()
    }
}
