/*
 * Gives Moxy a new `AssetListView$$State` each time it asks this provider for AssetListPresenter's
 * view state.
 */
package com.dortevel.android.presentation.ui.assets.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AssetListPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AssetListView$$State`()
    }
}
