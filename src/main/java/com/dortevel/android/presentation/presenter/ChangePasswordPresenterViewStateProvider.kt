package com.dortevel.android.presentation.presenter

import com.dortevel.android.presentation.view.`ChangePasswordView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new ChangePasswordView$$State for this presenter's view.
 */
class `ChangePasswordPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ChangePasswordView$$State`()
}
