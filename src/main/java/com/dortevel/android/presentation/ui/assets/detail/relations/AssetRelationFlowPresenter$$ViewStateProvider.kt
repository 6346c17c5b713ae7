/*
 * Supplies Moxy with an AssetRelationFlowView$$State instance as the view state for
 * AssetRelationFlowPresenter.
 */
package com.dortevel.android.presentation.ui.assets.detail.relations

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AssetRelationFlowPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AssetRelationFlowView$$State`()
}
