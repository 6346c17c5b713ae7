/*
 * Runs a short task-creation form. It keeps the entered title, the responsible employee, the
 * finish date, the project id and the attached file in private fields, and mirrors the display
 * values into a shared state object and the view. setArgs seeds the project, asset and attachment
 * from incoming TaskData. Picking a finish date is a two-step chain: calendar, then day check,
 * then time picker, then time check. createTask validates the fields, runs the creation flow with
 * progress shown, then navigates back, links the asset and logs analytics.
 */
package com.dortevel.android.presentation.ui.tasks.create.shortform

import com.dortevel.android.R
import com.dortevel.android.analytics.TaskAnalyticsEvent
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.AssetRelationType
import com.dortevel.android.domain.entities.tasks.TaskAction
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.domain.models.assets.AssetRelationModel
import com.dortevel.android.domain.models.tasks.TaskCreationShortModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.checkIfTimeLessThen
import com.dortevel.components.ext.finishDay
import com.dortevel.components.ext.isToday
import com.dortevel.components.ext.orElse
import com.dortevel.components.ext.setHoursAndMinutes
import com.dortevel.components.ext.startDay
import com.dortevel.components.ext.toCalendar
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

class TaskCreationShortPresenter @Inject constructor(
    private val taskCreateShortModel: TaskCreationShortModel,
    val assetRelationModel: AssetRelationModel,
) : BasePresenter<TaskCreationShortView>() {
    private var projectId: Int? = null
    var asset: Asset? = null
    private var attachedFile: FileModel? = null
    private var taskTitle: String = ""
    /**
     * The responsible person defaults to the current user until an employee is picked.
     */
    private var responsibleId: Int = currentUserId
    /**
     * The default deadline is 23:45 on the day the presenter is built.
     */
    private var dateFinishAt: Date? =
        Date().setHoursAndMinutes("23:45")

    /**
     * The state starts with the workspace user's full name, or empty if there is none, and the
     * default deadline; the setters below keep it in step with the private fields.
     */
    override val state = TaskCreationShortState(
        workspaceManager.getCurrentWorkspace()?.user?.fullName().orEmpty(),
        dateFinishAt
    )

    fun setArgs(taskData: TaskData) {
        projectId = taskData.projectId?.toIntOrNull()
        asset = taskData.asset
        attachedFile = taskData.attachFile
        val hasAttachedFile = attachedFile != null
        // The view is shown or hidden on every call, so a TaskData without a file hides any
        // earlier attachment view.
        attachedFile?.let { viewState.fillAttachedFile(it) }
        viewState.setVisibleAttachFileView(hasAttachedFile)
    }

    /**
     * Returns the current hour (0–23) and minute, used to compare against a time picked for today.
     */
    private fun getCurrentTime(): Pair<Int, Int> {
        return Calendar.getInstance().run { get(Calendar.HOUR_OF_DAY) to get(Calendar.MINUTE) }
    }

    /**
     * A finish date is required only when there is no project. A responsibleId of 0 fails with no
     * snackbar.
     */
    private fun isValid(): Boolean {
        if (projectId == null && dateFinishAt == null) {
            viewState.snackBarShort(R.string.msg_date_end_task_required)
            return false
        }

        if (taskTitle.isEmpty()) {
            viewState.snackBarShort(R.string.msg_title_required)
            return false
        }

        return responsibleId != 0
    }

    fun createTask() {
        if (isValid().not()) return
        presenterScope.launch {
            taskCreateShortModel.createTask(
                TaskAction.TaskCreateShort(
                    taskTitle,
                    responsibleId,
                    dateFinishAt,
                    projectId,
                    attachedFile
                )
            )
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect { taskId ->
                    viewState.goBack(taskId)
                    // Link the new task to the asset it was created from
                    asset?.let { assetRelationModel.addRelation(it.id, taskId.toLong(), AssetRelationType.TASK).collect() }
                    // The event is registered only after the optional asset relation flow has
                    // completed.
                    val event = TaskAnalyticsEvent.AddTask(TaskAnalyticsEvent.TaskType.SIMPLE_TASK)
                    analyticsManager.registerEvent(event)
                }
        }
    }

    fun openCalendar() {
        val calendar = Calendar.getInstance().apply {
            // The picker opens on the chosen deadline, or on now if the date was cleared.
            dateFinishAt?.let { time = it }
        }
        viewState.openCalendar(calendar) { year: Int, month: Int, day: Int ->
            calendar.set(year, month, day)
            // The picked day goes through finishDay before the past-day check.
            checkIfValidFinishDate(calendar.finishDay())
        }
    }

    fun openEmployeeSelectionDialog() {
        viewState.openEmployeeSelectionDialog(currentWorkspaceId, responsibleId)
    }

    fun onResponsibleChange(employee: EmployeeEntity) {
        responsibleId = employee.id
        state.responsible = employee.fullNameShort()
    }

    fun onTitleChange(title: String) {
        taskTitle = title
    }

    fun clearDate() {
        dateFinishAt = null
        state.dateFinishAt = dateFinishAt
    }

    fun onClickButtonOpenFullTaskSettings(taskData: TaskData) {
        val predefinedTaskData = getPredefinedTaskData(taskData)
        viewState.openFullTaskSettings(predefinedTaskData)
    }

    fun onClickDeleteAttachedFile() {
        attachedFile = null
        viewState.setVisibleAttachFileView(false)
    }

    /**
     * Only days before the start of today are rejected, so today passes. For example, yesterday
     * shows a message, while today or later opens the time picker.
     */
    internal fun checkIfValidFinishDate(calendar: Calendar) {
        if (calendar.before(
                Calendar.getInstance().startDay()
            )
        ) {
            viewState.snackBarShort(R.string.msg_date_finish_not_must_be_less_now)
        } else {
            // The today check in setEndTimeIfValid uses the newly picked day passed to it.
            viewState.openDataTimePicker(
                onTimeSelected = { hour: Int, minute: Int ->
                    setEndTimeIfValid(calendar.time, hour, minute)
                }
            )
        }
    }

    private fun setEndTimeIfValid(date: Date, h: Int, m: Int) {
        val isToday = date.toCalendar().isToday()
        // The time check applies only to today. If it is 14:30 today, 10:00 is rejected, while
        // 10:00 tomorrow is accepted.
        if (isToday && h.checkIfTimeLessThen(m, getCurrentTime())) {
            viewState.snackBarShort(R.string.msg_time_finish_not_must_be_less_now)
        } else {
            dateFinishAt =
                date.setHoursAndMinutes(h, m).orElse(Date())
            state.dateFinishAt = dateFinishAt
        }
    }

    /**
     * Writes the current form values into the passed TaskData and returns that same instance.
     */
    private fun getPredefinedTaskData(taskData: TaskData) = taskData.also {
        it.title = taskTitle
        it.responsibleId = responsibleId
        it.responsibleFullName = state.responsible
        it.dateFinishAt = dateFinishAt
        it.attachFile = attachedFile
    }
}
