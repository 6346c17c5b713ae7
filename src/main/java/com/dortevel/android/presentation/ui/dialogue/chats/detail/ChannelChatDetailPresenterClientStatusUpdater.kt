package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatEvent

/**
 * Sets a chat's online flag from a client status change event.
 */
internal class ChannelChatDetailPresenterClientStatusUpdater(
    private val event: ChannelChatEvent
) : (ChannelChat) -> Unit {

    override fun invoke(chat: ChannelChat) {
        // The cast throws ClassCastException for any event other than ClientStatusChanged.
        chat.isOnline = (event as ChannelChatEvent.ClientStatusChanged).info.isOnline
    }

}
