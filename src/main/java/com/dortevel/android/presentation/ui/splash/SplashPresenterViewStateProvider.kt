/*
 * Supplies Moxy with a new SplashView state object whenever it builds view state for
 * SplashPresenter.
 */
package com.dortevel.android.presentation.ui.splash

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SplashView$$State`()
}
