/*
 * Gives Moxy the view state for ConfirmActionPresenter by creating a new ConfirmActionView$$State
 * on each request.
 */
package com.dortevel.android.presentation.presenter.insurance

import com.dortevel.android.presentation.view.insurance.`ConfirmActionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ConfirmActionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ConfirmActionView$$State`()
    }
}
