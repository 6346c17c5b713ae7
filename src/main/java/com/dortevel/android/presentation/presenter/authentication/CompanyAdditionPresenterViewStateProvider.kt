/*
 * Gives Moxy a new CompanyAdditionView$$State each time CompanyAdditionPresenter asks for its view
 * state.
 */
package com.dortevel.android.presentation.presenter.authentication

import com.dortevel.android.presentation.view.`CompanyAdditionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CompanyAdditionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CompanyAdditionView$$State`()
    }
}
