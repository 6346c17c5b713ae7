/*
 * Supplies the presenter's view state: each getViewState call returns a new
 * TaskListAcquaintanceView$$State instance.
 */
package com.dortevel.android.presentation.ui.tasks.acquaintance

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TaskListAcquaintancePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TaskListAcquaintanceView$$State`()
    }
}
