package com.dortevel.android.presentation.ui.assets.list.filter

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.domain.entities.assets.AssetCategory
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.presentation.view.base.BaseFilterView
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import java.util.Calendar
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface AssetFilterView : BaseFilterView {

    /**
     * OneExecution: a dialog opens for one call only and is not reopened when the view is
     * recreated. A call made while detached runs on the next attach.
     */
    @OneExecution
    fun openEmployeeSelectionDialog(
        role: AssetFilterRole,
        workspaceId: Int,
        selectionIds: ArrayList<Int>,
    )

    /**
     * Passed into the employee dialog and back through setupSelectedEmployees to tell which
     * selection a list belongs to.
     */
    enum class AssetFilterRole {
        AUTHOR, RESPONSIBLE
    }

    @OneExecution
    fun openCalendarDatePicker(calendar: Calendar, onSelected: (String, Long, Long) -> Unit)

    @OneExecution
    fun openTagSelectorDialog(workspaceId: Int, filterOption: TagFilterOption, selectedTags: Array<Tag>)

    @OneExecution
    fun openTagFilterOptionDialog(selectedFilterOptionId: Int)

    @OneExecution
    fun openCategorySelectionDialog(selectedIds: ArrayList<Int>)

    /**
     * AddToEndSingle: the newest call of each setup method is replayed to a newly attached view,
     * so the shown selections survive recreation. The employee and relation setups are AddToEnd,
     * so each role's and each relation's newest call is replayed, not only the last one made.
     */
    @AddToEnd
    fun setupSelectedEmployees(role: AssetFilterRole, employees: List<EmployeeEntity>)

    @AddToEndSingle
    fun setupSelectedCategories(categories: List<AssetCategory>)

    @AddToEndSingle
    fun setupDateAvailableRange(dateAvailable: String)

    @AddToEndSingle
    fun setupSelectedTags(tags: List<Tag>)

    @AddToEndSingle
    fun setupSelectedTagFilterOption(tagFilterOption: TagFilterOption)

    @AddToEnd
    fun setupSelectedRelation(relation: FilterRelationKind, model: List<RelationObject>)

    // Relation selection dialogs
    @OneExecution
    fun openContactSelectionDialog(currentWorkspaceId: Int, selectedContacts: List<RelationObject>)

    // Asset selection dialog
    @OneExecution
    fun openAssetSelectionDialog(currentWorkspaceId: Int, selectedAssets: List<RelationObject>)

    // Task selection dialog
    @OneExecution
    fun openTaskSelectionDialog(currentWorkspaceId: Int, selectedTasks: List<RelationObject>)

    // Order selection dialog
    @OneExecution
    fun openOrderSelectionDialog(currentWorkspaceId: Int, selectedOrders: List<RelationObject>)
}
