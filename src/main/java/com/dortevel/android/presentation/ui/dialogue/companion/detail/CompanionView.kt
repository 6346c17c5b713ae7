/*
 * Declares what a companion detail screen accepts beyond BaseView: showing a channel chat's info,
 * which is kept as the latest state for reattached views, and two one-time navigations that carry
 * that chat.
 */
package com.dortevel.android.presentation.ui.dialogue.companion.detail

import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface CompanionView: BaseView {

    @AddToEndSingle
    fun showCompanionInfo(channelChat: ChannelChat)

    @OneExecution
    fun openContactCreationScreen(channelChat: ChannelChat)

    @OneExecution
    fun openChannelChatDetailScreen(channelChat: ChannelChat)

}
