/*
 * Gives Moxy a new TeamView$$State each time it asks for the view state of the team presenter.
 */
package com.dortevel.android.presentation.presenter.team

import com.dortevel.android.presentation.view.team.`TeamView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `TeamPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TeamView$$State`()
}
