/*
 * Drives a screen that creates a sub-task under an existing task. putTaskData loads the parent
 * task through the repository flow and seeds the responsible person, title and end date into
 * presenter fields, which the view then updates through onTitleChanged, onResponsibleSelected and
 * the calendar-then-time picker chain. onSaveClick validates those fields, builds a create
 * request, posts it on the IO dispatcher, stores the result in Realm as both a task and a
 * sub-task, logs an analytics event and closes the view. Loading must succeed before saving with
 * an end date set, because request() reads task.
 */
package com.dortevel.android.presentation.presenter.tasks.subtasks

import com.dortevel.android.R
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.tasks.SubTaskEntity
import com.dortevel.android.data.database.tasks.TaskEntity
import com.dortevel.android.data.network.io.request.tasks.TaskCreateRequest
import com.dortevel.android.domain.entities.Success
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.tasks.SubTaskAdditionFragmentView
import com.dortevel.components.ext.checkIfTimeLessThen
import com.dortevel.components.ext.finishDay
import com.dortevel.components.ext.inSimpleTimeFormat
import com.dortevel.components.ext.isToday
import com.dortevel.components.ext.setHoursAndMinutes
import com.dortevel.components.ext.startDay
import com.dortevel.components.ext.toCalendar
import com.dortevel.components.ext.toServerDateTime
import com.dortevel.components.ext.orElse
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import moxy.presenterScope

class SubTaskAdditionPresenter @Inject constructor(private val repository: TaskDetailsRepository) : BasePresenter<SubTaskAdditionFragmentView>() {

    var title: String? = null
    var responsibleId: Int? = null
    /**
     * Stays 0 until putTaskData runs; request() sends it as the new task's parent.
     */
    var parentTaskId = 0
    /**
     * Starts as the parent's end date and is replaced by the pickers; when null, request() sends
     * no end date.
     */
    private var dateFinishAt: Date? = null
    /**
     * Assigned only by a successful fetch in putTaskData; reading it earlier throws.
     */
    lateinit var task: Task
        private set

    var responsibleFullName: String? = null

