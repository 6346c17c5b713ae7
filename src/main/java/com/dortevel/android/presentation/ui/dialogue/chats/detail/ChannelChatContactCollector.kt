/*
 * Flow collector that copies each emitted contact, its full name, phone and email into the
 * presenter's channel chat, then pushes the updated chat to the view.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

internal class ChannelChatContactCollector(private val presenter: ChannelChatDetailPresenter) :
    FlowCollector<Contact> {
    override suspend fun emit(value: Contact) {
        // When channelChat is null, the safe calls skip both the update and the view refresh.
        presenter.channelChat?.update {
            contact = value
            firstName = value.fullName
            phone = value.phone
            email = value.email
        }?.also {
            presenter.viewState.setupChannelChat(it)
        }
    }
}
