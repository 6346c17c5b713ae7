/*
 * Defines what a presenter can tell the asset form screen to do: show an asset and its field
 * values, flag invalid fields, open the selection dialogs and the calendar, and leave the screen
 * with or without a created id. The annotation on each method sets how a view-state queue treats
 * the call. AddToEndSingle keeps only the latest call of that method so it can be replayed to a
 * view that attaches later. OneExecution holds a call only until one view has received it.
 */
package com.dortevel.android.presentation.ui.assets.create

import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.AssetCategory
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import com.dortevel.feature.tags.domain.entity.Tag

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface AssetFormCreateView : BaseAttachFilesView {

    /**
     * Only the latest asset is kept for replay, so a recreated view gets the current values rather
     * than every earlier one.
     */
    @AddToEndSingle
    fun showAssetInfo(asset: Asset)

    @AddToEndSingle
    fun setupResponsible(responsible: String)

    @AddToEndSingle
    fun showFieldError(schema: FormSchema, errorResId: Int, isValid: Boolean)

    /**
     * Navigation is one-shot. If no view is attached, the call waits in the queue, runs once when
     * a view attaches, and is not replayed after that.
     */
    @OneExecution
    fun goBack()

    @OneExecution
    fun goBackWithResult(createdAssetId: Long)

    @OneExecution
    fun openEmployeeSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>)

    @OneExecution
    fun openCategorySelector(selectedId: ArrayList<Int>)

    @OneExecution
    fun setupCategory(category: AssetCategory?)

    @OneExecution
    fun setupRelationKindSelector(relations: List<RelationKind>)

    @OneExecution
    fun setupRelationKindSelected(selectedItem: RelationKind)

    @OneExecution
    fun openContactsSelectionDialog(
        workspaceId: Int,
        selectedId: ArrayList<Int>,
        multiSelection: Boolean,
        isRelation: Boolean = false
    )

    @OneExecution
    fun openProjectSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>)

    @OneExecution
    fun openOrderSelectionDialog(workspaceId: Int, selectedId: ArrayList<String>)

    @OneExecution
    fun openAssetSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>, queryMap: HashMap<String, String>)

    @OneExecution
    fun openTaskSelectionDialog(workspaceId: Int, selectedId: Set<Int>)

    @OneExecution
    fun setupSelectedRelations(relations: List<Relation>)

    @AddToEndSingle
    fun setVisibleRelationValueField(visible: Boolean)

    @OneExecution
    fun openTagSelectorDialog(workspaceId: Long, selectedTags: List<Tag>)

    @OneExecution
    fun setupSelectedTags(tags: List<Tag>)

    /**
     * The callback travels inside a one-shot command, so it stays referenced until the calendar
     * has been opened on a view.
     */
    @OneExecution
    fun openCalendar(calendar: Calendar, onSelected: (Int, Int, Int) -> Unit)

    @OneExecution
    fun setupDate(date: String?)

    @AddToEndSingle
    fun hideNotEditableFields()

    /**
     * Identifies which form field a showFieldError call refers to, so one method can serve every
     * validated field.
     */
    enum class FormSchema {
        TITLE,
        DESCRIPTION,
        INVENTORY_NUMBER,
        ADDRESS,
        RESPONSIBLE,
        CATEGORY
    }
}
