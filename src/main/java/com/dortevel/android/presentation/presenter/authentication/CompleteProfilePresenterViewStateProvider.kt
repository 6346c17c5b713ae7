/*
 * Gives Moxy a new CompleteProfileView$$State on each request, which stores and replays view
 * commands for CompleteProfilePresenter.
 */
package com.dortevel.android.presentation.presenter.authentication

import com.dortevel.android.presentation.view.authentication.`CompleteProfileView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CompleteProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CompleteProfileView$$State`()
    }
}
