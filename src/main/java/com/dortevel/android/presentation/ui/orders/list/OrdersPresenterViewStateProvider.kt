/*
 * Supplies a new OrdersView$$State as the view state for the orders presenter.
 */
package com.dortevel.android.presentation.ui.orders.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `OrdersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrdersView$$State`()
    }
}
