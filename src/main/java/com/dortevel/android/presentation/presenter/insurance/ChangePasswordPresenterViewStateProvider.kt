/*
 * Gives Moxy the view state for ChangePasswordPresenter by creating a new
 * ChangePasswordView$$State on each request.
 */
package com.dortevel.android.presentation.presenter.insurance

import com.dortevel.android.presentation.view.insurance.`ChangePasswordView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChangePasswordPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChangePasswordView$$State`()
    }
}
