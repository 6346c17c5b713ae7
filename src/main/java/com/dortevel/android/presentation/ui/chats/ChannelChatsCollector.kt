/*
 * Receives batches of channel chats, feeds them into the presenter's filter manager and then
 * reapplies the filter. Non-empty batches also add one message preview per chat and reset the
 * search query.
 */
package com.dortevel.android.presentation.ui.chats

import com.dortevel.android.core.extensions.emptyString
import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.contact.SearchChatByMessagePreview
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelChatsCollector(
    private val presenter: ContactsAndChatsPresenter
) : FlowCollector<DataWrapper<ChannelChat>> {
    override suspend fun emit(value: DataWrapper<ChannelChat>) {
        // An empty batch clears the stored channel chat entries before reapplying.
        if(value.data.isEmpty()) {
            presenter.filterManager.channelChatsIds.clear()
            presenter.filterManager.apply()
        } else {
            value.data.forEach { chat ->
                presenter.messagesPreview.add(
                    SearchChatByMessagePreview(
                        chat.id,
                        chat.previewMessageBody,
                        chat.previewMessageUuid
                    )
                )
            }
            // Entries are appended to whatever earlier batches stored.
            presenter.filterManager.channelChatsIds.addAll(value.data)
            presenter.searchQuery = emptyString()
            presenter.filterManager.apply()
        }
    }
}
