package com.dortevel.android.presentation.presenter

import com.dortevel.android.presentation.view.`ForgotPasswordView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new ForgotPasswordView$$State for this presenter's view.
 */
class `ForgotPasswordPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ForgotPasswordView$$State`()
}
