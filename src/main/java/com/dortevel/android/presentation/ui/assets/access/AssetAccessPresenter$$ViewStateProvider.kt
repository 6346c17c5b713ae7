/*
 * Supplies Moxy with a new `AssetAccessView$$State` instance whenever AssetAccessPresenter's view
 * state is requested.
 */
package com.dortevel.android.presentation.ui.assets.access

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Looked up by name by Moxy
class `AssetAccessPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AssetAccessView$$State`()
    }
}
