package com.dortevel.android.presentation.presenter

import com.dortevel.android.presentation.view.`WelcomeView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new WelcomeView$$State for this presenter's view.
 */
class `WelcomePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `WelcomeView$$State`()
}
