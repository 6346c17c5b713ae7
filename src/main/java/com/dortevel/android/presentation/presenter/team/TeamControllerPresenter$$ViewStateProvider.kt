/*
 * Gives Moxy a new TeamControllerView$$State each time it asks for the view state of the
 * controller presenter.
 */
package com.dortevel.android.presentation.presenter.team

import com.dortevel.android.presentation.view.team.`TeamControllerView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `TeamControllerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TeamControllerView$$State`()
}
