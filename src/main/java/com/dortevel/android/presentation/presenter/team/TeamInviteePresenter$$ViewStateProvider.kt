/*
 * Gives Moxy a new TeamInviteeView$$State each time it asks TeamInviteePresenter for the view
 * state that records and replays view commands.
 */
package com.dortevel.android.presentation.presenter.team

import com.dortevel.android.presentation.view.team.`TeamInviteeView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `TeamInviteePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `TeamInviteeView$$State`()
    }
}
