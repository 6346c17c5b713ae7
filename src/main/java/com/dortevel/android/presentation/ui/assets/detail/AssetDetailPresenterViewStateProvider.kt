/*
 * Supplies a new AssetDetailView$$State as the Moxy view state for AssetDetailPresenter.
 */
package com.dortevel.android.presentation.ui.assets.detail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AssetDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AssetDetailView$$State`()
}
