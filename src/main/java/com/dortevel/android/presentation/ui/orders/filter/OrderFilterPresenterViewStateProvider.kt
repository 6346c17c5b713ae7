/*
 * Supplies Moxy with a new `OrderFilterView$$State` as the view state for OrderFilterPresenter.
 */
package com.dortevel.android.presentation.ui.orders.filter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OrderFilterPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `OrderFilterView$$State`()

}
