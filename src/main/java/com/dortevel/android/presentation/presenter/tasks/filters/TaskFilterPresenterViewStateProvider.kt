/*
 * Gives the presenter a new TaskFilterView$$State, the Moxy view state that keeps and replays
 * commands for TaskFilterView.
 */
package com.dortevel.android.presentation.presenter.tasks.filters

import com.dortevel.android.presentation.view.tasks.`TaskFilterView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `TaskFilterPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TaskFilterView$$State`()
    }
}
