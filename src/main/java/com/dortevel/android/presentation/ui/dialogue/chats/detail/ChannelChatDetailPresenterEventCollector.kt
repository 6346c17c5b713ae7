/*
 * Serves as the collector for a flow of channel chat events, handing each emitted event straight
 * to the presenter's onSuccessResponseReceived in emission order.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects events for [ChannelChatDetailPresenter].
 */
internal class ChannelChatDetailPresenterEventCollector(
    private val presenter: ChannelChatDetailPresenter
) : FlowCollector<ChannelChatEvent> {

    override suspend fun emit(value: ChannelChatEvent) = presenter.onSuccessResponseReceived(value)
}
