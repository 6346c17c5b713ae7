/*
 * Gives Moxy the generated view state that backs AssetFormPresenter's viewState calls.
 */
package com.dortevel.android.presentation.ui.assets.form

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AssetFormPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AssetFormView$$State`()
}
