/*
 * Gives moxy a new TasksView$$State each time it asks for this presenter's view state.
 */
package com.dortevel.android.presentation.ui.tasks.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TasksPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TasksView$$State`()
}
