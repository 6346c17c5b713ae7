/*
 * Declares what the contacts filter screen must be able to do: each method either shows one part
 * of the current filter or opens a picker for one filter field. The strategy annotations set how
 * ContactsFilterView$$State keeps each call for views that attach later. AddToEndSingle keeps only
 * the newest call of each kind, and OneExecution keeps a call until one view has run it.
 */
package com.dortevel.android.presentation.ui.contacts.filter

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.enums.contacts.ContactStatus
import com.dortevel.android.domain.enums.contacts.FilterContractorKind
import com.dortevel.android.presentation.view.base.BaseFilterView
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption

import java.util.Calendar

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Extends BaseFilterView, so a class implementing this contract also forwards that type's members,
 * such as clearFilters and the snack bar calls.
 */
interface  ContactsFilterView : BaseFilterView {
    @AddToEndSingle
    fun setupSelectedContactResponsibles(employee: List<EmployeeEntity>)

    @AddToEndSingle
    fun setupSelectedContractorResponsibles(employee: List<EmployeeEntity>)

    @AddToEndSingle
    fun setupDateCreatedRange(dateCreated: String)

    @AddToEndSingle
    fun setupContractorKindSelector(items: List<FilterContractorKind>, selectedItem: FilterContractorKind)

    /**
     * The parameter named contactStatus holds a FilterContractorKind, not a ContactStatus, and
     * this call is stored apart from the list passed to setupContractorKindSelector.
     */
    @AddToEndSingle
    fun setupSelectedContractorKind(contactStatus: FilterContractorKind)

    @AddToEndSingle
    fun setupSelectedTags(tags: List<Tag>)

    @AddToEndSingle
    fun setupSelectedTagFilterOption(tagFilterOption: TagFilterOption)

    @AddToEndSingle
    fun setupSelectedContactStatuses(contactStatuses: List<ContactStatus>)
    @AddToEndSingle
    fun setupHideArchiveSelection(isSelected: Boolean)

    @AddToEndSingle
    fun setupSelectedRelationAssets(relations: List<RelationObject>)

    @AddToEndSingle
    fun setupSelectedRelationTasks(relations: List<RelationObject>)

    @AddToEndSingle
    fun setupSelectedRelationContacts(relations: List<RelationObject>)

    @AddToEndSingle
    fun setupSelectedRelationOrders(relations: List<RelationObject>)

    /**
     * Unlike the other open...Dialog methods, this one and openContactStatusSelectionDialog are
     * AddToEndSingle, so the open request stays stored after it runs.
     */
    @AddToEndSingle
    fun openChannelChatKindSelectionDialog(selectedChannelChatKinds: List<ChannelKind>)

    @AddToEndSingle
    fun setupSelectedChannelChatKinds(channelChatKinds: List<ChannelKind>)

    @AddToEndSingle
    fun openContactStatusSelectionDialog(selectedStatuses: List<ContactStatus>)

    /**
     * OneExecution means a call made while no view is attached waits, then reaches the next view
     * only once.
     */
    @OneExecution
    fun openContactSelectionDialog(currentWorkspaceId: Int, selectedContacts: List<RelationObject>)

    @OneExecution
    fun openAssetSelectionDialog(currentWorkspaceId: Int, selectedAssets: List<RelationObject>)

    @OneExecution
    fun openTaskSelectionDialog(currentWorkspaceId: Int, selectedTasks: List<RelationObject>)

    @OneExecution
    fun openOrderSelectionDialog(currentWorkspaceId: Int, selectedOrders: List<RelationObject>)

    @OneExecution
    fun openChatSelectionDialog(selectedChats: List<Channel>)

    /**
     * The only setupSelected... method marked OneExecution, so the chosen chats are not kept for a
     * view that attaches after delivery.
     */
    @OneExecution
    fun setupSelectedChats(chats: List<Channel>)

    /**
     * Takes responsible ids as an ArrayList, not entity objects, unlike
     * setupSelectedContactResponsibles.
     */
    @OneExecution
    fun openContactResponsibleSelectionDialog(workspaceId: Int, selectionIds: ArrayList<Int>)

    @OneExecution
    fun openContractorResponsibleSelectionDialog(workspaceId: Int, selectionIds: ArrayList<Int>)

    /**
     * The onSelected lambda travels inside the stored command, so it stays referenced until a view
     * has received it.
     */
    @OneExecution
    fun openCalendarDatePicker(calendar: Calendar, onSelected: (dialog: String, from: Long,to: Long) -> Unit)

    @OneExecution
    fun openTagSelectorDialog(workspaceId: Int, filterOption: TagFilterOption, selectedTags: Array<Tag>)

    @OneExecution
    fun openTagFilterOptionDialog(selectedFilterOptionId: Int)

}
