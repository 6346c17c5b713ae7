/*
 * Gives Moxy a new VerifyCompanyView state on each getViewState call.
 */
package com.dortevel.android.presentation.ui.dialogue.verify

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `VerifyCompanyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `VerifyCompanyView$$State`()
}
