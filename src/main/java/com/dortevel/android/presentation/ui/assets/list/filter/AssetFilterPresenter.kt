/*
 * Runs the asset filter screen. The filter criteria live in AssetFilterManager, and this presenter
 * copies them into AssetFilterView. It subscribes to the manager on first attach and unsubscribes
 * on destroy. In between, user actions call manager setters, and the manager's listener callbacks
 * at the bottom of the class update the view. Dialogs are opened with the current selection so
 * they can mark it. Changes are kept through applyFilter, and on back press the manager restores
 * its previous state.
 */
package com.dortevel.android.presentation.ui.assets.list.filter

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.domain.entities.assets.AssetCategory
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.domain.manager.filters.assets.AssetFilterChangeListener
import com.dortevel.android.domain.manager.filters.assets.AssetFilterManager
import com.dortevel.android.presentation.presenter.base.BaseFilterPresenter
import com.dortevel.components.ext.daysToMillis
import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.components.ext.minutesToMillis
import com.dortevel.components.ext.toUTCTime
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption

import java.util.Calendar

import javax.inject.Inject

class AssetFilterPresenter @Inject constructor(
    private val manager: AssetFilterManager
) : BaseFilterPresenter<AssetFilterView>(), AssetFilterChangeListener {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The presenter subscribes before seeding the view so that later manager changes reach the
        // listener methods. After that, the view is filled with every criterion the manager
        // currently holds.
        manager.subscribe(this)
        viewState.setupSelectedEmployees(AssetFilterView.AssetFilterRole.AUTHOR, manager.authors)
        viewState.setupSelectedEmployees(AssetFilterView.AssetFilterRole.RESPONSIBLE, manager.responsibles)
        viewState.setupSelectedRelation(FilterRelationKind.ASSET, manager.relationAssets)
        viewState.setupSelectedRelation(FilterRelationKind.TASK, manager.relationTasks)
        viewState.setupSelectedRelation(FilterRelationKind.ORDER, manager.relationOrders)
        viewState.setupSelectedRelation(FilterRelationKind.CONTACT, manager.relationContacts)
        // When no date range is set, the view gets an empty string.
        viewState.setupDateAvailableRange(manager.dateAvailable?.toSimpleDateFormat().orEmpty())
        viewState.setupSelectedTags(manager.tags)
        viewState.setupSelectedTagFilterOption(manager.tagFilterOption)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribing ends the manager's reference to this presenter after it is destroyed.
        manager.unsubscribe(this)
    }

    /**
     * The manager is cleared first, and then the view is told to clear its filter fields.
     */
    override fun onResetFilterClick() {
        manager.clearFilter()
        viewState.clearFilters()
    }

    /**
     * Only the manager is cleared here. Any change the view shows has to come through the listener
     * callbacks.
     */
    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        manager.clearFilter()
    }

    /**
     * The base class's applyFilter runs before the manager commits the filter.
     */
    override fun applyFilter() {
        super.applyFilter()
        manager.apply()
    }

    /**
     * Pressing back drops unapplied edits by restoring the manager's previous state, not by
     * applying it.
     */
    fun onBackPressed() {
        restoreFilterState()
    }

    fun selectEmployee(role: AssetFilterView.AssetFilterRole, item: EmployeeEntity, selected: Boolean) {
        when (role) {
            AssetFilterView.AssetFilterRole.AUTHOR -> manager.putAuthor(item, selected)
            AssetFilterView.AssetFilterRole.RESPONSIBLE -> manager.putResponsible(item, selected)
            else -> Unit
        }
    }

    /**
     * If there is no current user, nothing happens. Otherwise the role's list is cleared before
     * the user is added, so choosing "self" replaces any earlier selection for that role.
     */
    fun selectSelfEmployee(role: AssetFilterView.AssetFilterRole) {
        workspaceManager.currentUser?.let { currentUser ->
            when (role) {
                AssetFilterView.AssetFilterRole.AUTHOR -> {
                    manager.authors.clear()
                    manager.putAuthor(EmployeeEntity.fromWorkspaceUser(currentUser), true)
                }
                AssetFilterView.AssetFilterRole.RESPONSIBLE -> {
                    manager.responsibles.clear()
                    manager.putResponsible(EmployeeEntity.fromWorkspaceUser(currentUser), true)
                }
                else -> Unit
            }
        }
    }

    /**
     * The picker must deliver both dates, because !! throws if either is null. If daysToMillis and
     * minutesToMillis return standard lengths, the end is the end day's time plus 86,400,000 minus
     * 60,000, which is 86,340,000 ms later.
     */
    fun showCalendarDatePicker() {
        viewState.openCalendarDatePicker(Calendar.getInstance()) { _, startDateUTC, endDateUTC ->
            val selectedStartTimeInMillis = startDateUTC!!.toUTCTime()
            // The range ends at the last minute of the selected end day
            val selectedEndTimeInMillis = endDateUTC!!.toUTCTime() + 1.daysToMillis() - 1.minutesToMillis()
            // The range is stored as two Calendars. Its text in the view updates through
            // onDateAvailableChanged, not here.
            manager.dateAvailable = calendarPair(selectedStartTimeInMillis, selectedEndTimeInMillis)
        }
    }

    /**
     * This when is an expression with no else, so it covers AUTHOR and RESPONSIBLE without a
     * fallback. The selected ids are copied into an ArrayList for the dialog.
     */
    fun showEmployeeSelectionDialog(role: AssetFilterView.AssetFilterRole) {
        val selectedIds = when (role) {
            AssetFilterView.AssetFilterRole.AUTHOR -> ArrayList(manager.authors.map { it.id })
            AssetFilterView.AssetFilterRole.RESPONSIBLE -> ArrayList(manager.responsibles.map { it.id })
        }
        viewState.openEmployeeSelectionDialog(role, currentWorkspaceId, selectedIds)
    }

    fun openTagSelectorDialog() {
        viewState.openTagSelectorDialog(currentWorkspaceId, manager.tagFilterOption, manager.tags.toTypedArray())
    }

    fun openTagFilterOptionDialog() {
        viewState.openTagFilterOptionDialog(manager.tagFilterOption.hashCode())
    }

    fun openContactSelectionDialog() {
        viewState.openContactSelectionDialog(currentWorkspaceId, manager.relationContacts)
    }

    fun openOrderSelectionDialog() {
        viewState.openOrderSelectionDialog(currentWorkspaceId, manager.relationOrders)
    }

    fun openAssetSelectionDialog() {
        viewState.openAssetSelectionDialog(currentWorkspaceId, manager.relationAssets)
    }

    fun openTaskSelectionDialog() {
        viewState.openTaskSelectionDialog(currentWorkspaceId, manager.relationTasks)
    }

    fun onCategoryClick() {
        // Only the ids of the selected categories are sent, so the dialog can mark them.
        viewState.openCategorySelectionDialog(ArrayList(manager.categories.map { it.id }))
    }

    fun onCategorySelected(item: AssetCategory, selected: Boolean) {
        manager.putCategory(item, selected)
    }

    fun onTagsSelected(tags: List<Tag>) {
        manager.putTags(tags)
    }

    /**
     * Removing a single tag deselects it through putTag with false.
     */
    fun onTagRemoved(tag: Tag) {
        manager.putTag(tag, false)
    }

    fun onTagFilterOptionSelected(filterOption: TagFilterOption) {
        manager.tagFilterOption = filterOption
    }

    fun onRelationClick(relation: FilterRelationKind, item: RelationObject, selected: Boolean) {
        manager.putRelation(relation, item, selected)
    }

    /**
     * Each override from here down passes a manager change straight to the matching view setter.
     */
    override fun onTagsChanged(tags: List<Tag>) {
        viewState.setupSelectedTags(tags)
    }

    override fun onTagFilterOptionChanged(tagFilterOption: TagFilterOption) {
        viewState.setupSelectedTagFilterOption(tagFilterOption)
    }

    override fun onAuthorChanged(employees: List<EmployeeEntity>) {
        viewState.setupSelectedEmployees(AssetFilterView.AssetFilterRole.AUTHOR, employees)
    }

    override fun onResponsibleChanged(employees: List<EmployeeEntity>) {
        viewState.setupSelectedEmployees(AssetFilterView.AssetFilterRole.RESPONSIBLE, employees)
    }

    override fun onCategoriesChanged(categories: List<AssetCategory>) {
        viewState.setupSelectedCategories(categories)
    }

    override fun onDateAvailableChanged(dateAvailable: Pair<Calendar, Calendar>?) {
        viewState.setupDateAvailableRange(dateAvailable?.toSimpleDateFormat().orEmpty())
    }

    override fun onRelationChanged(relationKind: FilterRelationKind, items: List<RelationObject>) =
        viewState.setupSelectedRelation(relationKind, items)

    private fun restoreFilterState() {
        manager.restorePreviousState()
    }

    /**
     * Both Calendars come from Calendar.getInstance(), with only their time in millis replaced.
     */
    private fun calendarPair(from: Long, to: Long) = Pair(
        Calendar.getInstance().apply { timeInMillis = from },
        Calendar.getInstance().apply { timeInMillis = to }
    )

    /**
     * Builds the text "start - end" from the two dates, each formatted with inSimpleDateFormat.
     */
    private fun Pair<Calendar, Calendar>.toSimpleDateFormat() =
        "${first.time.inSimpleDateFormat()} - ${second.time.inSimpleDateFormat()}"
}
