/*
 * Builds the dashboard's screen state for one workspace and entity: today's active and expired
 * task counts, worklog totals, the current or next calendar task, the weekday label, a
 * notification flag and whether the calendar sync widget is hidden. update() cancels any earlier
 * load and starts a coroutine that runs the four use-case flows in a fixed order; collect suspends
 * until a flow completes, so each query starts only after the one before it finishes. Every write
 * to the state goes through a compareAndSet retry loop on the latest value. This lets the load
 * coroutine, the notification collector and the widget toggle each change their own fields without
 * overwriting the others.
 */
package com.dortevel.feature.dashboard.ui

import com.dortevel.feature.calendar.domain.usecase.GetAttendeeRecordsUseCase
import com.dortevel.feature.tasks.domain.usecases.GetExpiringTasksUseCase
import com.dortevel.feature.worklog.domain.usecases.GetWorklogReportsUseCase
import com.dortevel.mobile.viewmodel.ViewModel
import com.dortevel.specification.api.googlecalendar.CalendarSettings
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.WorkspaceId
import java.time.DayOfWeek
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.atTime
import kotlinx.datetime.minus
import kotlinx.datetime.toLocalDateTime

/**
 * workspaceId and entityId are var because update() can replace them; every query built after that
 * uses the new values.
 */
