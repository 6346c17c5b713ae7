/*
 * Connects the task filter screen to TaskFilterManager, which holds the filter state. View actions
 * arrive as click and selection calls that only write into the manager or open dialogs. The view
 * itself is updated from the OnTaskFilterChangeListener callbacks, which push values and badge
 * flags to viewState. onFirstViewAttach subscribes this presenter and copies the manager's current
 * state into the view, and onDestroy ends that subscription. Date pickers yield UTC millisecond
 * ranges stored as Calendar pairs. applyFilter commits the manager, while back calls
 * restorePreviousState instead.
 */
package com.dortevel.android.presentation.presenter.tasks.filters

import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.domain.enums.tasks.TaskShortFilter
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.android.domain.manager.filters.tasks.OnTaskFilterChangeListener
import com.dortevel.android.domain.manager.filters.tasks.TaskFilterManager
import com.dortevel.android.presentation.presenter.base.BaseFilterPresenter
import com.dortevel.android.presentation.view.tasks.TaskFilterView
import com.dortevel.components.ext.daysToMillis
import com.dortevel.components.ext.inDateTimeFormat
import com.dortevel.components.ext.minutesToMillis
import com.dortevel.components.ext.toUTCTime
import com.dortevel.components.permissions.Role
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import java.util.Calendar
import javax.inject.Inject

