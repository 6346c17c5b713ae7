/*
 * Declares the channel chat list screen's view commands; the annotation on each method picks the
 * Moxy strategy that decides whether a call is replayed to a view attached later or run only once.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.list

import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.presentation.view.filters.BaseFilterFragmentView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ChannelChatListView : BaseFilterFragmentView {

    @OneExecution
    fun scrollToTop()

    @AddToEndSingle
    fun showChannelChats(isRefresh: Boolean, channelChats: List<ChannelChat> )

    @OneExecution
    fun resetOffset()

    @OneExecution
    fun updateItem(channelChat: ChannelChat)

    @OneExecution
    fun addItem(channelChat: ChannelChat)

    @AddToEndSingle
    fun changeVisibilityEmptyView(visible: Boolean)
}
