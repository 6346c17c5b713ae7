/*
 * Gives Moxy a new OrderCreateView$$State object each time it asks for this presenter's view
 * state.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OrderCreatePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `OrderCreateView$$State`()

}
