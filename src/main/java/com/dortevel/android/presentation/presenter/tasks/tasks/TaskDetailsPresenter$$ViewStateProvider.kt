/*
 * Supplies Moxy with a TaskDetailsView$$State as the view state for TaskDetailsPresenter.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.presentation.view.tasks.`TaskDetailsView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TaskDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new state instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `TaskDetailsView$$State`()
}
