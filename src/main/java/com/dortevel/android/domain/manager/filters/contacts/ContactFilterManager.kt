/*
 * Holds the contact list's filter selection (responsible employees, related contacts, orders,
 * assets and tasks, chats, channel kinds, statuses, tags, a creation date range and a contractor
 * kind) and turns it into server query parameters. The put and clear methods and the property
 * setters change the selection and notify the base class's listeners. buildQuery serialises the
 * current state into a string map. isFilterApplied compares the state with the defaults that
 * clearFilter restores. restorePreviousState copies everything back from lastAppliedFilter, and
 * apply tells the apply listeners before the base class applies.
 */
package com.dortevel.android.domain.manager.filters.contacts

import com.dortevel.android.core.extensions.emptyString
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.domain.entities.contact.ContactSort
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.enums.contacts.ContactStatus
import com.dortevel.android.domain.enums.contacts.FilterContractorKind
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.domain.manager.filters.base.BaseFilterManager
import com.dortevel.components.ext.inSimpleDateTimeFormat
import com.dortevel.components.ext.orElse
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import java.util.Calendar

class ContactFilterManager : BaseFilterManager<OnContactFilterChangeListener> {

    constructor()

    /**
     * Each list is copied element by element into this manager's own list, so later adds and
     * removes on the source do not reach these lists; the remaining fields are plain assignments.
     */
    constructor(manager: ContactFilterManager) {
        this.contactResponsibles.addAll(manager.contactResponsibles)
        this.contractorResponsibles.addAll(manager.contractorResponsibles)
        this.relationContacts.addAll(manager.relationContacts)
        this.relationOrders.addAll(manager.relationOrders)
        this.relationTasks.addAll(manager.relationTasks)
        this.relationAssets.addAll(manager.relationAssets)
        this.chats.addAll(manager.chats)
        this.channelChatsIds.addAll(manager.channelChatsIds)
        this.dateCreated = manager.dateCreated
        this.contractorKind = manager.contractorKind
        this.ordering = manager.ordering
        this.searchQuery = manager.searchQuery
        this.tags = manager.tags
        this.tagFilterOption = manager.tagFilterOption
        this.contactStatus = manager.contactStatus
        this.isHideArchive = manager.isHideArchive
    }

    /**
     * Separate from the base class's change listeners: these hear only that apply() ran, not what
     * changed.
     */
    var isFilterApplyListeners: MutableList<OnContactFilterApplyListener> = mutableListOf()

    fun subscribeIsApplyListeners(listener: OnContactFilterApplyListener) {
        isFilterApplyListeners.add(listener)
    }

    fun unsubscribeIsApplyListeners(listener: OnContactFilterApplyListener) {
        isFilterApplyListeners.remove(listener)
    }

