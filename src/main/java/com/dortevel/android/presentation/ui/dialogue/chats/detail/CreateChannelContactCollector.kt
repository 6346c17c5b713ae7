/*
 * Flow collector that stores an emitted contact, reselects the matching chat and then calls
 * sendMessage on the presenter.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

internal class CreateChannelContactCollector(private val presenter: ChannelChatDetailPresenter) :
    FlowCollector<Contact> {
    override suspend fun emit(value: Contact) {
        presenter.contact = value
        // Takes the first of the contact's chats whose channel email equals the current
        // selection's; selectedChannel becomes null if none matches.
        presenter.selectedChannel = presenter.getContactChats().firstOrNull { it.channel?.email == presenter.selectedChannel?.channel?.email }
        presenter.sendMessage()
    }
}