    fun putTaskData(taskId: Int) {
        parentTaskId = taskId
        presenterScope.launch {
            // This try covers exceptions thrown by fetchTask itself, while errors inside the flow
            // go through the catch operator below.
            try {
                val result = repository.fetchTask(currentWorkspaceId, taskId)
                result
                    .onStart { viewState.showProgress() }
                    .onCompletion { viewState.hideProgress() }
                    .catch { handleError(it) }
                    .collect {
                        // Any emission that is not Success is ignored, so the fields keep their
                        // previous values.
                        if (it is Success) {
                            task = it.value
                            responsibleId = task.responsible?.id
                            responsibleFullName = task.responsible?.fullName
                            dateFinishAt = task.dateEnd
                            viewState.setupResponsibleField()
                            // Uses the presenter's own title, not the parent's, so text typed
                            // before loading finishes is kept; null becomes an empty field.
                            viewState.setupTitleField(title ?: "")
                            viewState.setupDateFinishField(dateFinishAt)
                        }
                    }
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onSaveClick() {
        if (isValid()) {
            presenterScope.launch {
                viewState.showProgress()
                try {
                    // The request is built before switching to IO, so validation state and the
                    // lateinit task are read on the presenter's thread.
                    val add = request()
                    val result = withContext(Dispatchers.IO) {
                        restApi.taskService.createTask(currentWorkspaceId, add)
                    }
                    // The same response is mapped twice: once as a sub-task linked to
                    // parentTaskId, once as a standalone task.
                    val subTask = SubTaskEntity.fromDto(result, parentTaskId)
                    val task = TaskEntity.fromDto(result)
                    // Both writes run on the UI thread as two separate transactions, with the task
                    // stored before the sub-task link.
                    runOnUiThread {
                        executeRealmTransaction {
                            copyToRealmOrUpdate(task)
                        }
                        executeRealmTransaction {
                            copyToRealmOrUpdate(subTask)
                        }
                    }
                    // Here task is the local TaskEntity just created, not the parent property. The
                    // first matching role wins, and AUTHOR is also the fallback.
                    analyticsManager.registerEvent(TaskAnalyticsEvent.AddSubTask(task.analyticsTaskType, when {
                        task.isAuthor(currentUserId) -> TaskAnalyticsEvent.TaskUserRole.AUTHOR
                        task.isResponsible(currentUserId) -> TaskAnalyticsEvent.TaskUserRole.RESPONSIBLE
                        task.isController(currentUserId) -> TaskAnalyticsEvent.TaskUserRole.CONTROLLER
                        task.isApprovingManager(currentUserId) -> TaskAnalyticsEvent.TaskUserRole.APPROVING_PERSON
                        else -> TaskAnalyticsEvent.TaskUserRole.AUTHOR
                    }))
                    viewState.close()
                } catch (e: Exception) {
                    handleError(e)
                } finally {
                    // Runs after both success and failure, so the progress indicator is always
                    // hidden.
                    viewState.hideProgress()
                }
            }
        }
    }

    fun onTitleChanged(title: String) {
        this.title = title
    }

    fun onResponsibleClick() {
        viewState.openEmployeeSelectionDialog(currentWorkspaceId)
    }

    fun openTaskCreation() {
        viewState.openTaskCreation(TaskKind.TASK)
    }

    fun onResponsibleSelected(employee: EmployeeEntity) {
        // Only the id changes; responsibleFullName keeps the value loaded from the parent.
        this.responsibleId = employee.id
    }

    private fun getCurrentTime(): Pair<Int, Int> {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val min = calendar.get(Calendar.MINUTE)
        return Pair(hour, min)
    }

    private fun isValid(): Boolean {
        // Checks run in order and stop at the first failure, so only one message is shown.
        if (title.isNullOrBlank()) {
            viewState.snackBarLong("Название обязательное поле")
            return false
        }

        if (responsibleId == null) {
            viewState.snackBarLong("Необходимо указать ответственного над задачей")
            return false
        }

        return true
    }

    private fun request(): TaskCreateRequest {
        val kindKey = TaskKind.TASK.serverKey
        val title = this.title ?: ""
        val responsibleId = responsibleId
        val parentTaskId = parentTaskId
        // The parent's end date, formatted by inSimpleTimeFormat, is passed along; it is null when
        // the parent has none.
        val endDate = dateFinishAt?.let {
            it.toServerDateTime(task.dateEnd?.inSimpleTimeFormat())
        }

        return TaskCreateRequest(
            kind = kindKey,
            title = title,
            responsible = responsibleId,
            parent = parentTaskId,
            dateEnd = endDate
        )
    }

    fun openCalendar() {
        // The picker opens on the current end date, or on now if none is set.
        val calendar = Calendar.getInstance().apply {
            dateFinishAt?.let { time = it }
        }

        viewState.openCalendar(calendar) { year, month, day ->
            calendar[year, month] = day
            val endCalendar = calendar.finishDay()
            checkIfValidFinishDate(endCalendar)
        }
    }

    internal fun checkIfValidFinishDate(calendar: Calendar) {
        val curCalendar = Calendar.getInstance()
        // Only days before the start of today are rejected. Today passes here, and its time is
        // checked in setEndTimeIfValid.
        if (calendar.before(curCalendar.startDay())) {
            viewState.snackBarShort(R.string.msg_date_finish_not_must_be_less_now)
        } else {
            viewState.openDataTimePicker { hour, minute ->
                dateFinishAt = calendar.time.setHoursAndMinutes(hour, minute).orElse(Date())
                setEndTimeIfValid(dateFinishAt!!, hour, minute)
            }
        }
    }

    private fun setEndTimeIfValid(date: Date, hour: Int, minute: Int) {
        // A null end date counts as not today, so the time check is skipped.
        val isTodayFinish = dateFinishAt?.toCalendar()?.isToday() ?: false
        // For example, picking 09:00 today when it is now 10:30 is rejected, while 09:00 tomorrow
        // skips this check.
        if (isTodayFinish && checkIfTimeLessThen(hour, minute, getCurrentTime())) {
            viewState.snackBarShort(R.string.msg_time_finish_not_must_be_less_now)
        } else {
            dateFinishAt = date.setHoursAndMinutes(hour, minute).orElse(Date())
            viewState.setupDateFinishField(dateFinishAt)
        }
    }
}
