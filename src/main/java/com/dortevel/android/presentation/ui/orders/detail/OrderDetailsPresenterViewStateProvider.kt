/*
 * Supplies Moxy with a new OrderDetailsView$$State each time the presenter's view state is
 * requested.
 */
package com.dortevel.android.presentation.ui.orders.detail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OrderDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrderDetailsView$$State`()
    }
}