    /**
     * tags_condition and is_individual are always written; every other key appears only when its
     * selection is non-empty, as comma-joined ids. For example, contact responsibles with ids 3
     * and 7 give "responsible" = "3,7".
     */
    override fun buildQuery(): HashMap<String, String> {
        val hashMap = hashMapOf<String, String>()

        // Uses the option's toString, lowercased.
        hashMap[KEY_TAGS_CONDITION] = tagFilterOption.toString().lowercase()

        if (tags.isNotEmpty()) {
            // putTags copies its input without removing duplicates, so equal tags are collapsed
            // here before their ids are joined.
            val filteredTags = tags.distinct()
            hashMap[KEY_TAGS_IDS] = filteredTags.joinToString(",") { it.id.toString() }
        }

        if (contactResponsibles.isNotEmpty()) {
            hashMap["responsible"] =
                contactResponsibles.joinToString(",") { it.id.toString() }
        }

        // A contractor kind whose query is null still sends the key, with the empty string as its
        // value.
        hashMap["is_individual"] = contractorKind.query ?: emptyString()

        // The first calendar is the lower bound (created_at_gte) and the second is the upper bound
        // (created_at_lte); both bounds are sent together or neither is.
        dateCreated?.let {
            hashMap["created_at_gte"] = it.first.time.inSimpleDateTimeFormat()
            hashMap["created_at_lte"] = it.second.time.inSimpleDateTimeFormat()
        }

        if (relationTasks.isNotEmpty()) {
            hashMap["task"] =
                relationTasks.joinToString(",") { it.id.toString() }
        }
        if (relationAssets.isNotEmpty()) {
            hashMap["asset"] =
                relationAssets.joinToString(",") { it.id.toString() }
        }
        if (relationContacts.isNotEmpty()) {
            hashMap["contact"] =
                relationContacts.joinToString(",") { it.id.toString() }
        }
        if (relationOrders.isNotEmpty()) {
            // Orders are sent by serverUuid rather than id, under the order_status key.
            hashMap["order_status"] =
                relationOrders.joinToString(",") { it.serverUuid.toString() }
        }

        if (contactStatus.isNotEmpty()) {
            hashMap["status"] =
                contactStatus.joinToString(",") { it.serverKey }
        }

        if (channelKinds.isNotEmpty()) {
            hashMap["channel_kind"] =
                channelKinds.joinToString(",") { it.filterServerKey }
        }

        if (chats.isNotEmpty()) {
            hashMap["channel"] =
                chats.joinToString(",") { it.id.toString() }
        }

        if (contractorResponsibles.isNotEmpty()) {
            hashMap["contact_company_responsible"] =
                contractorResponsibles.joinToString(",") { it.id.toString() }
        }

        if (channelChatsIds.isNotEmpty()) {
            hashMap["channel_chat"] =
                channelChatsIds.joinToString(",") { it.id.toString() }
        }
        return hashMap
    }

    override fun clone(): BaseFilterManager<OnContactFilterChangeListener> =
        ContactFilterManager()

    /**
     * True as soon as any selection differs from what clearFilter leaves. For statuses, that means
     * VERIFIED or UNASSEMBLED is missing, ARCHIVED is present, or archive is not hidden. Example:
     * statuses [VERIFIED, UNASSEMBLED], all lists empty, no date and kind ALL gives false; adding
     * ARCHIVED gives true. Tags, the tag option and the search query are not checked.
     */
    override fun isFilterApplied(): Boolean {
        return (contactResponsibles.isNotEmpty() || relationContacts.isNotEmpty()
                || relationOrders.isNotEmpty() || relationAssets.isNotEmpty()
                || chats.isNotEmpty() || relationTasks.isNotEmpty()
                || contractorResponsibles.isNotEmpty() || dateCreated != null
                || contractorKind != FilterContractorKind.ALL
                || channelKinds.isNotEmpty() || contactStatus.containsAll(
            listOf(
                ContactStatus.UNASSEMBLED,
                ContactStatus.VERIFIED
            )
        ).not() ||
                contactStatus.contains(ContactStatus.ARCHIVED)
                || isHideArchive.not())
    }

    /**
     * Each clear helper notifies listeners for its own list, and the setters for kind, tag option,
     * date and isHideArchive notify as well. searchQuery has no setter, and clearChannelChats
     * sends no notification.
     */
    override fun clearFilter() {
        clearContactResponsibles()
        clearContactStatus()
        clearRelationContacts()
        clearRelationOrders()
        clearRelationTasks()
        clearRelationAssets()
        clearContractorResponsibles()
        clearChannelKinds()
        clearChats()
        clearChannelChats()
        clearTags()
        contractorKind = FilterContractorKind.ALL
        tagFilterOption = TagFilterOption.CONTAINS_ANY
        dateCreated = null
        searchQuery = null
        isHideArchive = true
    }

