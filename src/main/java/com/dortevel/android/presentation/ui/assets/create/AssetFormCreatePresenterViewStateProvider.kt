/*
 * Supplies Moxy with a fresh AssetFormCreateView$$State as the presenter's view state.
 */
package com.dortevel.android.presentation.ui.assets.create

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AssetFormCreatePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView>? = `AssetFormCreateView$$State`()

}
