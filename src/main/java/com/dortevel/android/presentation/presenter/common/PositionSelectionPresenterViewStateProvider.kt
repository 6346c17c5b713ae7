/*
 * Gives moxy a new PositionSelectionView$$State each time it requests the view state from this
 * provider.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.presentation.view.common.`PositionSelectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PositionSelectionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PositionSelectionView$$State`()
}
