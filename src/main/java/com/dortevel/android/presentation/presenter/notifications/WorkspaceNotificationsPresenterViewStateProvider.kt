/*
 * Moxy calls getViewState to get the object that records this presenter's view commands; each call
 * builds a new, empty state, so nothing queued earlier carries over.
 */
package com.dortevel.android.presentation.presenter.notifications

import com.dortevel.android.presentation.view.`WorkspaceNotificationsView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new WorkspaceNotificationsView$$State for this presenter's view.
 */
class `WorkspaceNotificationsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `WorkspaceNotificationsView$$State`()
}
