/*
 * Holds the events calendar screen's state as three read-only StateFlows: the events grouped by
 * date, the selected calendar type (starting at Day), and the current time (starting null). The
 * screen calls initCurrentData once it has the event map. That call publishes the map and then
 * derives the current time from it. onCalendarTypeChanged and onCurrentTimeChanged replace their
 * values directly.
 */
package com.dortevel.android.presentation.ui.eventscalendar

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.dortevel.android.presentation.ui.calendar.calendar.EventInfo
import com.dortevel.android.presentation.ui.calendar.calendar.popup.SelectCalendarTypePopupWindow

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.joda.time.LocalDate

class EventsCalendarViewModel(savedStateHandle: SavedStateHandle): ViewModel() {
    private val EVENTS_EXTRA = "CALENDAR_EVENTS"

    private val _allEventsFlow = MutableStateFlow<HashMap<LocalDate, ArrayList<EventInfo>>?>(null)
    val allEventsFlow = _allEventsFlow.asStateFlow()

    private val _calendarTypeFlow = MutableStateFlow(SelectCalendarTypePopupWindow.CalendarType.Day)
    val calendarTypeFlow = _calendarTypeFlow.asStateFlow()

    private val _currentTimeFlow = MutableStateFlow<Calendar?>(null)
    val currentTimeFlow = _currentTimeFlow.asStateFlow()

    init {
        val eventsFromStorage: HashMap<LocalDate, ArrayList<EventInfo>> = savedStateHandle[EVENTS_EXTRA] ?: HashMap()
    }

    /**
     * Publishes the map first and then sets the current time from it, so both flows change in one
     * call.
     */
    fun initCurrentData(data: HashMap<LocalDate, ArrayList<EventInfo>>){
        _allEventsFlow.value = data
        initCurrentTime(data)
    }

    /**
     * An empty map leaves the current time unchanged, so it stays null if nothing set it before.
     * HashMap order is unspecified, so the first list is not necessarily the earliest date. An
     * empty first list gives the present moment. Otherwise the first event's starttime is read as
     * epoch milliseconds.
     */
    private fun initCurrentTime(data: HashMap<LocalDate, ArrayList<EventInfo>>) {
        if (data.isNotEmpty()) {
            val firstEvents = data.values.first()
            if (firstEvents.isEmpty()) {
                _currentTimeFlow.value = Calendar.getInstance().apply { time = Date() }
            } else {
                _currentTimeFlow.value = Calendar.getInstance().apply { time =  Date(firstEvents.first().starttime) }
            }
        }
    }

    fun onCalendarTypeChanged(calendarType: SelectCalendarTypePopupWindow.CalendarType) {
        _calendarTypeFlow.value = calendarType
    }

    fun onCurrentTimeChanged(calendar: Calendar) {
        _currentTimeFlow.value = calendar
    }
}