    /**
     * Every list is rebuilt as a fresh copy of the applied snapshot, so editing the live selection
     * afterwards leaves lastAppliedFilter unchanged. The restore helpers send no notifications of
     * their own; only the property setters used here and in restoreContactStatus reach listeners.
     */
    override fun restorePreviousState() {
        restoreContactResponsibles()
        restoreContactStatus()
        restoreContractorResponsibles()
        restoreChannelKinds()
        restoreRelationContacts()
        restoreRelationOrders()
        restoreRelationTasks()
        restoreRelationAssets()
        restoreChats()
        restoreChannelChats()
        restoreTags()
        // These casts throw when lastAppliedFilter is null or of another type. Only
        // tagFilterOption has a fallback, CONTAINS_ANY, and the list helpers clear their list in
        // that case instead.
        isHideArchive = (lastAppliedFilter as ContactFilterManager).isHideArchive
        tagFilterOption = (lastAppliedFilter?.let {
            it as? ContactFilterManager
        })?.tagFilterOption
            .orElse(TagFilterOption.CONTAINS_ANY)
        contractorKind = (lastAppliedFilter as ContactFilterManager).contractorKind
        dateCreated = (lastAppliedFilter as ContactFilterManager).dateCreated
        searchQuery = (lastAppliedFilter as ContactFilterManager).searchQuery
    }

    override fun apply() {
        // The apply listeners run before the base class applies, so they see the selection as it
        // was just before base apply() runs.
        isFilterApplyListeners.forEach { it.isFilterApply() }
        super.apply()
    }

    /**
     * The put, restore and dedupe steps replace these lists with new objects, so a reference taken
     * earlier may no longer be the live list.
     */
    var contactResponsibles = mutableListOf<EmployeeEntity>()
    var contractorResponsibles = mutableListOf<EmployeeEntity>()
    var relationContacts = mutableListOf<RelationObject>()
    var relationOrders = mutableListOf<RelationObject>()
    var relationAssets = mutableListOf<RelationObject>()
    var relationTasks = mutableListOf<RelationObject>()
    var chats = mutableListOf<Channel>()
    var channelChatsIds = mutableListOf<ChannelChat>()

    /**
     * Every assignment notifies, even when the value is unchanged.
     */
    var contractorKind: FilterContractorKind = FilterContractorKind.ALL
        set(value) {
            field = value
            listeners.forEach {
                it.onContractorKindChanged(value)
            }
        }

    var isHideArchive = true
        set(value) {
            field = value
            listeners.forEach {
                it.onHideArchiveChanged(value)
            }
        }

    var tagFilterOption: TagFilterOption = TagFilterOption.CONTAINS_ANY
        set(value) {
            field = value
            listeners.forEach {
                it.onTagFilterOptionChanged(value)
            }
        }

    /**
     * Only reassignment reaches this setter. In-place add and remove do not, which is why the
     * mutators below notify explicitly.
     */
    var contactStatus: MutableList<ContactStatus> =
        mutableListOf(ContactStatus.VERIFIED, ContactStatus.UNASSEMBLED)
        set(value) {
            field = value
            listeners.forEach {
                it.onContactStatusChanged(value)
            }
        }
    /**
     * Has no setter; listeners hear of tag changes only through putTag, putTags and clearTags.
     */
    var tags: MutableList<Tag> = mutableListOf()

    var dateCreated: Pair<Calendar, Calendar>? = null
        set(value) {
            field = value
            listeners.forEach {
                it.onDateCreatedChanged(value)
            }
        }
    var channelKinds: MutableList<ChannelKind> = mutableListOf()

    /**
     * None of these three is written by buildQuery, and none of them notifies listeners.
     */
    var ordering = ContactSort.CONTACT
    var isAscending = false
    var searchQuery: String? = null

    /**
     * The list is deduplicated by id after the change, keeping the first occurrence. Selecting id
     * 5 twice leaves one entry; deselecting removes the first entry with a matching id, even if it
     * is a different object.
     */
    fun putContactResponsible(item: EmployeeEntity, selected: Boolean) {
        if (selected) {
            contactResponsibles.add(item)
        } else {
            contactResponsibles.firstOrNull { it.id == item.id }?.let(contactResponsibles::remove)
        }
        contactResponsibles = contactResponsibles.distinctBy { it.id }.toMutableList()
        listeners.forEach { it.onContactResponsiblesChanged(contactResponsibles) }
    }

