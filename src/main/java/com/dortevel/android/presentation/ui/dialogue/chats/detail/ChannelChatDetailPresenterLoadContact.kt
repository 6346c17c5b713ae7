package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.dortevel.android.domain.entities.contact.Contact
import kotlinx.coroutines.flow.Flow

/**
 * Loads the contact with the given ID.
 */
internal suspend fun ChannelChatDetailPresenter.loadContact(contactId: Int): Flow<Contact> {
    // Returns the model's flow as is, with no mapping here.
    return contactDetailModel.loadContact(contactId)
}
