/*
 * Supplies Moxy with a new PriceListCreationView$$State on every request for the creation
 * presenter's view state.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.presentation.view.profile.`PriceListCreationView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PriceListCreationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PriceListCreationView$$State`()
}
