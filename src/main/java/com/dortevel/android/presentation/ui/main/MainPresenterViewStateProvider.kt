/*
 * Gives Moxy a view state for MainPresenter; each getViewState call returns a new MainView$$State.
 */
package com.dortevel.android.presentation.ui.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MainPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MainView$$State`()
}
