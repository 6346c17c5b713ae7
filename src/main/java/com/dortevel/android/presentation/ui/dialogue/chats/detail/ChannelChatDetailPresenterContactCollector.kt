/*
 * Feeds contact updates from a flow into the presenter: each emitted Contact is stored on the
 * presenter first, then handed to the view.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

class ChannelChatDetailPresenterContactCollector(
    private val presenter: ChannelChatDetailPresenter
) : FlowCollector<Contact> {
    override suspend fun emit(value: Contact) {
        presenter.contact = value
        presenter.viewState.onUpdatedContactReceived(value)
    }
}
