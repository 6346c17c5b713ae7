/*
 * Loads attendee records for one workspace and publishes them through a state flow. The
 * constructor sets the date window to the current UTC day and takes the employee filter from its
 * argument. The setters replace these values, and fetchEvents reads them when it builds its query,
 * so they must be called before the fetch they should affect. Each fetch first posts a start
 * message, then either an error message or the records, with a synthetic record for the supplied
 * new event appended when one exists.
 */
package com.dortevel.feature.calendar.ui

import com.dortevel.feature.calendar.domain.entity.AttendeeRecordEntity
import com.dortevel.feature.calendar.domain.entity.CreateEventEntity
import com.dortevel.feature.calendar.domain.entity.RelationEntity
import com.dortevel.feature.calendar.domain.usecase.GetAttendeeRecordsUseCase
import com.dortevel.mobile.viewmodel.ViewModel
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.atTime
import kotlinx.datetime.toLocalDateTime

class EventCalendarViewModel(

    private val workspaceId: WorkspaceId,
    private val employeesIds: String,
    private val createEvent: CreateEventEntity?,
    private val getAttendeeRecordsUseCase: GetAttendeeRecordsUseCase

) : ViewModel() {

    private val _state = MutableStateFlow(EventCalendarViewModelState())
    val state: StateFlow<EventCalendarViewModelState> = _state.asStateFlow()

    private var dateStart: String = ""

    private var dateEnd: String = ""

    private var employees: String = ""

    /** The fetch running; a new fetch cancels it, so an older answer cannot overwrite a newer one. */
    private var fetching: Job? = null

    init {

        val currentInstant = Clock.System.now()
        // Today is taken in UTC, not the device time zone, so the default window follows the UTC
        // calendar day.
        val currentLocalDate = currentInstant.toLocalDateTime(TimeZone.UTC).date

        // Получаем начало текущего дня
        val startOfDayInstant = currentLocalDate.atStartOfDayIn(TimeZone.UTC)
        // Converting back to a local date-time makes both bounds print through toString in the
        // same zone-less form.
        val startOfDay = startOfDayInstant.toLocalDateTime(TimeZone.UTC)

        // Получаем конец текущего дня
        val endOfDay = currentLocalDate.atTime(23, 59, 59) // Устанавливаем 23:59:59 для конца дня

        dateStart = startOfDay.toString()
        dateEnd = endOfDay.toString()
        employees = employeesIds
    }

    fun setEmployees(employeesIds: String) {
        employees = employeesIds
    }

    fun setDates(fromDate: String, toDate: String) {
        dateStart = fromDate
        dateEnd = toDate
    }

    fun fetchEvents(){
        // The map holds the field values from the moment of the call, so a setter called later has
        // no effect on a request already running. The start message, by contrast, reads the fields
        // when the flow starts. The limit of 1000 asks for one large page.
        val queries = hashMapOf(
            "limit" to "1000",
            "date_start" to dateStart,
            "date_end" to dateEnd,
            "employee" to employees
        )

        // The old job is cancelled before the new one is stored, so only the latest launch can
        // write results.
        fetching?.cancel()
        fetching = viewModelScope.launch {

            getAttendeeRecordsUseCase(workspaceId, queries)
                .onStart { _state.update {
                    it.copy(
                        message = "Start: ${dateStart}| End: ${dateEnd} | ${employees}"
                    )
                } }
                .catch { error -> _state.update { it.copy(message = "Error: ${error.stackTraceToString()}") } }
                .collect { records ->
                    val calendarRecords = records.results.toMutableList()

                    val events = calendarRecords.filter { it.relation?.type == "template"}
                    val list = calendarRecords.filter { it.relation?.type == "task"}

                    _state.update {
                        it.copy(
                            message = "Success",
                            records = calendarRecords.apply {
                                if (createEvent != null) {
                                    val customRecordEntity = customRecordEntity(createEvent)
                                    add(customRecordEntity)
                                }
                            }
                        )
                    }
                }
        }
    }

    /**
     * Keeps the first template for each pair of relation id and employee id, treating a missing id
     * as 0. For example, two templates with relation 5 and employee 7, both with a scheduler, keep
     * only the first.
     */
    private fun createEvents(templates: List<AttendeeRecordEntity>) : Int{

        val temps = mutableListOf<AttendeeRecordEntity>()

        templates.forEach { template ->

            val employeId = template.employee?.id ?: 0
            val relationId = template.relation?.id ?: 0
            val filter = temps.find { temp ->

                temp.relation?.id == relationId && temp.employee?.id == employeId

            }
            val scheduler = template.scheduler

            // A template without a scheduler is never stored, so a later template with the same
            // pair can still be kept.
            if (filter == null && scheduler != null) {
                temps.add(template)
            }

        }

        return 0
    }

    /**
     * Builds a placeholder record with id -999 and status "accepted", taking the title and both
     * dates unchanged from the event.
     */
    private fun customRecordEntity(eventEntity: CreateEventEntity): AttendeeRecordEntity {
        val relation = RelationEntity(
            id = -999,
            type = "new",
            templateId = null
        )

        val attend = AttendeeRecordEntity(
            id = -999,
            title = eventEntity.title,
            location = null,
            dateStart = eventEntity.dateFrom,
            dateEnd = eventEntity.dateTo,
            status = "accepted",
            relation = null,
            scheduler = null,
            employee = null,
            gEventId = null,
            gEventUrl = null,
            recurringGEventId = null,
            recurringRecordId = null
        )

        return attend
    }
}
