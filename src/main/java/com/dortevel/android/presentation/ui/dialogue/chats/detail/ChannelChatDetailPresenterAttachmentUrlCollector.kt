package com.dortevel.android.presentation.ui.dialogue.chats.detail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each loaded attachment URL to the given callback.
 */
internal class ChannelChatDetailPresenterAttachmentUrlCollector(
    private val collect: (String) -> Unit
) : FlowCollector<String> {

    /**
     * Each emitted URL goes straight to the callback, in emission order.
     */
    override suspend fun emit(value: String) = collect(value)

}
