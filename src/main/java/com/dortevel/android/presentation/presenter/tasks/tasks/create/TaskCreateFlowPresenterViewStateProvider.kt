package com.dortevel.android.presentation.presenter.tasks.tasks.create

import com.dortevel.android.presentation.view.tasks.`TaskCreateFlowView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new TaskCreateFlowView$$State for this presenter's view.
 */
class `TaskCreateFlowPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `TaskCreateFlowView$$State`()
}
