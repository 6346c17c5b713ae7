package com.dortevel.android.presentation.presenter

import com.dortevel.android.presentation.view.`ChangeEmailView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new ChangeEmailView$$State for this presenter's view.
 */
class `ChangeEmailPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ChangeEmailView$$State`()
}
