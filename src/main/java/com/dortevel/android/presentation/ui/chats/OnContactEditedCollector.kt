/*
 * Applies an edited contact to the open list, based on the presenter's status filter. The contact
 * is updated in place when its status passes the filter and removed otherwise.
 */
package com.dortevel.android.presentation.ui.chats

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.FlowCollector

internal class OnContactEditedCollector(private val presenter: ContactsAndChatsPresenter) : FlowCollector<Contact> {

    override suspend fun emit(value: Contact) {
        with(presenter) {
            // An empty status set means no filter, so every contact passes; for example, with
            // filter {ACTIVE}, an ARCHIVED contact is removed.
            if (filterManager.contactStatus.contains(value.status) || filterManager.contactStatus.isEmpty()) {
                // The edited contact keeps the chat preview of the stored contact with the same
                // id, or gets null if none is found.
                value.chatPreview = contacts.firstOrNull { it.id == value.id }?.chatPreview
                viewState.onLastOpenedContactUpdated(value)
            } else {
                viewState.removeLastOpenedContact(value.id)
            }
        }
    }
}