class TaskFilterPresenter @Inject constructor(
        private val manager: TaskFilterManager
): BaseFilterPresenter<TaskFilterView>(), OnTaskFilterChangeListener  {

    /**
     * Subscribes before copying any values, so changes the manager reports from now on reach this
     * presenter. Then every current filter value is pushed to the view. Kinds are deduplicated by
     * equality.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        manager.subscribe(this)
        viewState.showDurationFilterBadge(manager.durationFiltersChanged)
        viewState.showRelationFilterBadge(manager.relationFiltersChanged)
        // statuses sharing a title are shown only once
        viewState.setupSelectedTaskStatus(manager.taskStatus.distinctBy { it.titleResId })
        viewState.setupSelectedTaskKind(manager.taskKind.distinct())

        viewState.setupSelectedTags(manager.tags)
        viewState.setupSelectedTaskWithoutSprint(manager.taskWithoutSprint)
        viewState.setupSelectedPastDue(manager.onlyPastDue)
        viewState.setupSelectedOnlyFavorite(manager.onlyFavorite)
        viewState.setupSelectedHideExpired(manager.hideExpired)
        viewState.setupSelectedRelation(FilterRelationKind.CONTACT, manager.contacts)
        viewState.setupSelectedRelation(FilterRelationKind.EMPLOYEE, manager.employers)
        viewState.setupSelectedRelation(FilterRelationKind.ORDER, manager.orders)
        viewState.setupSelectedRelation(FilterRelationKind.PROJECT, manager.projects)
        viewState.setupSelectedRelation(FilterRelationKind.SPRINT, manager.sprints)
        viewState.setupSelectedRelation(FilterRelationKind.ASSET, manager.assets)
        viewState.setupSelectedRelation(FilterRelationKind.TASK, manager.tasks)
        viewState.setupSelectedRole(Role.AUTHOR, manager.authors)
        viewState.setupSelectedRole(Role.RESPONSIBLE, manager.responsibles)
        viewState.setupSelectedRole(Role.CONTROLLER, manager.controllers)
        viewState.setupSelectedRole(Role.MEMBER, manager.members)
        viewState.setupSelectedTags(manager.tags)
        viewState.setupSelectedTagFilterOption(manager.tagFilterOption)

        // Blanks all four date labels first, so a range the manager doesn't hold shows empty; the
        // lines below overwrite only the ranges that are set.
        viewState.setupDateCreatedRange("")
        viewState.setupDateStartRange("")
        viewState.setupDateCompletedRange("")
        viewState.setupDateFinishRange("")

        manager.dateCompleted?.toDateTimeFormat()?.let { viewState.setupDateCompletedRange(it) }
        manager.dateCreated?.toDateTimeFormat()?.let { viewState.setupDateCreatedRange(it) }
        manager.dateStart?.toDateTimeFormat()?.let { viewState.setupDateStartRange(it) }
        manager.dateFinish?.toDateTimeFormat()?.let { viewState.setupDateFinishRange(it) }
    }

    /**
     * Ends the subscription made in onFirstViewAttach.
     */
    override fun onDestroy() {
        super.onDestroy()
        manager.unsubscribe(this)
    }

    /**
     * Reset clears both the manager and the view directly, rather than depending on change
     * callbacks alone.
     */
    override fun onResetFilterClick() {
        manager.clearFilter()
        viewState.clearFilters()
    }

    /**
     * Unlike onResetFilterClick, a workspace switch clears only the manager and makes no
     * viewState.clearFilters() call.
     */
    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        manager.clearFilter()
    }

    /**
     * Base handling runs first, then the manager commits the current selection.
     */
    override fun applyFilter() {
        super.applyFilter()
        manager.apply()
    }

    /**
     * Back calls restorePreviousState on the manager rather than applyFilter, so edits made on
     * this screen are not committed here.
     */
    fun onBackPressed() {
        restoreFilterState()
    }

    fun onOnlyPastDueSelected(selected: Boolean) {
        manager.onlyPastDue = selected
    }

    fun onHideExpiredSelected(selected: Boolean) {
        manager.hideExpired(selected)
    }

    /**
     * The favorite toggle also switches the short filter between FAVORITE and ALL, keeping the two
     * in step.
     */
    fun onOnlyFavoriteSelected(selected: Boolean) {
        manager.onlyFavorite = selected
        manager.shortFilter = if (selected) TaskShortFilter.FAVORITE else TaskShortFilter.ALL
    }

    /**
     * Choosing tasks without a sprint drops any chosen sprints first. onRelationClick does the
     * reverse for SPRINT, so the two options exclude each other.
     */
    fun onTaskWithoutSprintSelected(selected: Boolean) {
        manager.clearSprints()
        manager.taskWithoutSprint = selected
    }

    fun onDateStartClear() {
        manager.dateStart = null
    }
    fun onDateStartClick() {
        // Both picker dates are force-unwrapped, so a null start or end throws. Example: for a
        // range from the 10th to the 12th, the end becomes midnight of the 12th in UTC, plus 24 h
        // minus 1 min.
        viewState.openCalendarDatePicker(Calendar.getInstance()) { _, startDate, endDate ->
            val startUtc = startDate!!.toUTCTime()
            // last minute of the selected end day
            val endUtc = endDate!!.toUTCTime() + daysToMillis(1) - minutesToMillis(1)

            manager.dateStart = calendarPair(startUtc, endUtc)
        }
    }

    fun onDateCompletedClear() {
        manager.dateCompleted = null
    }
    fun onDateCompletedClick() {
        viewState.openCalendarDatePicker(Calendar.getInstance()) { _, startDate, endDate ->
            val startUtc = startDate!!.toUTCTime()
            // Same range math as onDateStartClick; only the manager field written differs.
            val endUtc = endDate!!.toUTCTime() + daysToMillis(1) - minutesToMillis(1)

            manager.dateCompleted = calendarPair(startUtc, endUtc)
        }
    }

    fun onDateCreatedClear() {
        manager.dateCreated = null
    }
    fun onDateCreatedClick() {
        viewState.openCalendarDatePicker(Calendar.getInstance()) { _, startDate, endDate ->
            val startUtc = startDate!!.toUTCTime()
            val endUtc = endDate!!.toUTCTime() + daysToMillis(1) - minutesToMillis(1)

            manager.dateCreated = calendarPair(startUtc, endUtc)
        }
    }

    fun onDateFinishClear() {
        manager.dateFinish = null
    }
    fun onDateFinishClick() {
        viewState.openCalendarDatePicker(Calendar.getInstance()) { _, startDate, endDate ->
            val startUtc = startDate!!.toUTCTime()
            val endUtc = endDate!!.toUTCTime() + daysToMillis(1) - minutesToMillis(1)

            manager.dateFinish = calendarPair(startUtc, endUtc)
        }
    }

    fun onAuthorClick() {
        viewState.openEmployeeSelectionDialog(Role.AUTHOR)
    }
    fun onResponsibleClick() {
        viewState.openEmployeeSelectionDialog(Role.RESPONSIBLE)
    }
    fun onControllerClick() {
        viewState.openEmployeeSelectionDialog(Role.CONTROLLER)
    }
    fun onMembersClick() {
        viewState.openEmployeeSelectionDialog(Role.MEMBER)
    }

    fun onProjectClick() {
        viewState.openRelationSelectionDialog(FilterRelationKind.PROJECT, false)
    }

    /**
     * Sends the ids of the assets already chosen, so the dialog gets the current selection.
     */
    fun onAssetClick() {
        viewState.openAssetSelectionDialog(
            currentWorkspaceId,
            ArrayList(manager.assets.map { it.id }))
    }

    fun onSprintClick() {
        viewState.openRelationSelectionDialog(FilterRelationKind.SPRINT, false)
    }

    fun onContactClick() {
        viewState.openRelationSelectionDialog(FilterRelationKind.CONTACT, true)
    }

    fun onOrderClick() {
        viewState.openOrderRelationDialog(currentWorkspaceId, manager.orders)
    }

    fun onTaskClick() {
        viewState.openRelationSelectionDialog(FilterRelationKind.TASK, true)
    }

    /**
     * Every date callback refreshes the duration badge and its label; a null range is shown as an
     * empty label.
     */
    override fun onDateStartChanged(dateStart: Pair<Calendar, Calendar?>?) {
        viewState.showDurationFilterBadge(manager.durationFiltersChanged)
        viewState.setupDateStartRange(dateStart?.toDateTimeFormat() ?: "")
    }

    override fun onDateCompletedChanged(dateCompleted: Pair<Calendar, Calendar?>?) {
        viewState.showDurationFilterBadge(manager.durationFiltersChanged)
        viewState.setupDateCompletedRange(dateCompleted?.toDateTimeFormat() ?: "")
    }

    override fun onDateCreatedChanged(dateCreated: Pair<Calendar, Calendar?>?) {
        viewState.showDurationFilterBadge(manager.durationFiltersChanged)
        viewState.setupDateCreatedRange(dateCreated?.toDateTimeFormat() ?: "")
    }

    override fun onDateFinishChanged(dateFinish: Pair<Calendar, Calendar?>?) {
        viewState.showDurationFilterBadge(manager.durationFiltersChanged)
        viewState.setupDateFinishRange(dateFinish?.toDateTimeFormat() ?: "")
    }

    override fun onTaskKindChanged(taskKind: MutableList<TaskKind>) {
        viewState.setupSelectedTaskKind(taskKind)
    }

    /**
     * A null status set is shown as an empty selection.
     */
    override fun onTaskStatusChanged(taskStatus: Set<TaskStatus>?) {
        viewState.setupSelectedTaskStatus(taskStatus.orEmpty().toList())
    }

    override fun onRoleChanged(role: Role, model: MutableList<FilterItemModel>) {
        viewState.setupSelectedRole(role, model)
    }

    /**
     * Relation, asset, task and without-sprint callbacks refresh the relation badge; role, kind,
     * status and tag callbacks don't.
     */
    override fun onRelationChanged(relationKind: FilterRelationKind, model: MutableList<FilterItemModel>) {
        viewState.showRelationFilterBadge(manager.relationFiltersChanged)
        viewState.setupSelectedRelation(relationKind, model)
    }

    override fun onOnlyPastDueChanged(onlyPastDue: Boolean) {
        viewState.setupSelectedPastDue(onlyPastDue)
    }

    override fun onIsFavoriteChanged(isFavorite: Boolean) {
        viewState.setupSelectedOnlyFavorite(isFavorite)
    }

    override fun onHideExpiredChanged(hideExpired: Boolean) {
        viewState.setupSelectedHideExpired(hideExpired)
    }

    override fun onTaskWithoutSprintChanged(taskWithoutSprint: Boolean) {
        viewState.showRelationFilterBadge(manager.relationFiltersChanged)
        viewState.setupSelectedTaskWithoutSprint(taskWithoutSprint)
    }

    override fun onTagsChanged(tags: MutableList<Tag>) {
        viewState.setupSelectedTags(tags)
    }

    override fun onTagFilterOptionChanged(tagFilterOption: TagFilterOption) {
        viewState.setupSelectedTagFilterOption(tagFilterOption)
    }

    override fun onAssetsChanged(assets: MutableList<FilterItemModel>) {
        viewState.showRelationFilterBadge(manager.relationFiltersChanged)
        viewState.setupSelectedRelation(FilterRelationKind.ASSET, assets)
    }

    override fun onTasksChanged(tasks: MutableList<FilterItemModel>) {
        viewState.showRelationFilterBadge(manager.relationFiltersChanged)
        viewState.setupSelectedRelation(FilterRelationKind.TASK, tasks)
    }

    /**
     * The selection handlers from here down make no viewState calls; the view follows from the
     * listener callbacks above.
     */
    fun onTaskStatusSelect(status: TaskStatus, selected: Boolean) {
        manager.putTaskStatus(status, selected)
    }

    fun onTasKindSelect(kind: TaskKind, selected: Boolean) {
        manager.putTaskKind(kind, selected)
    }

    fun onEmployeeClick(role: Role, item: FilterItemModel, selected: Boolean) {
        manager.putRoles(role, item, selected)
    }

    fun onRelationClick(relation: FilterRelationKind, item: FilterItemModel, selected: Boolean) {
        // Picking any sprint turns off "without sprint", the counterpart of
        // onTaskWithoutSprintSelected.
        if (relation == FilterRelationKind.SPRINT) manager.taskWithoutSprint = false
        manager.putRelation(relation, item, selected)
    }

    fun onAssetSelected(assets: List<Asset>) {
        manager.putAsset(assets)
    }

    fun openTagSelectorDialog() {
        viewState.openTagSelectorDialog(
            currentWorkspaceId,
            manager.tagFilterOption,
            manager.tags.toTypedArray())
    }

    fun openTagFilterOptionDialog() {
        viewState.openTagFilterOptionDialog(manager.tagFilterOption.hashCode())
    }

    fun onTagsSelected(tags: List<Tag>) {
        manager.putTags(tags)
    }

    /**
     * Removing one tag chip deselects it through putTag with false.
     */
    fun onTagRemoved(tag: Tag) {
        manager.putTag(tag, false)
    }

    fun onTagFilterOptionSelected(filterOption: TagFilterOption) {
        manager.tagFilterOption = filterOption
    }

    /**
     * Wraps two epoch-millisecond values in new Calendar instances using the default time zone:
     * start first, end second.
     */
    private fun calendarPair(from: Long, to: Long) : Pair<Calendar, Calendar> {
        return Pair(Calendar.getInstance().apply {
            timeInMillis = from
        }, Calendar.getInstance().apply {
            timeInMillis = to
        })
    }

    /**
     * Gives "start - end". A null end leaves only "start - ".
     */
    private fun Pair<Calendar, Calendar?>.toDateTimeFormat(): String {
        return first.time.inDateTimeFormat() + " - " + second?.time?.inDateTimeFormat().orEmpty()
    }

    private fun restoreFilterState() {
        manager.restorePreviousState()
    }

    fun setIsFromProject(fromProject: Boolean) {
        manager.isFromProject = fromProject
    }

    fun onTaskStatusSelectorClick() {
        // Offers every status except BACKLOG. The current selection is deduplicated by title, as
        // in onFirstViewAttach.
        val statuses = TaskStatus.values().toMutableList().apply {
            remove(TaskStatus.BACKLOG)
        }
        viewState.openTaskStatusFilterBottomDialog(
            statuses,
            manager.taskStatus.distinctBy { it.titleResId })

    }

    /**
     * Offers every task kind, with the current selection deduplicated.
     */
    fun onTaskKindSelectorClick() {
        val taskKind = TaskKind.values().toMutableList()
        viewState.openTaskKindFilterBottomDialog(taskKind, manager.taskKind.distinct())
    }

    fun clearRelation(relationKind: FilterRelationKind) {
        manager.clearRelation(relationKind)
    }
}
