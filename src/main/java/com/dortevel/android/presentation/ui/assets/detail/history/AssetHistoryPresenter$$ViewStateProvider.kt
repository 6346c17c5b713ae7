/*
 * Supplies the Moxy view-state for AssetHistoryPresenter by returning a fresh
 * AssetHistoryView$$State on each request.
 */
package com.dortevel.android.presentation.ui.assets.detail.history

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AssetHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `AssetHistoryView$$State`()
    }
}
