/*
 * Moxy asks this provider for the template list's command recorder; every getViewState call
 * returns a fresh state, so no commands survive from a previous one.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks.create

import com.dortevel.android.presentation.view.tasks.`TaskCreateChooseTemplateView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new TaskCreateChooseTemplateView$$State for this presenter's view.
 */
class `TaskCreateChooseTemplatePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `TaskCreateChooseTemplateView$$State`()
}
