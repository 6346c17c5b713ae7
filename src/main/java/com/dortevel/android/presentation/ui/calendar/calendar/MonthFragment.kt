package com.dortevel.android.presentation.ui.calendar.calendar

import androidx.fragment.app.Fragment
import com.dortevel.android.presentation.ui.eventscalendar.EventsMonthFragment
import org.joda.time.LocalDate

/**
 * Month pages of the calendar screen are the events calendar's month pages: this only turns the
 * calendar's day chains into the per-day lists those pages take.
 */
object MonthFragment {

    fun newInstance(
        month: Int,
        year: Int,
        firstday: Int,
        dayModels: ArrayList<DayModel>,
        alleventlist: HashMap<LocalDate, EventInfo>,
        singleitemheight: Int,
        montheventlist: HashMap<LocalDate, EventInfo>
    ): Fragment {
        val eventsByDay = HashMap<LocalDate, ArrayList<EventInfo>>()
        for ((date, head) in alleventlist) {
            val events = ArrayList<EventInfo>()
            var node: EventInfo? = head
            while (node != null) {
                events.add(node)
                node = node.nextnode
            }
            eventsByDay[date] = events
        }
        return EventsMonthFragment.newInstance(month, year, firstday, dayModels, eventsByDay, singleitemheight, montheventlist)
    }
}
