/*
 * Gives Moxy a fresh CompanionView$$State to use as CompanionPresenter's view state.
 */
package com.dortevel.android.presentation.ui.dialogue.companion.detail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CompanionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CompanionView$$State`()
}
