/*
 * Gives Moxy a fresh TaskWorklogJournalView$$State instance as the view state for
 * TaskWorkLogJournalPresenter.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.presentation.view.tasks.`TaskWorklogJournalView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TaskWorkLogJournalPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `TaskWorklogJournalView$$State`()
    }
}
