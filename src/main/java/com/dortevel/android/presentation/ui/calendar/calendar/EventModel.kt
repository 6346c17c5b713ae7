/*
 * Holds one calendar entry's name, date, integer type and optional interval text, and orders
 * entries by date alone. ViewType maps integer codes to layout kinds.
 */
package com.dortevel.android.presentation.ui.calendar.calendar

import org.joda.time.LocalDate

class EventModel(var eventname: String, var localDate:LocalDate, val type:Int, val timeInterval:String = ""):
    Comparable<EventModel> {

    var color = 0

    enum class ViewType(val index:Int) {
        Order(0),
        Task(5),
        ExtraSpace(100),
        LiteSpace(200),
        Footer(1),
        Range(3),
        NoPlanLayout(2),
        NoPlanLiteSpace(1000),
        ExtraBottomSpaceBottom(6),
        ExtraBottomSpaceTop(7);
        companion object {
            /**
             * Codes with no match fall back to NoPlanLayout, so findByIndex(4) returns
             * NoPlanLayout.
             */
            fun findByIndex(index:Int): ViewType = values().find { it.index == index } ?: NoPlanLayout
        }
    }

    override fun compareTo(other: EventModel): Int {
        // Only the date is compared, so two events on the same day compare as equal.
        return this.localDate.compareTo(other.localDate)
    }
}
