/*
 * Gives the presenter its view state: each getViewState call creates a new
 * ControllerSelectionView$$State instance, so no state is shared between calls.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.presentation.view.common.`ControllerSelectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ControllerSelectionPresenter$$ViewStateProvider` :
    ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ControllerSelectionView$$State`()
    }
}
