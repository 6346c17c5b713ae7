/*
 * Moxy calls getViewState to get the state that records this presenter's view commands; each call
 * creates a new one with an empty queue.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks.create

import com.dortevel.android.presentation.view.tasks.`TaskCreateChooseKindView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new TaskCreateChooseKindView$$State for this presenter's view.
 */
class `TaskCreateChooseKindPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `TaskCreateChooseKindView$$State`()
}
