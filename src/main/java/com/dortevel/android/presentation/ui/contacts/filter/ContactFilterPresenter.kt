/*
 * Drives the contact filter screen: user actions on the view are written into a shared
 * ContactFilterManager, and the OnContactFilterChangeListener overrides forward the values the
 * manager reports back into viewState. The presenter registers itself with the manager on first
 * attach and unregisters in onDestroy, so change callbacks reach it only between those two calls.
 * Dialog openers read the current selections from the manager and hand them to the view, together
 * with currentWorkspaceId where the dialog needs it. Applying commits the manager state, while
 * back navigation asks the manager to restore its previous state.
 */
package com.dortevel.android.presentation.ui.contacts.filter

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.enums.contacts.ContactStatus
import com.dortevel.android.domain.enums.contacts.FilterContractorKind
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.domain.manager.filters.contacts.ContactFilterManager
import com.dortevel.android.domain.manager.filters.contacts.OnContactFilterChangeListener
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatFilterModel
import com.dortevel.android.presentation.presenter.base.BaseFilterPresenter
import com.dortevel.components.ext.daysToMillis
import com.dortevel.components.ext.inSimpleDateFormat
import com.dortevel.components.ext.minutesToMillis
import com.dortevel.components.ext.toUTCTime
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption

import java.util.Calendar

import javax.inject.Inject

