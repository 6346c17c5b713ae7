package com.dortevel.android.presentation.ui.eventscalendar

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its generated class name
class `EventsCalendarPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Builds a new view state on every call instead of sharing one.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `EventsCalendarView$$State`()
}
