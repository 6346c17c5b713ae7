/*
 * Declares what the order filter screen's view must do: each method here asks the view to open one
 * selection dialog, seeded with the current choice. The OneExecution marker makes the presenter's
 * view state deliver each call once instead of replaying it after the view is recreated.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.presentation.view.base.BaseFilterView
import com.dortevel.components.permissions.Role
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption

import java.util.ArrayList

import moxy.viewstate.strategy.alias.OneExecution

/**
 * Shared actions such as clearing filters and going back come in through BaseFilterView; this
 * interface adds only the dialog openers.
 */
interface OrderFilterView : BaseFilterView {

    /**
     * Unlike the other list-based openers, this one also takes a Role alongside the workspace and
     * the ids.
     */
    @OneExecution
    fun openEmployeesSelectionDialog(workspaceId: Int, selectedIds: ArrayList<Int>, role: Role)

    @OneExecution
    fun openCompaniesSelectionDialog(workspaceId: Int, selectedCompaniesIds: ArrayList<Int>)

    @OneExecution
    fun openContactsSelectionDialog(workspaceId: Int, selectedContactsIds: ArrayList<Int>)

    /**
     * Takes a Set, so each paid status id appears at most once in the preselection.
     */
    @OneExecution
    fun openPaidTypesSelector(selectedPaidStatusesIds: Set<Int>)

    @OneExecution
    fun openOrderStatusSelectionDialog(selectedStatusesIds: Set<Int>)

    /**
     * Takes a single id, because role and side each hold one choice, unlike the multi-select
     * dialogs above.
     */
    @OneExecution
    fun openOrderRoleSelectionDialog(selectedOrderRoleId: Int)

    @OneExecution
    fun openOrderSideSelectionDialog(selectedOrderSideId: Int)

    @OneExecution
    fun openAssetsSelectionDialog(workspaceId: Int, selectedAssetsIds: ArrayList<Int>)

    @OneExecution
    fun openTagSelectorDialog(workspaceId: Int, filterOption: TagFilterOption, selectedTags: Array<Tag>)

    @OneExecution
    fun openTagFilterOptionDialog(selectedFilterOptionId: Int)
}
