package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.presentation.view.common.`SprintSelectionView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies Moxy with the view state for [SprintSelectionPresenter]; Moxy finds this class by its name.
 */
open class `SprintSelectionPresenter$$ViewStateProvider`: ViewStateProvider() {
    /**
     * A new state object is built on each call; Moxy replays its recorded commands to attached
     * views.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SprintSelectionView$$State`()
    }
}
