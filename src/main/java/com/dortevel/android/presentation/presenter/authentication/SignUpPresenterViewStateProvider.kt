/*
 * Moxy view-state provider that hands SignUpPresenter a fresh SignUpView$$State, which records
 * view commands for attached views.
 */
package com.dortevel.android.presentation.presenter.authentication

import com.dortevel.android.presentation.view.`SignUpView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SignUpPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SignUpView$$State`()
}
