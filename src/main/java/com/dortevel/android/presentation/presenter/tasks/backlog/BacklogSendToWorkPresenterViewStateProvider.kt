package com.dortevel.android.presentation.presenter.tasks.backlog

import com.dortevel.android.presentation.view.tasks.`BacklogSendToWorkView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new BacklogSendToWorkView$$State for this presenter's view.
 */
class `BacklogSendToWorkPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `BacklogSendToWorkView$$State`()
}
