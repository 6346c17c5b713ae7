/*
 * Unlike the other providers, this one returns the shared generic BaseBottomSelectionView$$State
 * typed to CounterpartWorkspace, a new instance per call.
 */
package com.dortevel.android.presentation.ui.workspaces.counterparts

import com.dortevel.android.domain.entities.orders.CounterpartWorkspace
import com.dortevel.android.presentation.view.common.`BaseBottomSelectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CounterpartWorkspaceSelectionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `BaseBottomSelectionView$$State`<CounterpartWorkspace>()
}
