package com.dortevel.android.presentation.presenter

import com.dortevel.android.presentation.view.`ConfirmationEmailInfoView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new ConfirmationEmailInfoView$$State for this presenter's view.
 */
class `ConfirmationEmailInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ConfirmationEmailInfoView$$State`()
}
