/*
 * Mediates between the filter screen and EventsCalendarFilterManager, which holds the chosen
 * responsible employees. It subscribes to the manager on first attach and unsubscribes on destroy;
 * meanwhile selection changes go into the manager and return via
 * onEventsCalendarResponsiblesChanged to refresh the view. Apply runs the base logic then the
 * manager's apply, reset and workspace change clear the filter, and back restores the manager's
 * previous state.
 */
package com.dortevel.android.presentation.ui.eventscalendar.filter

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.manager.filters.events.EventsCalendarFilterManager
import com.dortevel.android.domain.manager.filters.events.OnEventsCalendarFilterChangeListener
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatFilterModel
import com.dortevel.android.presentation.presenter.base.BaseFilterPresenter
import com.dortevel.components.ext.inSimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

class EventsCalendarFilterPresenter @Inject constructor(
    private val manager: EventsCalendarFilterManager,
    private val channelChatModel: ChannelChatFilterModel
) : BaseFilterPresenter<EventsCalendarFilterView>(), OnEventsCalendarFilterChangeListener {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // onDestroy must unsubscribe the same listener, or the manager keeps a reference to a
        // destroyed presenter.
        manager.subscribe(this)
        // Pushes the current selection at once so the selector text is right on first display.
        viewState.setupSelectedContactResponsibles(manager.contactResponsibles)
    }

    override fun onDestroy() {
        super.onDestroy()
        manager.unsubscribe(this)
    }

    override fun onResetFilterClick() {
        manager.clearFilter()
        viewState.clearFilters()
    }

    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        // Unlike reset, the view isn't told, so no snackbar appears.
        manager.clearFilter()
    }

    override fun applyFilter() {
        super.applyFilter()
        manager.apply()
    }

    fun onBackPressed() {
        restoreFilterState()
    }

    fun onContactResponsibleClick(item: EmployeeEntity, selected: Boolean) {
        manager.putContactResponsible(item, selected)
    }

    fun onContactResponsibleClick() {
        // Copies the selected ids into a new ArrayList, the type the view takes; no selection
        // sends an empty list.
        viewState.openContactResponsibleSelectionDialog(
            workspaceId = getCurrentWorkspaceId(),
            ArrayList(manager.contactResponsibles.map { it.id })
        )
    }

    fun selectedEmployees(): List<EmployeeEntity> {
        return manager.contactResponsibles
    }

    override fun onEventsCalendarResponsiblesChanged(employee: List<EmployeeEntity>) {
        viewState.setupSelectedContactResponsibles(employee)
    }

    fun selectSelfEmployee() {
        // Without a current user nothing changes; otherwise the list is emptied first, so [A, B]
        // becomes just the user.
        val currentUser = workspaceManager.currentUser ?: return
        manager.contactResponsibles.clear()
        manager.putContactResponsible(EmployeeEntity.fromWorkspaceUser(currentUser), true)
    }

    private fun restoreFilterState() {
        manager.restorePreviousState()
    }

    private fun calendarPair(from: Long, to: Long): Pair<Calendar, Calendar> {
        val fromCalendar = Calendar.getInstance().apply {
            timeInMillis = from
        }

        val toCalendar = Calendar.getInstance().apply {
            timeInMillis = to
        }
        return Pair(fromCalendar, toCalendar)
    }

    private fun Pair<Calendar, Calendar>.toSimpleDateFormat(): String {
        with(first) {
            val fromDate = time.inSimpleDateFormat()
            // Inside with(first), time belongs to the first calendar, while second is the pair's
            // second element, giving "from - to".
            val toDate = second.time.inSimpleDateFormat()
            return "$fromDate - $toDate"
        }
    }
}
