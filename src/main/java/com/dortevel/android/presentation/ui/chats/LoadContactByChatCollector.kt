/*
 * Adds a single contact, looked up by chat, to the presenter. It shows the contact in the view,
 * joins its chat rooms, and then adds it to the presenter's contact list.
 */
package com.dortevel.android.presentation.ui.chats

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

internal class LoadContactByChatCollector(private val presenter: ContactsAndChatsPresenter) : FlowCollector<Contact> {

    override suspend fun emit(value: Contact) {
        with(presenter) {
            viewState.setupNewContact(value)
            joinChatRooms(listOf(value))
            // This appends without checking whether the contact is already in the list.
            contacts.add(value)
        }
    }
}
