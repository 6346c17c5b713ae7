/*
 * Hands Moxy a new RelationTaskFilterSelectionView$$State on every getViewState call, and that
 * MvpViewState object is what viewState commands go through.
 */
package com.dortevel.android.presentation.presenter.tasks.filters

import com.dortevel.android.presentation.view.tasks.`RelationTaskFilterSelectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `RelationTaskSelectionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `RelationTaskFilterSelectionView$$State`()
}
