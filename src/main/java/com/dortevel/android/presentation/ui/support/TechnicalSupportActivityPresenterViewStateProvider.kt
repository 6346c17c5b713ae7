/*
 * Hands Moxy a new TechnicalSupportActivityView$$State on each call, holding commands for the
 * support activity's view.
 */
package com.dortevel.android.presentation.ui.support

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TechnicalSupportActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TechnicalSupportActivityView$$State`()
}
