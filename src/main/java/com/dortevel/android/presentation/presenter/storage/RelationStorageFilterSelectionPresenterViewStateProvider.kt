/*
 * Gives the storage relation presenter Moxy's generated state for RelationTaskFilterSelectionView,
 * so both screens share one view state type.
 */
package com.dortevel.android.presentation.presenter.storage

import com.dortevel.android.presentation.view.tasks.`RelationTaskFilterSelectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its class name
class `RelationStorageFilterSelectionPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new state object on each call.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RelationTaskFilterSelectionView$$State`()
    }
}
