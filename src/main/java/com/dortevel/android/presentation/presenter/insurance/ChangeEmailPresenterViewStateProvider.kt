/*
 * Gives Moxy the view state for ChangeEmailPresenter by creating a new ChangeEmailView$$State on
 * each request.
 */
package com.dortevel.android.presentation.presenter.insurance

import com.dortevel.android.presentation.view.insurance.`ChangeEmailView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChangeEmailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChangeEmailView$$State`()
    }
}
