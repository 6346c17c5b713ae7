/*
 * Declares the backlog filter screen's view calls on top of BaseFilterView, and each call's
 * strategy annotation tells the view state how to queue it. Every dialog opener is one-execution,
 * so it fires once. Each selection setter keeps only its latest value, except the role and
 * relation setters, which keep every call.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.presentation.view.base.BaseFilterView
import com.dortevel.components.permissions.Role
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import moxy.viewstate.strategy.alias.AddToEnd
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface BacklogFilterView : BaseFilterView {

    /**
     * AddToEnd, like setupSelectedRelation, so a view attached again gets each role's and each
     * relation's latest selection.
     */
    @AddToEnd
    fun setupSelectedRole(role: Role, model: List<FilterItemModel>)

    /**
     * One-execution, so the picker opens once per request, even when the view is attached again.
     */
    @OneExecution
    fun openEmployeeSelectionDialog(role: Role)

    @OneExecution
    fun openRelationSelectionDialog(relation: FilterRelationKind)

    /**
     * Add-to-end-single, so only the most recent flag is replayed to a newly attached view.
     */
    @AddToEndSingle
    fun setupSelectedOnlyFavorite(isFavorite: Boolean)

    @AddToEnd
    fun setupSelectedRelation(relation: FilterRelationKind, model: List<FilterItemModel>)

    @AddToEndSingle
    fun setupSelectedTaskWithoutSprint(isChecked: Boolean)

    @AddToEndSingle
    fun setupSelectedTags(tags: List<Tag>)

    @AddToEndSingle
    fun setupSelectedTagFilterOption(tagFilterOption: TagFilterOption)

    @OneExecution
    fun openAssetSelectionDialog(workspaceId: Int, selectionIds: java.util.ArrayList<Int>)

    @OneExecution
    fun openTagSelectorDialog(workspaceId: Int, filterOption: TagFilterOption, selectedTags: Array<Tag>)

    @OneExecution
    fun openTagFilterOptionDialog(selectedFilterOptionId: Int)
}
