/*
 * Gives the presenter its view state by returning a new ProjectsView$$State, which holds view
 * commands for ProjectsView.
 */
package com.dortevel.android.presentation.presenter.tasks.project

import com.dortevel.android.presentation.view.tasks.`ProjectsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProjectPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProjectsView$$State`()
}
