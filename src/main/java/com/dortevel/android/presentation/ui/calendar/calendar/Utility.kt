package com.dortevel.android.presentation.ui.calendar.calendar

import android.os.Bundle
import org.joda.time.LocalDate

object Utility {

    /**
     * The events the calendar was opened with, stored in its arguments under CALENDAR_EVENTS;
     * empty when there are none.
     */
    @Suppress("UNCHECKED_CAST")
    fun readCalendarEvent(arguments: Bundle?): HashMap<LocalDate, EventInfo> =
        arguments?.getSerializable(CalendarFragment.CALENDAR_EVENTS) as? HashMap<LocalDate, EventInfo> ?: HashMap()
}
