/*
 * Returns a new TeamRequestsView$$State per call, the command queue for the team requests view.
 */
package com.dortevel.android.presentation.ui.team.requests

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TeamRequestsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TeamRequestsView$$State`()
}