    /**
     * Only CONTACT, ORDER, ASSET and TASK are handled; any other kind is ignored and no listener
     * is called.
     */
    fun putRelation(relation: FilterRelationKind, item: RelationObject, selected: Boolean) {
        when (relation) {
            FilterRelationKind.CONTACT -> {
                put(relationContacts, item, selected) {
                    listeners.forEach { it.onRelationContactsChanged(relationContacts) }
                }
            }
            FilterRelationKind.ORDER -> {
                put(relationOrders, item, selected) {
                    listeners.forEach { it.onRelationOrdersChanged(relationOrders) }
                }
            }
            FilterRelationKind.ASSET -> {
                put(relationAssets, item, selected) {
                    listeners.forEach { it.onRelationAssetsChanged(relationAssets) }
                }
            }
            FilterRelationKind.TASK -> {
                put(relationTasks, item, selected) {
                    listeners.forEach { it.onRelationTasksChanged(relationTasks) }
                }
            }
            else -> Unit
        }
    }

    fun putChat(item: Channel, selected: Boolean) {
        // Deduplication by uuid runs before the add rather than after it, so a repeated selection
        // is collapsed on the next call.
        chats = chats.distinctBy { it.uuid }.toMutableList()
        if (selected) {
            chats.add(item)
        } else {
            chats.firstOrNull { item.uuid == it.uuid }?.let(chats::remove)
        }
        listeners.forEach { it.onChatSelected(chats) }
    }

    /**
     * Called with the channels newly loaded for the user: selected chats no longer among them
     * (matched by uuid, as putChat does) are dropped, and listeners hear of it only if the selection
     * changed. A null list (nothing loaded) leaves the selection as it is.
     */
    fun updateChannels(channels: List<Channel>?) {
        if (channels == null) return
        val available = channels.mapTo(HashSet()) { it.uuid }
        val kept = chats.filter { it.uuid in available }.toMutableList()
        if (kept.size != chats.size) {
            chats = kept
            listeners.forEach { it.onChatSelected(chats) }
        }
    }

    /**
     * Appends without deduplication or notification; entries leave only through clearChannelChats
     * or a restore.
     */
    fun putChannelChats(items: List<ChannelChat>) {
        channelChatsIds.addAll(items)
    }

    fun putContactStatus(item: ContactStatus, selected: Boolean) {
        // Reassigning the property runs the setter, which notifies with the deduplicated list
        // before the change is made.
        contactStatus = contactStatus.distinct().toMutableList()
        // Example: starting from [VERIFIED, UNASSEMBLED], deselecting VERIFIED leaves
        // [UNASSEMBLED] and sets isHideArchive to false. Selecting ARCHIVED also makes it false.
        if (selected) {
            contactStatus.add(item)
        } else {
            contactStatus.firstOrNull { it == item }?.let(contactStatus::remove)
        }
        listeners.forEach { it.onContactStatusChanged(contactStatus) }
        // Archive counts as hidden only while both active statuses are selected and archived is not
        isHideArchive =
            contactStatus.containsAll(listOf(ContactStatus.UNASSEMBLED, ContactStatus.VERIFIED)) &&
                    !contactStatus.contains(ContactStatus.ARCHIVED)
        listeners.forEach { it.onHideArchiveChanged(isHideArchive) }
    }

    /**
     * Trace for true: whatever statuses are present, the three calls end with exactly [VERIFIED,
     * UNASSEMBLED], because each call deduplicates first, and the last recomputation sets
     * isHideArchive back to true. For false, every status is removed, so buildQuery omits the
     * status key; isHideArchive stays false because nothing recomputes it.
     */
    fun putIsHideArchive(isHide: Boolean) {
        isHideArchive = isHide
        if (isHideArchive) {
            putContactStatus(ContactStatus.VERIFIED, true)
            putContactStatus(ContactStatus.UNASSEMBLED, true)
            putContactStatus(ContactStatus.ARCHIVED, false)
        } else {
            contactStatus.clear()
        }
        listeners.forEach { it.onContactStatusChanged(contactStatus) }
    }

