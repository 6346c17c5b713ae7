/*
 * Gives the asset filter presenter a new AssetFilterView$$State instance as its view state.
 */
package com.dortevel.android.presentation.ui.assets.list.filter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AssetFilterPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `AssetFilterView$$State`()
}