class DashboardViewModel(
    private var workspaceId: WorkspaceId,
    private var entityId: EntityId,
    private val calendarSettings: CalendarSettings,
    private val getAttendeeRecordsUseCase: GetAttendeeRecordsUseCase,
    private val getExpiringTasksUseCase: GetExpiringTasksUseCase,
    private val getWorklogReportsUseCase: GetWorklogReportsUseCase,
) : ViewModel() {
    /**
     * Sole source of screen state. Writers copy the current value and retry compareAndSet until no
     * concurrent write has slipped in between the read and the swap.
     */
    private val _state: MutableStateFlow<DashboardViewModelState> = MutableStateFlow(DashboardViewModelState())

    val state: StateFlow<DashboardViewModelState> = _state.asStateFlow()

    /**
     * Holds the running load so the next update() can cancel it, which stops the old coroutine
     * from writing results for previous ids or an earlier day.
     */
    private var loadJob: Job? = null

    /**
     * The widget flag is set before the first load, so it is already correct while the data is
     * still loading.
     */
    init {
        checkCalendarSyncWidget()
        update()
    }

    fun update(
        _workspaceId: WorkspaceId? = null,
        _entityId: EntityId? = null,
    ) {
        // A null argument keeps the current id. A non-null one is stored before the queries are
        // built, so it applies to this load and to later calls made without arguments.
        _workspaceId?.also { workspaceId = it }
        _entityId?.also { entityId = it }

        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // moment and dateTime come from two separate now() reads, so near midnight they can
            // fall on different days.
            val tz = TimeZone.currentSystemDefault()
            val moment = Clock.System.now()
            val dateTime = Clock.System.now().toLocalDateTime(tz)

            // atStartOfDayIn finds the first instant of the local day, which is correct even on a
            // day whose start is shifted by a clock change.
            val dateStart = dateTime.date.atStartOfDayIn(tz).toLocalDateTime(tz)
            // dateTimeString drops the seconds, so the task and worklog queries send this end
            // bound as 23:59.
            val dateEnd = dateTime.date.atTime(23, 59, 59)
            // Steps back dayOfMonth - 1 days to reach the 1st of the month, then truncates to
            // midnight. On the 17th it subtracts 16 days, and on the 1st it subtracts 0.
            val startOfTheMonth = moment.minus(moment.toLocalDateTime(tz).dayOfMonth - 1, DateTimeUnit.DAY, tz)
                .toLocalDateTime(tz).date.atStartOfDayIn(tz).toLocalDateTime(tz)

            // This query sends LocalDateTime.toString() in ISO form, while the task and worklog
            // queries use the dd.MM.yyyy HH:mm form from dateTimeString.
            val queryAttendees = hashMapOf(
                "employee" to entityId.value,
                "date_start" to dateStart.toString(),
                "date_end" to dateEnd.toString(),
            )

            // Only the response's count is read, so a single item is requested. This query asks
            // for overdue tasks in the listed statuses that are assigned to this entity.
            val queryTasksExpired = hashMapOf(
                "limit" to "1",
                "offset" to "0",
                "status" to "todo,progress,review,pending",
                "subordinates" to "false",
                "expired" to "true",
                "access" to "full",
                "my_tasks" to entityId.value,
            )

            // Counts unfinished tasks whose end date falls between today's midnight and 23:59.
            val queryTasksActive = hashMapOf(
                "limit" to "1",
                "offset" to "0",
                "status" to "todo,progress,review,pending",
                "subordinates" to "false",
                "access" to "full",
                "date_end_gte" to dateTimeString(dateStart),
                "date_end_lte" to dateTimeString(dateEnd),
                "my_tasks" to entityId.value,
            )

            // The worklog window runs from the start of the current month to the end of today.
            val queryWorklogs = hashMapOf(
                "started_at_gte" to dateTimeString(startOfTheMonth),
                "started_at_lte" to dateTimeString(dateEnd),
                "employee" to entityId.value,
            )

            // catch swallows the failure, clears isLoading and stores the stack trace in message.
            // The flow then completes normally and the later queries still run.
            getExpiringTasksUseCase(
                workspaceId,
                queryTasksActive
            ).catch { e ->
                while (true) {
                    val oldState = _state.value
                    if (_state.compareAndSet(
                            oldState,
                            oldState.copy(
                                isLoading = false,
                                message = "Active: " + e.stackTraceToString(),
                            ),
                        )
                    ) break
                }
            }.collect {
                // A null response leaves activeTasks null rather than 0.
                while (true) {
                    val oldState = _state.value
                    if (_state.compareAndSet(
                            oldState,
                            oldState.copy(
                                activeTasks = it?.count,
                            ),
                        )
                    ) break
                }
            }

            getExpiringTasksUseCase(
                workspaceId,
                queryTasksExpired
            ).catch { e ->
                while (true) {
                    val oldState = _state.value
                    if (_state.compareAndSet(
                            oldState,
                            oldState.copy(
                                isLoading = false,
                                message = "Expired: " + e.stackTraceToString(),
                            ),
                        )
                    ) break
                }
            }.collect {
                while (true) {
                    val oldState = _state.value
                    if (_state.compareAndSet(
                            oldState,
                            oldState.copy(
                                expiredTasks = it?.count,
                            ),
                        )
                    ) break
                }
            }

            getWorklogReportsUseCase(
                workspaceId,
                queryWorklogs
            ).catch { e ->
                while (true) {
                    val oldState = _state.value
                    if (_state.compareAndSet(
                            oldState,
                            oldState.copy(
                                isLoading = false,
                                message = "Worklog: " + e.stackTraceToString(),
                            ),
                        )
                    ) break
                }
            }.collect {
                // The report is keyed first by the entity id and then by a dateString key. Day 5
                // of month 3, for example, becomes "05.03." followed by the year. worklogToday is
                // 0 when the entity or today's date is absent.
                val worklogReportsMap = it.data[entityId.value]
                val worklogToday = worklogReportsMap?.get(dateString(Clock.System.now().toLocalDateTime(tz)))

                // Adds up the entity's value for every date listed in the response's dates,
                // counting missing entries as 0. The total is stored as worklogMonth.
                var worklogWeek = 0L
                it.dates.forEach { dateString ->
                    worklogWeek += worklogReportsMap?.get(dateString) ?: 0L
                }

                while (true) {
                    val oldState = _state.value
                    if (_state.compareAndSet(
                            oldState,
                            oldState.copy(
                                worklogToday = worklogToday ?: 0,
                                worklogMonth = worklogWeek,
                            ),
                        )
                    ) break
                }
            }

            getAttendeeRecordsUseCase(
                workspaceId,
                queryAttendees
            ).onStart {
                // isLoading is true only while attendee records are loading. Both the
                // collect and catch below reset it to false.
                while (true) {
                    val oldState = _state.value
                    // The weekday label and day number come from a fresh clock read taken when the
                    // attendee flow starts, not when update() was called.
                    val currentDate = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
                    if (_state.compareAndSet(
                            oldState,
                            oldState.copy(
                                dayName = dayOfWeekLocalized(currentDate.dayOfWeek),
                                dayOfMonth = currentDate.dayOfMonth.toString(),
                                isLoading = true,
                            )
                        )
                    ) break
                }
            }.catch { e ->
                while (true) {
                    val oldState = _state.value
                    if (_state.compareAndSet(
                            oldState,
                            oldState.copy(
                                isLoading = false,
                                message = e.toString(),
                            ),
                        )
                    ) break
                }
            }.collect {
                // The entries' dateStart and dateEnd are compared as epoch milliseconds against
                // this value.
                val now = Clock.System.now().toEpochMilliseconds()
                // Keeps only entries whose relation type is "task" and whose status is not
                // "rejected", ordered by start; entries with a null relation are dropped.
                val orderedTasks = it.results
                    .sortedBy { item -> item.dateStart }
                    .filter { item ->
                        item.relation?.type == "task" && item.status != "rejected"
                    }

                // The first task in progress wins. If none is in progress, the earliest task yet
                // to start is used, and if neither exists, current is null. With tasks at
                // 9:00–9:30, 11:00 and 14:00 and the time at 10:00, current is the 11:00 task.
                val current =
                    orderedTasks.firstOrNull { item -> item.dateStart <= now && item.dateEnd > now }
                        ?: orderedTasks.firstOrNull { item -> item.dateStart > now }

                while (true) {
                    val oldState = _state.value
                    if (_state.compareAndSet(
                            oldState,
                            oldState.copy(
                                eventName = current?.title,
                                eventStartTime = current?.let { item ->
                                    val date = Instant.fromEpochMilliseconds(item.dateStart)
                                        .toLocalDateTime(TimeZone.currentSystemDefault())
                                    // Formats the start as HH:mm in the device time zone, so 9:05
                                    // becomes "09:05".
                                    date.hour.toString().padStart(2, '0') + ":" + date.minute.toString()
                                        .padStart(2, '0')
                                },
                                eventEndTime = current?.let { item ->
                                    val date = Instant.fromEpochMilliseconds(item.dateEnd)
                                        .toLocalDateTime(TimeZone.currentSystemDefault())
                                    date.hour.toString().padStart(2, '0') + ":" + date.minute.toString()
                                        .padStart(2, '0')
                                },
                                remainingEventsCount = orderedTasks.filter { item -> item.dateStart > (current?.dateStart ?: now) }.size,
                                hideGoogleCalendarSyncWidget = calendarSettings.syncEnabled || calendarSettings.hideWidget,
                                isLoading = false,
                                isHasNotifications = oldState.isHasNotifications,
                            ),
                        )
                    ) break
                }
            }
        }
    }

    /**
     * Builds the dd.MM.yyyy key that the worklog report map uses. Padding has no effect on
     * four-digit years.
     */
    fun dateString(localDateTime: LocalDateTime) =
        localDateTime.date.dayOfMonth.toString().padStart(2, '0') + "." +
                localDateTime.date.monthNumber.toString().padStart(2, '0') + "." +
                localDateTime.date.year.toString().padStart(2, '0')

    /**
     * Same format plus HH:mm; seconds are dropped.
     */
    fun dateTimeString(localDateTime: LocalDateTime) =
        localDateTime.date.dayOfMonth.toString().padStart(2, '0') + "." +
                localDateTime.date.monthNumber.toString().padStart(2, '0') + "." +
                localDateTime.date.year.toString().padStart(2, '0') + " " +
                localDateTime.time.hour.toString().padStart(2, '0') + ":" +
                localDateTime.time.minute.toString().padStart(2, '0')

    /**
     * Maps each weekday to its Russian name for the dashboard header.
     */
    fun dayOfWeekLocalized(dayOfWeek: DayOfWeek) =
        when (dayOfWeek) {
            DayOfWeek.MONDAY -> "Понедельник"
            DayOfWeek.TUESDAY -> "Вторник"
            DayOfWeek.WEDNESDAY -> "Среда"
            DayOfWeek.THURSDAY -> "Четверг"
            DayOfWeek.FRIDAY -> "Пятница"
            DayOfWeek.SATURDAY -> "Суббота"
            DayOfWeek.SUNDAY -> "Воскресенье"
            else -> ""
        }

    /**
     * Persists the flag in calendarSettings, then recomputes hideGoogleCalendarSyncWidget so the
     * state updates without a reload.
     */
    fun hideGoogleCalendarSyncWidget() {
        calendarSettings.hideWidget = true
        checkCalendarSyncWidget()
    }

    /**
     * Runs in viewModelScope outside loadJob, so update() does not cancel it. Each call adds
     * another collector that lives until the scope ends. The state is written only when the
     * incoming value differs from the stored one.
     */
    fun setNotificationsState(notificationsState: StateFlow<Boolean>) {
        viewModelScope.launch {
            notificationsState.collectLatest {
                if (state.value.isHasNotifications != it) {
                    while (true) {
                        val oldState = _state.value
                        if (_state.compareAndSet(
                                oldState,
                                oldState.copy(isHasNotifications = it)
                            )
                        ) break
                    }
                }
            }
        }
    }

    /**
     * Writes only the widget flag. The widget is hidden when calendar sync is already enabled or
     * the user has dismissed it.
     */
    private fun checkCalendarSyncWidget() {
        while (true) {
            val oldState = _state.value
            if (_state.compareAndSet(
                    oldState,
                    oldState.copy(
                        hideGoogleCalendarSyncWidget = calendarSettings.syncEnabled || calendarSettings.hideWidget
                    )
                )
            ) break
        }
    }
}
