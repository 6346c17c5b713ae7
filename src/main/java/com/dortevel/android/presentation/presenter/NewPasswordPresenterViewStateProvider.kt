package com.dortevel.android.presentation.presenter

import com.dortevel.android.presentation.view.`NewPasswordView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new NewPasswordView$$State for this presenter's view.
 */
class `NewPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `NewPasswordView$$State`()
}
