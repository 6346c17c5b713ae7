/*
 * Gives Moxy a new EventsCalendarFilterView$$State as the view state for
 * EventsCalendarFilterPresenter.
 */
package com.dortevel.android.presentation.ui.eventscalendar.filter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EventsCalendarFilterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EventsCalendarFilterView$$State`()
}
