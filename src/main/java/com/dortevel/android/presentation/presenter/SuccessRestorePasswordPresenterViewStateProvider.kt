package com.dortevel.android.presentation.presenter

import com.dortevel.android.presentation.view.`SuccessRestorePasswordView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new SuccessRestorePasswordView$$State for this presenter's view.
 */
class `SuccessRestorePasswordPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SuccessRestorePasswordView$$State`()
}
