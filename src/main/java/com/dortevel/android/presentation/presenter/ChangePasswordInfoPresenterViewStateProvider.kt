package com.dortevel.android.presentation.presenter

import com.dortevel.android.presentation.view.`ChangePasswordInfoView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new ChangePasswordInfoView$$State for this presenter's view.
 */
class `ChangePasswordInfoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ChangePasswordInfoView$$State`()
}
