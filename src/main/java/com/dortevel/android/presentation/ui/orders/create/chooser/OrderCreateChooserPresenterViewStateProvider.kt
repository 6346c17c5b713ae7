/*
 * Supplies Moxy with a new OrderCreateChooserView$$State each time getViewState is called, as this
 * presenter's view state.
 */
package com.dortevel.android.presentation.ui.orders.create.chooser

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OrderCreateChooserPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `OrderCreateChooserView$$State`()
}
