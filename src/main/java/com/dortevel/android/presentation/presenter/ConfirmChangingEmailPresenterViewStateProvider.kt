package com.dortevel.android.presentation.presenter

import com.dortevel.android.presentation.view.`ConfirmChangingEmailView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new ConfirmChangingEmailView$$State for this presenter's view.
 */
class `ConfirmChangingEmailPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ConfirmChangingEmailView$$State`()
}
