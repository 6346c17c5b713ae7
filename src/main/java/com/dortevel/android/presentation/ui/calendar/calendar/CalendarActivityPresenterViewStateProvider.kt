package com.dortevel.android.presentation.ui.calendar.calendar

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its generated class name
class `CalendarActivityPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns a new state object, so no state is shared between calls.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CalendarView$$State`()
    }
}
