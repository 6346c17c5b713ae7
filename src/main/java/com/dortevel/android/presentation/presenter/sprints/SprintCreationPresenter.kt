/*
 * Drives a screen that creates or edits a sprint within a project: it holds the title and the
 * start and end dates as presenter state and pushes their formatted text to the view. setArgs must
 * run first, since it fixes the action mode and, in edit mode, fills the fields from the sprint
 * stored in Realm; onDateAndTimeFieldCreated then fills default dates only outside edit mode. Date
 * picks go through the view's calendar callback into setDateStart or setDateEnd, which keep start
 * and end from falling before today or crossing each other. onSaveClick validates the fields, then
 * sends a SprintRequest to SprintModel in a presenter coroutine, creating or editing according to
 * the action mode.
 */
package com.dortevel.android.presentation.presenter.sprints

import com.dortevel.android.R
import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.data.network.io.request.tasks.SprintRequest
import com.dortevel.android.domain.enums.ActionMode
import com.dortevel.android.domain.models.sprints.SprintModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.tasks.SprintCreationView
import com.dortevel.components.ext.finishDay
import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.components.ext.nextDay
import com.dortevel.components.ext.startDay
import com.dortevel.components.ext.toCalendar
import com.dortevel.components.ext.toDateTime
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.presenterScope

class SprintCreationPresenter @Inject constructor(private val sprintModel: SprintModel)
    : BasePresenter<SprintCreationView>() {

    /**
     * Form state shared by all handlers; sprintId stays null when the argument is missing or not
     * an integer, and actionMode is CREATE until setArgs changes it.
     */
    private var projectId: Int? = null
    private var sprintId: Int? = null
    private var title: String = ""
    private var dateStart: Date? = null
    private var dateEnd: Date? = null
    private var actionMode: ActionMode = ActionMode.CREATE

    fun setArgs(projectId: Int, actionMode: ActionMode, sprintId: String?) {
        this.projectId = projectId
        this.actionMode = actionMode
        this.sprintId = sprintId?.toIntOrNull()

        if (actionMode == ActionMode.EDIT) {
            val sprint = realm.where(SprintEntity::class.java)
                .equalTo("id", this.sprintId).findFirst()

            // If no stored sprint matches, the fields keep their defaults and the view gets
            // nothing.
            sprint?.let {
                title = it.title
                dateStart = it.dateStart
                dateEnd = it.dateEnd

                viewState.setupTitle(title)
                viewState.setupDateStart(dateStart?.inSimpleDateFormat() ?: "")
                viewState.setupDateEnd(dateEnd?.inSimpleDateFormat() ?: "")
            }
        }

    }

    fun onTitleChanged(title: String) {
        this.title = title
    }

    fun onDateAndTimeFieldCreated() {
        val nowCalendar = Calendar.getInstance()
        // In edit mode the dates come from the stored sprint
        if (actionMode != ActionMode.EDIT) {
            // Defaults to a one-day span starting now, with the end on the next day from the same
            // calendar.
            dateStart = nowCalendar.time
            dateEnd = nowCalendar.nextDay().time
            viewState.setupDateStart(dateStart?.inSimpleDateFormat() ?: "")
            viewState.setupDateEnd(dateEnd?.inSimpleDateFormat() ?: "")

        }
    }

    fun onDateStartClick() {
        val calendar = Calendar.getInstance()
        dateStart?.let {
            calendar.time = it
        }
        // The picked year, month and day replace only the date; the time of day stays that of the
        // previous start or of now, so picking today still passes the check in setDateStart.
        viewState.openCalendar(calendar) { year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            setDateStart(calendar)
        }
    }

    fun onDateEndClick() {
        val calendar = Calendar.getInstance()
        dateEnd?.let {
            calendar.time = it
        }
        viewState.openCalendar(calendar) { year, month, dayOfMonth ->
            calendar.set(year, month, dayOfMonth)
            setDateEnd(calendar.finishDay())
        }
    }

    fun onSaveClick() {
        if (!isValid()) return

        // The finally block hides progress whether the request succeeds or handleError is reached,
        // and goBack runs only after success.
        presenterScope.launch {
            viewState.showProgress()
            try {
                val sprintRequest = SprintRequest(
                    project = projectId,
                    title = title,
                    dateStart = dateStart?.toDateTime("dd.MM.yyyy"),
                    dateEnd = dateEnd?.toDateTime("dd.MM.yyyy")
                )

                if (actionMode == ActionMode.CREATE) {
                    sprintModel.createSprint(currentWorkspaceId, sprintRequest)
                } else if (actionMode == ActionMode.EDIT) {
                    sprintModel.editSprint(currentWorkspaceId, sprintId!!, sprintRequest)
                }
                viewState.goBack()
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    private fun isValid(): Boolean {
        if (title.isBlank()) {
            viewState.snackBarShort("Пожалуйста, укажите название")
            return false
        }

        if (dateStart == null) {
            viewState.snackBarShort("Пожалуйста, укажите дату начала")
            return false
        }

        if (dateEnd == null) {
            viewState.snackBarShort("Пожалуйста, укажите дату завершения")
            return false
        }

        return true
    }

    private fun setDateStart(calendar: Calendar) {
        val calendarNow = Calendar.getInstance()
        if (calendar.before(calendarNow.startDay())) {
            viewState.snackBarShort(R.string.msg_date_start_not_must_be_less_now)
        }else if (calendar.after(dateEnd?.toCalendar())){
            viewState.snackBarShort(R.string.msg_date_start_not_must_be_greater_date_finish)
        } else {
            dateStart = calendar.time
            viewState.setupDateStart(dateStart?.inSimpleDateFormat() ?: "")
        }
    }

    private fun setDateEnd(calendar: Calendar) {
        val calendarNow = Calendar.getInstance()
        if (calendar.before(calendarNow.startDay())) {
            viewState.snackBarShort(R.string.msg_date_finish_not_must_be_less_now)
        }else if (calendar.before(dateStart?.toCalendar())){
            viewState.snackBarShort(R.string.msg_date_finish_not_must_be_less_date_start)
        }else {
            dateEnd = calendar.time
            viewState.setupDateEnd(dateEnd?.inSimpleDateFormat() ?: "")
        }
    }
}
