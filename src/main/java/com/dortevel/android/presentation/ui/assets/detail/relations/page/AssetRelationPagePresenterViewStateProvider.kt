/*
 * Supplies Moxy with the generated view-state object that records and replays commands for
 * AssetRelationPageView.
 */
package com.dortevel.android.presentation.ui.assets.detail.relations.page

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AssetRelationPagePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AssetRelationPageView$$State`()
    }
}
