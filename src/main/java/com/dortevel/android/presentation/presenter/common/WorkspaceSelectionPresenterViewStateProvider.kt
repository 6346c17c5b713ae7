/*
 * Supplies Moxy with a new WorkspaceSelectionView$$State as the view state for
 * WorkspaceSelectionPresenter.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.presentation.view.common.`WorkspaceSelectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `WorkspaceSelectionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WorkspaceSelectionView$$State`()
    }

}
