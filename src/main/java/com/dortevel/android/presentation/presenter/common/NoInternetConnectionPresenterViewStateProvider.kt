/*
 * Supplies the presenter with a new NoInternetConnectionView$$State instance as its view state,
 * which the view commands pass through.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.presentation.view.`NoInternetConnectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NoInternetConnectionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `NoInternetConnectionView$$State`()
    }
}
