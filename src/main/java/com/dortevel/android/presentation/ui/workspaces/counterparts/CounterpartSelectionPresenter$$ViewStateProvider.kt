/*
 * Gives Moxy the view state for counterpart selection: a bottom selection view state holding
 * Counterpart items.
 */
package com.dortevel.android.presentation.ui.workspaces.counterparts

import com.dortevel.android.domain.entities.orders.Counterpart
import com.dortevel.android.presentation.view.common.`BaseBottomSelectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CounterpartSelectionPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new state instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> =
        `BaseBottomSelectionView$$State`<Counterpart>()
}
