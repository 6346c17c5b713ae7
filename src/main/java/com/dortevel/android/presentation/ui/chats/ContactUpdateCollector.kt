package com.dortevel.android.presentation.ui.chats

import com.dortevel.android.domain.entities.contact.Contact

import kotlinx.coroutines.flow.FlowCollector

class ContactUpdateCollector(
    private val presenter: ContactsAndChatsPresenter,
    private val contactToUpdate: Contact,
) : FlowCollector<Contact> {

    override suspend fun emit(contact: Contact) {
        // An empty status filter lets every status through; otherwise a contact whose status is
        // outside the filter is removed.
        if (
            contact.status !in presenter.filterManager.contactStatus
            && presenter.filterManager.contactStatus.isNotEmpty()
        ) {
            presenter.viewState.removeLastOpenedContact(contact.id)
        } else {
            // The reloaded contact gets the preview that was set from the incoming message.
            val newContact = contact.copy(
                chatPreview = contactToUpdate.chatPreview
            )
            presenter.viewState.setupNewContact(
                newContact
            )
        }
    }
}
