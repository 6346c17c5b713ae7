/*
 * Gives Moxy the view state for the backlog send-to-work presenter and builds a new
 * BacklogSendToWorkTaskView$$State on every getViewState call.
 */
package com.dortevel.android.presentation.presenter.tasks.backlog

import com.dortevel.android.presentation.view.tasks.`BacklogSendToWorkTaskView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BacklogSendToWorkTaskPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BacklogSendToWorkTaskView$$State`()
    }
}
