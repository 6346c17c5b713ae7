package com.dortevel.android.presentation.ui.chats

import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every chat event from the flow straight to the presenter.
 */
class ChatEventCollector(
    private val presenter: ContactsAndChatsPresenter
) : FlowCollector<ChannelChatEvent> {
    override suspend fun emit(chatEvent: ChannelChatEvent) {
        presenter.onSuccessResponseReceived(chatEvent)
    }
}
