/*
 * Supplies Moxy with a new AssetManagerListView$$State each time the presenter's view state is
 * requested.
 */
package com.dortevel.android.presentation.ui.assets.list.managers

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AssetManagerListPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AssetManagerListView$$State`()
    }
}