    /**
     * Same rules as putContactResponsible (dedupe by id after the change), but sent as
     * contact_company_responsible.
     */
    fun putContractorResponsible(item: EmployeeEntity, selected: Boolean) {
        if (selected) {
            contractorResponsibles.add(item)
        } else {
            contractorResponsibles.firstOrNull { it.id == item.id }
                ?.let(contractorResponsibles::remove)
        }
        contractorResponsibles = contractorResponsibles.distinctBy { it.id }.toMutableList()
        listeners.forEach { it.onContractorResponsiblesChanged(contractorResponsibles) }
    }

    fun putTag(tag: Tag, isSelected: Boolean) {
        put(tags, tag, isSelected) {
            listeners.forEach { it.onTagsChanged(tags) }
        }
    }

    /**
     * Replaces the contents in place, so the list object is kept and duplicates in the input
     * remain until buildQuery collapses them.
     */
    fun putTags(tags: List<Tag>) {
        this.tags.clear()
        this.tags.addAll(tags)
        listeners.forEach { it.onTagsChanged(this.tags) }
    }

    /**
     * Entries are matched by hashCode when removing. Selecting does not check for an existing
     * entry, so the same kind can be added more than once.
     */
    fun putChannelKind(item: ChannelKind, selected: Boolean) {
        if (selected) {
            channelKinds.add(item)
        } else {
            channelKinds.firstOrNull { it.hashCode() == item.hashCode() }?.let(channelKinds::remove)
        }
        listeners.forEach { it.onChannelKindChanged(channelKinds) }
    }

    private fun clearTags() {
        clear(tags) {
            listeners.forEach { it.onTagsChanged(tags) }
        }
    }

    private fun clearContactResponsibles() {
        clear(contactResponsibles) {
            listeners.forEach { it.onContactResponsiblesChanged(contactResponsibles) }
        }
    }

    /**
     * Resets to the default statuses in place. The setter does not run here, so listeners are
     * called explicitly.
     */
    private fun clearContactStatus() {
        contactStatus.clear()
        contactStatus.add(ContactStatus.VERIFIED)
        contactStatus.add(ContactStatus.UNASSEMBLED)
        listeners.forEach { it.onContactStatusChanged(contactStatus) }
    }

    private fun clearContractorResponsibles() {
        clear(contractorResponsibles) {
            listeners.forEach { it.onContractorResponsiblesChanged(contractorResponsibles) }
        }
    }

    /**
     * A null previous value, meaning no applied ContactFilterManager, empties the list instead of
     * copying.
     */
    private fun restoreContactResponsibles() {
        val previous = (lastAppliedFilter as? ContactFilterManager)?.contactResponsibles
        if (previous != null) {
            contactResponsibles = mutableListOf<EmployeeEntity>().apply {
                addAll(previous.toList())
            }
        } else {
            contactResponsibles.clear()
        }
    }

    private fun restoreContactStatus() {
        val previous = (lastAppliedFilter as? ContactFilterManager)?.contactStatus
        if (previous != null) {
            // Assigning here runs the setter, so listeners get this new list while it is still
            // empty; it is filled right after, as the same object.
            contactStatus = mutableListOf()
            contactStatus.addAll(previous.toList())
        } else {
            contactStatus.clear()
        }
    }

    private fun restoreContractorResponsibles() {
        val previous = (lastAppliedFilter as? ContactFilterManager)?.contractorResponsibles
        if (previous != null) {
            contractorResponsibles = mutableListOf<EmployeeEntity>().apply {
                addAll(previous.toList())
            }
        } else {
            contractorResponsibles.clear()
        }
    }

