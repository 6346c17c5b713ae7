/*
 * Presenter for the main storage filter screen: it syncs StorageFilterManager's date-created range
 * and eight relation selections (creator, department, project, task, idea, company, contact,
 * order) with StorageFilterView. It subscribes to the manager on first attach and unsubscribes on
 * destroy. User actions go only to the manager, and the view is refreshed through the
 * onDateCreatedChanged and onRelationChanged callbacks. Reset, apply, back and workspace changes
 * are delegated to the manager.
 */
package com.dortevel.android.presentation.presenter.storage

import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.enums.storage.FilterStorageRelationKind
import com.dortevel.android.domain.manager.filters.storage.OnStorageFilterChangeListener
import com.dortevel.android.domain.manager.filters.storage.StorageFilterManager
import com.dortevel.android.presentation.presenter.base.BaseFilterPresenter
import com.dortevel.android.presentation.view.storage.StorageFilterView
import com.dortevel.components.ext.inSimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class StorageFilterPresenter @Inject constructor(
    private val filterManager: StorageFilterManager
) : BaseFilterPresenter<StorageFilterView>(), OnStorageFilterChangeListener {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Registering first lets later manager changes flow to the view.
        filterManager.subscribe(this)

        viewState.run {
            // An unset range shows an empty label here.
            setupDateCreatedRange(filterManager.dateCreated?.toSimpleDateFormat() ?: "")
            setupSelectedRelation(FilterStorageRelationKind.CREATOR, filterManager.creators)
            setupSelectedRelation(FilterStorageRelationKind.DEPARTMENT, filterManager.departments)
            setupSelectedRelation(FilterStorageRelationKind.PROJECT, filterManager.projects)
            setupSelectedRelation(FilterStorageRelationKind.TASK, filterManager.tasks)
            setupSelectedRelation(FilterStorageRelationKind.IDEA, filterManager.ideas)
            setupSelectedRelation(FilterStorageRelationKind.COMPANY, filterManager.companies)
            setupSelectedRelation(FilterStorageRelationKind.CONTACT, filterManager.contacts)
            setupSelectedRelation(FilterStorageRelationKind.ORDER, filterManager.orders)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes this presenter from the manager's listeners, so the manager drops its reference
        // after destroy.
        filterManager.unsubscribe(this)
    }

    override fun onResetFilterClick() {
        filterManager.clearFilter()
        // Both the manager state and the view's displayed filters are reset.
        viewState.clearFilters()
    }

    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        // A workspace switch clears the manager's selections; the view is not cleared directly.
        filterManager.clearFilter()
    }

    override fun applyFilter() {
        // The base logic runs first, then the manager applies the filter.
        super.applyFilter()
        filterManager.apply()
    }

    fun onBackPressed() {
        filterManager.restorePreviousState()
    }

    fun onDateCreatedClick() {
        // The picked bounds, in epoch millis, become a Calendar pair in the manager; the label
        // changes through onDateCreatedChanged.
        viewState.openCalendarDatePicker(Calendar.getInstance()) { view, from, to ->
            filterManager.dateCreated = calendarPair(from!!, to!!)
        }
    }

    override fun onDateCreatedChanged(dateCreated: Pair<Calendar, Calendar>?) {
        viewState.setupDateCreatedRange(dateCreated?.toSimpleDateFormat() ?: "")
    }

    fun onOpenRelationDialogClick(relationKind: FilterStorageRelationKind) {
        viewState.openRelationSelectionDialog(relationKind)
    }

    fun onRelationClick(relation: FilterStorageRelationKind, item: FilterItemModel, selected: Boolean) {
        // Forwards the item and its selected flag to the manager; the view follows through
        // onRelationChanged.
        filterManager.putRelation(relation, item, selected)
    }

    override fun onRelationChanged(relationKind: FilterStorageRelationKind, model: MutableList<FilterItemModel>) {
        viewState.setupSelectedRelation(relationKind, model)
    }

    /**
     * Each bound becomes its own Calendar in the default time zone.
     */
    private fun calendarPair(from: Long, to: Long): Pair <Calendar, Calendar> {
        val calendarFrom = Calendar.getInstance().apply {
            timeInMillis = from
        }
        val calendarTo = Calendar.getInstance().apply {
            timeInMillis = to
        }
        return calendarFrom to calendarTo
    }

    /**
     * Formats the range as "start - end" using inSimpleDateFormat on each end.
     */
    private fun Pair<Calendar, Calendar>.toSimpleDateFormat(): String =
        "${first.time.inSimpleDateFormat()} - ${second.time.inSimpleDateFormat()}"
}
