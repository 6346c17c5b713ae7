/*
 * Keeps calendar state in StateFlows: the event map read from the SavedStateHandle, the selected
 * CalendarType (Day at first) and the current time. Construction loads the map and seeds the time
 * from it, and after that only the two change methods update state.
 */
package com.dortevel.android.presentation.ui.calendar.calendar

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dortevel.android.presentation.ui.calendar.calendar.popup.SelectCalendarTypePopupWindow
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.joda.time.LocalDate

class CalendarViewModel(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _allEventsFlow = MutableStateFlow<HashMap<LocalDate, EventInfo>?>(null)
    val allEventsFlow: StateFlow<HashMap<LocalDate, EventInfo>?> = _allEventsFlow.asStateFlow()

    private val _calendarTypeFlow =
        MutableStateFlow<SelectCalendarTypePopupWindow.CalendarType>(SelectCalendarTypePopupWindow.CalendarType.Day)
    val calendarTypeFlow: StateFlow<SelectCalendarTypePopupWindow.CalendarType> =
        _calendarTypeFlow.asStateFlow()

    private val _currentTimeFlow = MutableStateFlow<Calendar?>(null)
    val currentTimeFlow: StateFlow<Calendar?> = _currentTimeFlow.asStateFlow()


    init {
        // A missing key gives an empty map, so allEventsFlow is non-null once construction ends
        // even though it starts as null.
        val data =
            savedStateHandle.get<HashMap<LocalDate, EventInfo>>("CALENDAR_EVENTS")
                ?: hashMapOf()
        _allEventsFlow.value = data
        initCurrentTime(data)
    }

    private fun initCurrentTime(data: HashMap<LocalDate, EventInfo>) {
        if (data.isNotEmpty()) {
            // HashMap order is unspecified, so this is the start of some event, not necessarily
            // the earliest one, and Date(long) reads it as epoch milliseconds; with no events
            // currentTimeFlow stays null.
            val currentTime = data.values.first().starttime
            _currentTimeFlow.value = Calendar.getInstance().apply { time = Date(currentTime) }
        }
    }

    fun onCalendarTypeChanged(calendarType: SelectCalendarTypePopupWindow.CalendarType) {
        _calendarTypeFlow.value = calendarType
    }

    fun onCurrentTimeChanged(calendar: Calendar) {
        _currentTimeFlow.value = calendar
    }
}
