package com.dortevel.android.presentation.presenter

import com.dortevel.android.presentation.view.`ConfirmationEmailView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new ConfirmationEmailView$$State for this presenter's view.
 */
class `ConfirmationEmailPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ConfirmationEmailView$$State`()
}
