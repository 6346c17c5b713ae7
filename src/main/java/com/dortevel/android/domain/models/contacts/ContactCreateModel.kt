/*
 * Declares contact creation operations: attaching tags, loading a contact, binding a channel chat
 * to a contact, applying a create action and sending an invite to a phone.
 */
package com.dortevel.android.domain.models.contacts

import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.ContactCreateAction
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.entities.vo.Phone
import com.dortevel.feature.tags.domain.entity.Tag
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface ContactCreateModel {

    suspend fun addTags(contactId: Int, tags: List<Tag>): Flow<Unit>

    suspend fun loadContact(contactId: Int): Flow<Contact>

    suspend fun updateChannelChat(channelChatId: Int, contactId: Int): Flow<ChannelChat>

    suspend fun handleAction(action: ContactCreateAction): Flow<Contact>

    /**
     * Returns the raw Retrofit response, leaving the HTTP status for the caller to inspect.
     */
    suspend fun inviteeContact( contactId: Int, phone: Phone): Flow<Response<Unit>>
}