class ContactFilterPresenter @Inject constructor(
    private val manager: ContactFilterManager,
    private val channelChatModel: ChannelChatFilterModel
) : BaseFilterPresenter<ContactsFilterView>(), OnContactFilterChangeListener {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Subscribing first lets later manager changes reach the view; the setup calls below copy
        // the state the manager already holds, so the view starts in sync with it.
        manager.subscribe(this)

        viewState.setupSelectedContactResponsibles(manager.contactResponsibles)
        viewState.setupSelectedContractorResponsibles(manager.contractorResponsibles)
        // A null created-date range is shown as an empty string instead of formatted "from - to"
        // text.
        viewState.setupDateCreatedRange(manager.dateCreated?.toSimpleDateFormat() ?: "")
        viewState.setupSelectedTags(manager.tags)
        viewState.setupSelectedTagFilterOption(manager.tagFilterOption)
        viewState.setupSelectedContactStatuses(manager.contactStatus)
        viewState.setupSelectedRelationContacts(manager.relationContacts)
        viewState.setupSelectedRelationAssets(manager.relationAssets)
        viewState.setupSelectedRelationTasks(manager.relationTasks)
        viewState.setupSelectedRelationOrders(manager.relationOrders)
        viewState.setupSelectedChannelChatKinds(manager.channelKinds)
        viewState.setupSelectedChats(manager.chats)
        viewState.setupSelectedContractorKind(manager.contractorKind)
        viewState.setupSelectedContractorResponsibles(manager.contractorResponsibles)
        viewState.setupHideArchiveSelection(manager.isHideArchive)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the subscribe in onFirstViewAttach, so the manager stops calling back into this
        // destroyed presenter.
        manager.unsubscribe(this)
    }

    override fun onResetFilterClick() {
        // Manager state is cleared first, then the view is told to clear its own controls.
        manager.clearFilter()
        viewState.clearFilters()
    }

    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        // Only the manager is cleared here; unlike onResetFilterClick, viewState.clearFilters is
        // not called.
        manager.clearFilter()
    }

    override fun applyFilter() {
        // The base class step runs before the manager commits its current selections.
        super.applyFilter()
        manager.apply()
    }

    fun onBackPressed() {
        // Leaving without applying rolls the manager back to its previous state through
        // restoreFilterState.
        restoreFilterState()
    }

    fun onContactResponsibleClick(item: EmployeeEntity, selected: Boolean) {
        manager.putContactResponsible(item, selected)
    }

    fun onContactStatusClicked(item: ContactStatus, selected: Boolean) {
        manager.putContactStatus(item, selected)
    }

    fun onContractorResponsibleClick(item: EmployeeEntity, selected: Boolean) {
        manager.putContractorResponsible(item, selected)
    }

    fun onContractorKindClick() {
        // The selector gets every FilterContractorKind value plus the current one to mark as
        // chosen.
        viewState.setupContractorKindSelector(FilterContractorKind.values().toList(), manager.contractorKind)
    }

    fun onDateCreatedClick() {
        // The picker opens at the current time; its callback receives the chosen range, and both
        // ends must be non-null or the !! calls throw.
        viewState.openCalendarDatePicker(Calendar.getInstance()) { _, from, to ->
            val fromUTC = from!!.toUTCTime()
            // The end is moved to the last minute of the chosen day so that day is included: an
            // end of 00:00 UTC becomes 00:00 + 24h - 1min = 23:59 of the same day.
            val toUTC = to!!.toUTCTime() + 1.daysToMillis() - 1.minutesToMillis()
            // Only the manager is updated here; the displayed range text changes when
            // onDateCreatedChanged is called.
            manager.dateCreated = fromUTC.calendarPair(toUTC)
        }
    }

    fun openChannelChatKindSelectionDialog() {
        viewState.openChannelChatKindSelectionDialog(manager.channelKinds)
    }

    fun openContactStatusSelectionDialog() {
        viewState.openContactStatusSelectionDialog(manager.contactStatus)
    }

    fun onHideArchiveSelected(isChecked: Boolean) {
        manager.putIsHideArchive(isChecked)
    }

    fun onContactResponsibleClick() {
        // The dialog receives the workspace and the ids of the responsibles already picked, copied
        // into an ArrayList.
        viewState.openContactResponsibleSelectionDialog(
            currentWorkspaceId,
            ArrayList(manager.contactResponsibles.map { it.id })
        )
    }

    fun onContractResponsibleClick() {
        // Same as the contact responsible dialog, but built from the contractor responsibles.
        viewState.openContractorResponsibleSelectionDialog(
            currentWorkspaceId,
            ArrayList(manager.contractorResponsibles.map { it.id })
        )
    }

    fun openChatSelectionDialog() {
        viewState.openChatSelectionDialog(manager.chats)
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

    fun onRelationClick(relation: FilterRelationKind, item: RelationObject, selected: Boolean) {
        // The relation kind tells the manager which relation selection the item belongs to;
        // selected decides whether it is added or removed.
        manager.putRelation(relation, item, selected)
    }

    fun onContactKindSelect(item: FilterContractorKind) {
        manager.contractorKind = item
    }

    fun openTagSelectorDialog() {
        // Current tags are passed as an array along with the active tag filter option, so the
        // selector can show both.
        viewState.openTagSelectorDialog(currentWorkspaceId, manager.tagFilterOption, manager.tags.toTypedArray())
    }

    fun openTagFilterOptionDialog() {
        viewState.openTagFilterOptionDialog(manager.tagFilterOption.hashCode())
    }

    fun onTagsSelected(tags: List<Tag>) {
        // The whole list goes to putTags in one call, while onTagRemoved below deselects a single
        // tag.
        manager.putTags(tags)
    }

    fun onTagRemoved(tag: Tag) {
        // Passing false removes just this one tag from the manager's selection.
        manager.putTag(tag, false)
    }

    fun onTagFilterOptionSelected(filterOption: TagFilterOption) {
        manager.tagFilterOption = filterOption
    }

    fun onChatClick(chat: Channel, selected: Boolean) {
        manager.putChat(chat, selected)
    }

    override fun onDateCreatedChanged(dateCreated: Pair<Calendar, Calendar>?) {
        // Uses the same null-to-empty rule as onFirstViewAttach.
        viewState.setupDateCreatedRange(dateCreated?.toSimpleDateFormat() ?: "")
    }

    override fun onTagsChanged(tags: MutableList<Tag>) {
        viewState.setupSelectedTags(tags)
    }

    override fun onTagFilterOptionChanged(tagFilterOption: TagFilterOption) {
        viewState.setupSelectedTagFilterOption(tagFilterOption)
    }

    override fun onContactStatusChanged(contactStatuses: MutableList<ContactStatus>) {
        viewState.setupSelectedContactStatuses(contactStatuses)
    }

    override fun onHideArchiveChanged(isChecked: Boolean) {
        viewState.setupHideArchiveSelection(isChecked)
    }

    override fun onRelationContactsChanged(relations: MutableList<RelationObject>) {
        viewState.setupSelectedRelationContacts(relations)
    }

    override fun onRelationTasksChanged(relations: MutableList<RelationObject>) {
        viewState.setupSelectedRelationTasks(relations)
    }

    override fun onRelationAssetsChanged(relations: MutableList<RelationObject>) {
        viewState.setupSelectedRelationAssets(relations)
    }

    override fun onRelationOrdersChanged(relations: MutableList<RelationObject>) {
        viewState.setupSelectedRelationOrders(relations)
    }

    override fun onChatSelected(chats: MutableList<Channel>) {
        viewState.setupSelectedChats(chats)
    }

    override fun onContactResponsiblesChanged(employee: MutableList<EmployeeEntity>) {
        viewState.setupSelectedContactResponsibles(employee)
    }

    override fun onContractorResponsiblesChanged(employee: MutableList<EmployeeEntity>) {
        viewState.setupSelectedContractorResponsibles(employee)
    }

    fun selectChannelChatKind(item: ChannelKind, selected: Boolean) {
        // Channel kind toggles follow the same put(item, selected) pattern as the other
        // multi-select filters.
        manager.putChannelKind(item, selected)
    }

    override fun onContractorKindChanged(contractorKind: FilterContractorKind) {
        viewState.setupSelectedContractorKind(contractorKind)
    }

    private fun restoreFilterState() {
        // Delegates to the manager, which holds the state to go back to.
        manager.restorePreviousState()
    }

    override fun onChannelKindChanged(channelKinds: MutableList<ChannelKind>) {
        viewState.setupSelectedChannelChatKinds(channelKinds)
    }

    // Helpers
    private fun Long.calendarPair(other: Long): Pair<Calendar, Calendar> {
        // The receiver is the start in millis and other is the end; each becomes its own Calendar,
        // e.g. 0L.calendarPair(86_340_000L) gives the epoch start and 23:59 of that same UTC day.
        return Calendar.getInstance().apply { this.timeInMillis = this@calendarPair }
            .to(Calendar.getInstance().apply { this.timeInMillis = other })
    }

    private fun Pair<Calendar, Calendar>.toSimpleDateFormat(): String {
        // Formats both ends with inSimpleDateFormat and joins them with " - ", giving text like
        // "start - end".
        return "${this.first.time.inSimpleDateFormat()} - ${this.second.time.inSimpleDateFormat()}"
    }
}
