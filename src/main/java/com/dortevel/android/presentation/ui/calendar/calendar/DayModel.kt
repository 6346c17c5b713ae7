package com.dortevel.android.presentation.ui.calendar.calendar

import java.io.Serializable

/**
 * One cell of a month grid: its date, whether it lies in the shown month, and the day's events.
 * Serializable, because a month page keeps its cells in its arguments.
 */
class DayModel : Serializable {

    var day: Int = 0
    var isToday: Boolean = false

    /**
     * Head of the day's event chain; [events] holds the titles along that chain.
     */
    var eventInfo: EventInfo? = null
        private set
    var events: Array<String>? = null
        private set

    private var month: Int = 0
    private var year: Int = 0
    private var enable: Boolean = false

    fun getMonth(): Int = month

    fun setMonth(month: Int) {
        this.month = month
    }

    fun getYear(): Int = year

    fun setYear(year: Int) {
        this.year = year
    }

    fun isenable(): Boolean = enable

    fun setIsenable(enable: Boolean) {
        this.enable = enable
    }

    fun setEventInfo(eventInfo: EventInfo?) {
        this.eventInfo = eventInfo
        val titles = ArrayList<String>()
        var node = eventInfo
        while (node != null) {
            titles.add(node.title.orEmpty())
            node = node.nextnode
        }
        events = if (titles.isEmpty()) null else titles.toTypedArray()
    }
}
