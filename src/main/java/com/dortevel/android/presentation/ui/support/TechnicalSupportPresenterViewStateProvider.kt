/*
 * Supplies Moxy with a new TechnicalSupportView$$State instance as the presenter's view state.
 */
package com.dortevel.android.presentation.ui.support

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TechnicalSupportPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TechnicalSupportView$$State`()
}
