/*
 * Gives Moxy a new OrderWorkLogJournalView$$State object each time it asks for this presenter's
 * view state.
 */
package com.dortevel.android.presentation.ui.orders.detail.worklog

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OrderWorkLogJournalPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrderWorkLogJournalView$$State`()
    }
}
