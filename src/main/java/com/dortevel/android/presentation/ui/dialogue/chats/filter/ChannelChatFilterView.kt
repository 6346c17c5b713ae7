/*
 * Defines the contract a presenter uses to drive the channel chat filter screen: four commands
 * open picker dialogs for employees, channels, chat statuses and chat kinds, and four more push
 * the current picks back to the screen to be shown.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.filter

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatStatus
import com.dortevel.android.presentation.view.base.BaseFilterView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ChannelChatFilterView : BaseFilterView {

    /**
     * Dialog openings are delivered once and then dropped, so a screen that reattaches never
     * reopens a dialog it already showed.
     */
    @OneExecution
    fun openEmployeeSelectionDialog(workspaceId: Int, selectionIds: ArrayList<Int>)

    @OneExecution
    fun openChannelSelectionDialog(channels: List<Channel>, selectedChannels: List<Channel>)

    @OneExecution
    fun openChannelChatStatusSelectionDialog(selectedChannelChatStatuses: List<ChannelChatStatus>)

    @OneExecution
    fun openChannelChatKindSelectionDialog(selectedChannelChatKinds: List<ChannelKind>)

    @AddToEndSingle
    fun setupSelectedEmployees(employees: List<EmployeeEntity>)

    @AddToEndSingle
    fun setupSelectedChannels(channels: List<Channel>)

    @AddToEndSingle
    fun setupSelectedChannelChatStatuses(channelChatStatuses: List<ChannelChatStatus>)

    @AddToEndSingle
    fun setupSelectedChannelChatKinds(channelChatKinds: List<ChannelKind>)
}
