/*
 * Supplies a new SprintView$$State as the view state for SprintPresenter, through which the
 * presenter's viewState calls reach the view.
 */
package com.dortevel.android.presentation.presenter.sprints

import com.dortevel.android.presentation.view.tasks.`SprintView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SprintPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SprintView$$State`()
    }
}
