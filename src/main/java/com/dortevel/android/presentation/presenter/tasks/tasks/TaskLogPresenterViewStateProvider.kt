package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.presentation.view.tasks.`TaskLogView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new TaskLogView$$State for this presenter's view.
 */
class `TaskLogPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `TaskLogView$$State`()
}
