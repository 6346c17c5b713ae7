/*
 * Gives Moxy the CategoryListSelectionView state that records view commands for
 * CategoryExpandablePresenter so they can be replayed to a reattached view.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.presentation.view.common.`CategoryListSelectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CategoryExpandablePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CategoryListSelectionView$$State`()
    }
}
