/*
 * Declares the calls a task filter presenter makes on its screen, and the Moxy strategy annotation
 * on each one decides how the view state keeps that call for views that attach later. Setup and
 * badge calls are annotated AddToEndSingle, so only the newest call of each kind survives. Dialog
 * openers are OneExecution, so each is delivered once and then dropped. The role and relation
 * setters keep every call. The state class in TaskFilterViewState.kt implements this interface and
 * follows these annotations one command at a time.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.entities.tasks.TaskKind
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.domain.enums.tasks.TaskStatus
import com.dortevel.android.presentation.view.base.BaseFilterView
import com.dortevel.components.permissions.Role
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import java.util.ArrayList
import java.util.Calendar

interface TaskFilterView : BaseFilterView {

    /**
     * AddToEndSingle means a newer call replaces the one already queued. For example, after
     * setupDateStartRange("a") and then setupDateStartRange("b"), a view that attaches afterwards
     * receives only "b".
     */
    @AddToEndSingle
    fun setupDateStartRange(dateStartRange: String)

    @AddToEndSingle
    fun setupDateCompletedRange(dateCompletedRange: String)

    @AddToEndSingle
    fun setupSelectedPastDue(pastDue: Boolean)

    @AddToEndSingle
    fun setupSelectedOnlyFavorite(isFavorite: Boolean)

    @AddToEndSingle
    fun setupSelectedTaskWithoutSprint(isChecked: Boolean)

    @AddToEndSingle
    fun setupSelectedHideExpired(hideExpired: Boolean)

    @AddToEndSingle
    fun setupDateCreatedRange(dateCreatedRange: String)

    @AddToEndSingle
    fun setupDateFinishRange(dateFinishRange: String)

    @AddToEndSingle
    fun showDurationFilterBadge(isVisible: Boolean)

    @AddToEndSingle
    fun showRelationFilterBadge(isVisible: Boolean)

    @AddToEndSingle
    fun setupSelectedTaskKind(taskKind: List<TaskKind>)

    @AddToEndSingle
    fun setupSelectedTaskStatus(taskStatus: List<TaskStatus>)

    @AddToEndSingle
    fun setupSelectedTags(tags: List<Tag>)

    @AddToEndSingle
    fun setupSelectedTagFilterOption(tagFilterOption: TagFilterOption)

    /**
     * OneExecution means that if no view is attached, the call waits in the queue, runs once on
     * the next attach and is then removed, so the picker is not reopened on later reattaches. The
     * onSelected lambda is held until the call runs.
     */
    @OneExecution
    fun openCalendarDatePicker(calendar: Calendar, onSelected: (String,Long,Long)->Unit)

    @OneExecution
    fun openTaskKindFilterBottomDialog(
        items: List<TaskKind>,
        selectedItems: List<TaskKind>
    )

    @OneExecution
    fun openTaskStatusFilterBottomDialog(
        items: List<TaskStatus>,
        selectedItems: List<TaskStatus>
    )

    @OneExecution
    fun openEmployeeSelectionDialog(role: Role)

    @OneExecution
    fun openRelationSelectionDialog(relation: FilterRelationKind, multiSelection: Boolean)

    @OneExecution
    fun openOrderRelationDialog(workspaceId: Int, selectedOrders: List<FilterItemModel>)

    @OneExecution
    fun openTaskSelectionDialog(workspaceId: Int, selectedTasks: Set<Int>)

    @OneExecution
    fun openTagSelectorDialog(workspaceId: Int, filterOption: TagFilterOption, selectedTags: Array<Tag>)

    @OneExecution
    fun openTagFilterOptionDialog(selectedFilterOptionId: Int)

    /**
     * AddToEnd keeps every call, so a view that attaches later gets each role's latest selection,
     * not only the role passed last.
     */
    @AddToEnd
    fun setupSelectedRole(role: Role, model: List<FilterItemModel>)

    @AddToEnd
    fun setupSelectedRelation(relation: FilterRelationKind, model: List<FilterItemModel>)

    /**
     * The parameter is a java.util.ArrayList rather than a List, so callers must pass that
     * concrete type.
     */
    @OneExecution
    fun openAssetSelectionDialog(workspaceId: Int, selectionIds: ArrayList<Int>)
}
