/*
 * Gives Moxy a new OrderResponseView$$State each time getViewState is called, serving as the
 * MvpViewState for this provider.
 */
package com.dortevel.android.presentation.presenter.marketplace

import com.dortevel.android.presentation.view.orders.`OrderResponseView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OrderResponsePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrderResponseView$$State`()
    }
}
