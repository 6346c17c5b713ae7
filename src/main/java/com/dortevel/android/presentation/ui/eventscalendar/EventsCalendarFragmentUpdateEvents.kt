/*
 * Rebuilds the fragment's per-day event map from the view-model records. Events generated from
 * "template" records are dropped wherever a "task" record exists for the same template and
 * employee. Task events and the remaining template events are then grouped by start date. The
 * result is stored in alleventlist, the calendar UI is refreshed, and the view switches to the day
 * layout at currentDate.
 */
package com.dortevel.android.presentation.ui.eventscalendar

import com.dortevel.android.presentation.ui.calendar.calendar.EventInfo
import com.dortevel.android.presentation.ui.calendar.calendar.popup.SelectCalendarTypePopupWindow
import com.dortevel.feature.calendar.domain.entity.AttendeeRecordEntity
import com.dortevel.feature.calendar.ui.EventCalendarViewModelState

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

internal fun EventsCalendarFragment.updateEvents(viewModelState: EventCalendarViewModelState) {
    // Keys are dates without a time, so all events starting on the same day share one list.
    val todaysEventList = HashMap<LocalDate, kotlin.collections.ArrayList<EventInfo>>()
    val allRecordEntities = ArrayList<AttendeeRecordEntity>()
    val templateRecordEntities = ArrayList<AttendeeRecordEntity>()

    // Despite the name, this keeps only records whose relation type is "template"; records with a
    // null relation are excluded.
    viewModelState.records.filterTo(allRecordEntities) { entity ->
        entity.relation?.type == "template"
    }

    viewModelState.records.filterTo(templateRecordEntities) { entity ->
        entity.relation?.type == "task"
    }

    // Template-generated events are replaced by the matching task records
    val copyOfEvents = createEventsFromTemplates(allRecordEntities).toMutableList()
    // Each task record first removes every template event with its template id and employee id.
    // For example, a task for template 7 and employee 3 drops template-7 events for employee 3 on
    // every date. The task record then adds its own event.
    templateRecordEntities.forEach { entity ->
        copyOfEvents.removeAll { it.templateId == entity.relation?.templateId?.toInt() && it.employeeId == entity.employee?.id?.toInt() }

        val startTime = LocalDateTime(entity.dateStart)
        val endTime = LocalDateTime(entity.dateEnd)
        val name = entity.relation

        val task =
            createEvent(LocalDateTime(entity.dateStart), LocalDateTime(entity.dateEnd), entity, false)

        // Appends to that day's list, or starts a new one if the day has none.
        when (val todaysEvents = todaysEventList[LocalDate(entity.dateStart)]) {
            null -> todaysEventList[LocalDate(entity.dateStart)] =
                arrayListOf(task)
            else -> {
                todaysEvents.add(task)
                todaysEventList[LocalDate(entity.dateStart)] = todaysEvents
            }
        }
    }

    // Only template events that no task record removed reach this loop, so they follow that day's
    // task events.
    copyOfEvents.forEach { event ->
        when (val todaysEvents = todaysEventList[LocalDate(event.starttime)]) {
            null -> todaysEventList[LocalDate(event.starttime)] =
                arrayListOf(event)
            else -> {
                todaysEvents.add(event)
                todaysEventList[LocalDate(event.starttime)] = todaysEvents
            }
        }
    }

    // The map is assigned before updateCalendarUi, so the refresh reads the new events.
    alleventlist = todaysEventList
    updateCalendarUi()

    onMenuClicked(SelectCalendarTypePopupWindow.CalendarType.Day)
    mWeekView?.goToDate(currentDate)
}
