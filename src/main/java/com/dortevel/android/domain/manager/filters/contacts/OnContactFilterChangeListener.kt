/*
 * Declares the callbacks a screen implements to follow contact filter criteria as they change. It
 * extends the common listener interface that bounds BaseFilterManager's type parameter. Unlike the
 * asset listener, each relation kind has its own callback here rather than one callback that takes
 * a kind.
 */
package com.dortevel.android.domain.manager.filters.contacts

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.enums.contacts.ContactStatus
import com.dortevel.android.domain.enums.contacts.FilterContractorKind
import com.dortevel.android.domain.manager.filters.base.BaseFilterChangeListener
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption
import java.util.Calendar

/**
 * Each callback receives the manager's own list or value of one contact filter criterion.
 */
interface OnContactFilterChangeListener : BaseFilterChangeListener {

    fun onDateCreatedChanged(dateCreated: Pair<Calendar, Calendar>?)

    /**
     * The lists are mutable and belong to the manager, so a listener that edits one changes the
     * filter itself; copy a list before keeping or altering it.
     */
    fun onTagsChanged(tags: MutableList<Tag>)

    fun onTagFilterOptionChanged(tagFilterOption: TagFilterOption)

    fun onContactStatusChanged(contactStatuses: MutableList<ContactStatus>)

    fun onHideArchiveChanged(isChecked: Boolean)

    fun onRelationContactsChanged(relations: MutableList<RelationObject>)

    fun onRelationTasksChanged(relations: MutableList<RelationObject>)

    fun onRelationAssetsChanged(relations: MutableList<RelationObject>)

    fun onRelationOrdersChanged(relations: MutableList<RelationObject>)

    /**
     * Receives every selected channel, not only the one just picked.
     */
    fun onChatSelected(chats: MutableList<Channel>)

    fun onContactResponsiblesChanged(employee: MutableList<EmployeeEntity>)

    fun onContractorResponsiblesChanged(employee: MutableList<EmployeeEntity>)

    /**
     * A single value rather than a list, so only one contractor kind is selected at a time.
     */
    fun onContractorKindChanged(contractorKind: FilterContractorKind)

    fun onChannelKindChanged(channelKinds: MutableList<ChannelKind>)
}
