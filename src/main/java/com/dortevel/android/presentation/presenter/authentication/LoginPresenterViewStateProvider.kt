package com.dortevel.android.presentation.presenter.authentication

import com.dortevel.android.presentation.view.`LoginView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new LoginView$$State for this presenter's view.
 */
class `LoginPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `LoginView$$State`()
}
