/*
 * Keeps the channel chat list filter on top of BaseFilterManager. The put methods change one
 * criterion and notify the change listeners with that whole list, and buildQuery turns the lists
 * into comma-joined request parameters. apply first notifies the apply listeners, then lets the
 * base take a snapshot through the copy constructor and pass the query to the callback.
 * restorePreviousState copies that snapshot back, so edits made since the last apply can be
 * dropped.
 */
package com.dortevel.android.domain.manager.filters.dialogue

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatStatus
import com.dortevel.android.domain.manager.filters.base.BaseFilterManager

/**
 * Holds the channel chat list filter: channel kinds, channels, chat statuses and responsibles.
 * Each put or clear tells the listeners with the whole list of that criterion.
 */
class DialogueFilterManager : BaseFilterManager<OnDialogueFilterChangeListener> {

    var channelKinds: MutableList<ChannelKind> = mutableListOf()
    var channels: MutableList<Channel> = mutableListOf()
    var channelChatStatuses: MutableList<ChannelChatStatus> = mutableListOf()
    var responsibles: MutableList<EmployeeEntity> = mutableListOf()
    /**
     * Copied, cleared and restored with the criteria, but buildQuery never sends it and
     * isFilterApplied ignores it.
     */
    var searchQuery: String? = null

    /**
     * Kept apart from the base's change listeners, and each one is called at every apply.
     */
    var isFilterApplyListeners: MutableList<OnDialogueFilterApplyListener> = mutableListOf()

    constructor() : super()

    /**
     * Copies the lists into this manager's own lists.
     */
    constructor(manager: DialogueFilterManager) : super(manager) {
        // Uses addAll into this manager's fresh lists, so later edits to the live manager leave
        // the snapshot's lists untouched. The elements themselves are shared.
        channelKinds.addAll(manager.channelKinds)
        channels.addAll(manager.channels)
        channelChatStatuses.addAll(manager.channelChatStatuses)
        responsibles.addAll(manager.responsibles)
        searchQuery = manager.searchQuery
    }

    fun subscribeIsApplyListeners(listener: OnDialogueFilterApplyListener) {
        isFilterApplyListeners.add(listener)
    }

    fun unsubscribeIsApplyListeners(listener: OnDialogueFilterApplyListener) {
        isFilterApplyListeners.remove(listener)
    }

    /**
     * Returns a new, empty manager rather than a copy; apply's snapshot uses the copy constructor
     * instead.
     */
    override fun clone(): BaseFilterManager<OnDialogueFilterChangeListener> = DialogueFilterManager()

    /**
     * Ids and keys are joined with commas; an empty criterion adds no key.
     */
    override fun buildQuery(): HashMap<String, String> {
        val query = hashMapOf<String, String>()
        // For example, kinds whose filterServerKey values are "a" and "b" give channel_kind=a,b,
        // and channels with ids 3 and 7 give channel=3,7.
        if (channelKinds.isNotEmpty()) query["channel_kind"] = channelKinds.joinToString(",") { it.filterServerKey }
        if (channels.isNotEmpty()) query["channel"] = channels.joinToString(",") { it.id.toString() }
        if (channelChatStatuses.isNotEmpty()) query["status"] = channelChatStatuses.joinToString(",") { it.serverKey }
        if (responsibles.isNotEmpty()) query["responsible"] = responsibles.joinToString(",") { it.id.toString() }
        return query
    }

    override fun clearFilter() {
        // The criteria are cleared one after another, so listeners get four separate callbacks,
        // each with an empty list. searchQuery is reset with no callback.
        clear(channelKinds) { listeners.forEach { it.onChannelKindChanged(channelKinds) } }
        clear(channels) { listeners.forEach { it.onChannelsChanged(channels) } }
        clear(channelChatStatuses) { listeners.forEach { it.onChannelChatStatusChanged(channelChatStatuses) } }
        clear(responsibles) { listeners.forEach { it.onResponsibleChanged(responsibles) } }
        searchQuery = null
    }

    /**
     * Without an applied snapshot every criterion is emptied. Listeners are not notified.
     */
    override fun restorePreviousState() {
        // The as? cast turns a snapshot of another class into null, which is treated like having
        // no snapshot.
        val applied = lastAppliedFilter as? DialogueFilterManager
        channelKinds.restore(applied?.channelKinds)
        channels.restore(applied?.channels)
        channelChatStatuses.restore(applied?.channelChatStatuses)
        responsibles.restore(applied?.responsibles)
        searchQuery = applied?.searchQuery
    }

    /**
     * The search query does not count as an applied filter.
     */
    override fun isFilterApplied(): Boolean =
        channelKinds.isNotEmpty() ||
            channels.isNotEmpty() ||
            channelChatStatuses.isNotEmpty() ||
            responsibles.isNotEmpty()

    override fun apply() {
        // Runs before super.apply, so during these calls lastAppliedFilter still holds the
        // previous snapshot and the callback has not yet received the query.
        isFilterApplyListeners.forEach { it.isFilterApply() }
        super.apply()
    }

    /**
     * put ignores a kind that is already held, so selecting it twice keeps one entry. Listeners
     * are notified even when nothing changed.
     */
    fun putChannelKind(item: ChannelKind, selected: Boolean) =
        put(channelKinds, item, selected) { listeners.forEach { it.onChannelKindChanged(channelKinds) } }

    /**
     * Channels and responsibles are matched by id, so another instance of the same one is found.
     */
    fun putChannel(item: Channel, selected: Boolean) {
        // Removing by id and then re-adding replaces the held instance and moves it last. For
        // example, [1, 2] with channel 1 selected again becomes [2, 1]. Deselecting an absent id
        // only notifies the listeners.
        channels.removeAll { it.id == item.id }
        if (selected) channels.add(item)
        listeners.forEach { it.onChannelsChanged(channels) }
    }

    fun putChannelChatStatus(item: ChannelChatStatus, selected: Boolean) =
        put(channelChatStatuses, item, selected) { listeners.forEach { it.onChannelChatStatusChanged(channelChatStatuses) } }

    fun putResponsible(item: EmployeeEntity, selected: Boolean) {
        // Same id matching as putChannel: a reselected responsible replaces the older instance at
        // the end.
        responsibles.removeAll { it.id == item.id }
        if (selected) responsibles.add(item)
        listeners.forEach { it.onResponsibleChanged(responsibles) }
    }
}
