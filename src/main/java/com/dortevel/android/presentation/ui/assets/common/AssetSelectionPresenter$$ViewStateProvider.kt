/*
 * Gives Moxy the view state for AssetSelectionPresenter: a new `BaseBottomSelectionView$$State`,
 * typed as Any, which records commands sent to the view.
 */
package com.dortevel.android.presentation.ui.assets.common

import com.dortevel.android.presentation.view.common.`BaseBottomSelectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AssetSelectionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `BaseBottomSelectionView$$State`<Any>()
    }
}
