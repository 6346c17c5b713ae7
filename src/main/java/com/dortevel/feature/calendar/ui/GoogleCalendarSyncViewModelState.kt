/*
 * Screen states for the Google Calendar sync view model, each of which carries the same
 * StateModel.
 */
package com.dortevel.feature.calendar.ui

internal sealed class GoogleCalendarSyncViewModelState(val model: StateModel) {

    /**
     * The view model copies this model from one state to the next.
     */
    data class StateModel(
        val workSpaceName: String? = null
    )

    class Main(model: StateModel) : GoogleCalendarSyncViewModelState(model)
    class Loading(model: StateModel) : GoogleCalendarSyncViewModelState(model)
    class Success(model: StateModel) : GoogleCalendarSyncViewModelState(model)
    class Error(model: StateModel) : GoogleCalendarSyncViewModelState(model)
}