    private fun restoreTags() {
        // Same null-or-other-type handling as the safe casts in the other restore helpers.
        val previous = lastAppliedFilter?.let { it as? ContactFilterManager }?.tags
        if (previous != null) {
            tags = mutableListOf<Tag>().apply {
                addAll(previous.toList())
            }
        } else {
            tags.clear()
        }
    }

    private fun clearChannelKinds() {
        clear(channelKinds) {
            listeners.forEach { it.onChannelKindChanged(channelKinds) }
        }
    }

    private fun restoreChannelKinds() {
        val previous = (lastAppliedFilter as? ContactFilterManager)?.channelKinds
        if (previous != null) {
            channelKinds = mutableListOf<ChannelKind>().apply {
                addAll(previous.toList())
            }
        } else {
            channelKinds.clear()
        }
    }

    fun clearRelationContacts() {
        clear(relationContacts) {
            listeners.forEach { it.onRelationContactsChanged(relationContacts) }
        }
    }

    fun clearRelationOrders() {
        clear(relationOrders) {
            listeners.forEach { it.onRelationOrdersChanged(relationOrders) }
        }
    }

    private fun restoreRelationContacts() {
        val previous = (lastAppliedFilter as? ContactFilterManager)?.relationContacts
        if (previous != null) {
            relationContacts = mutableListOf<RelationObject>().apply {
                addAll(previous.toList())
            }
        } else {
            relationContacts.clear()
        }
    }

    private fun restoreRelationOrders() {
        val previous = (lastAppliedFilter as? ContactFilterManager)?.relationOrders
        if (previous != null) {
            relationOrders = mutableListOf<RelationObject>().apply {
                addAll(previous.toList())
            }
        } else {
            relationOrders.clear()
        }
    }

    fun clearChats() {
        clear(chats) {
            listeners.forEach { it.onChatSelected(chats) }
        }
    }

    /**
     * Unlike the other clear methods, this one calls no listener.
     */
    fun clearChannelChats() {
        channelChatsIds.clear()
    }

    fun restoreChats() {
        val previous = (lastAppliedFilter as? ContactFilterManager)?.chats
        if (previous != null) {
            chats = mutableListOf<Channel>().apply {
                addAll(previous.toList())
            }
        } else {
            chats.clear()
        }
    }

    fun restoreChannelChats() {
        val previous = (lastAppliedFilter as? ContactFilterManager)?.channelChatsIds
        if (previous != null) {
            channelChatsIds = mutableListOf<ChannelChat>().apply {
                addAll(previous.toList())
            }
        } else {
            channelChatsIds.clear()
        }
    }

    fun clearRelationAssets() {
        clear(relationAssets) {
            listeners.forEach { it.onRelationAssetsChanged(relationAssets) }
        }
    }

    private fun restoreRelationAssets() {
        val previous = (lastAppliedFilter as? ContactFilterManager)?.relationAssets
        if (previous != null) {
            relationAssets = mutableListOf<RelationObject>().apply {
                addAll(previous.toList())
            }
        } else {
            relationAssets.clear()
        }
    }

    fun clearRelationTasks() {
        clear(relationTasks) {
            listeners.forEach { it.onRelationTasksChanged(relationTasks) }
        }
    }

    private fun restoreRelationTasks() {
        val previous = (lastAppliedFilter as? ContactFilterManager)?.relationTasks
        if (previous != null) {
            relationTasks = mutableListOf<RelationObject>().apply {
                addAll(previous.toList())
            }
        } else {
            relationTasks.clear()
        }
    }

    companion object {
        /**
         * Key for the comma-joined tag ids, written only when at least one tag is selected.
         */
        private const val KEY_TAGS_IDS = "tags_ids"
        /**
         * Key for the tag match option, written on every buildQuery call.
         */
        private const val KEY_TAGS_CONDITION = "tags_condition"
    }
}
