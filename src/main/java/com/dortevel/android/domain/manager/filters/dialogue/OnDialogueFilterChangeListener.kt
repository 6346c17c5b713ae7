/*
 * Callbacks for changes to the dialogue filter's selected channel kinds, channels, chat statuses
 * and responsible employees, on top of the base filter change listener.
 */
package com.dortevel.android.domain.manager.filters.dialogue

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatStatus
import com.dortevel.android.domain.manager.filters.base.BaseFilterChangeListener

interface OnDialogueFilterChangeListener : BaseFilterChangeListener {

    fun onChannelKindChanged(channelKinds: List<ChannelKind>)

    fun onChannelsChanged(channelTypes: List<Channel>)

    fun onChannelChatStatusChanged(channelChatStatuses: List<ChannelChatStatus>)

    fun onResponsibleChanged(employee: List<EmployeeEntity>)
}
