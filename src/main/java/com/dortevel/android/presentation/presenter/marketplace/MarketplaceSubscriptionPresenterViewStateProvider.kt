/*
 * Supplies the Moxy view state for MarketplaceSubscriptionPresenter by creating a new
 * MarketplaceSubscriptionView$$State each time it is asked.
 */
package com.dortevel.android.presentation.presenter.marketplace

import com.dortevel.android.presentation.view.marketplace.`MarketplaceSubscriptionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MarketplaceSubscriptionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `MarketplaceSubscriptionView$$State`()
}
