/*
 * Declares the actions of one channel chat's detail screen: loading the chat, the channel list and
 * employees to pick from, assigning responsible employees, handling a contact action, archiving
 * and restoring, and resolving an attachment's url. Every result comes back as a flow.
 */
package com.dortevel.android.domain.models.dialogue.chat

import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.contact.ContactCreateAction
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.entities.employee.EmployeeShort

import kotlinx.coroutines.flow.Flow

interface ChannelChatDetailModel {

    /**
     * The channels of the current workspace, first page only (the repository's 25-row default).
     */
    suspend fun loadChatChannels(): Flow<DataWrapper<Channel>>

    suspend fun setChannelChatResponsible(
        channelChatId: Int,
        employeeId: Int
    ): Flow<ChannelChat>

    /**
     * Employee search is paged by offset only; no limit is taken here.
     */
    suspend fun loadEmployees(
        search: String,
        offset: Int
    ): Flow<List<EmployeeShort>>

    suspend fun handleContactAction(
        channelChatId: Int,
        action: ContactCreateAction
    ): Flow<Contact>

    /**
     * Both identifiers are nullable, so a chat can be asked for by id or by uuid.
     */
    suspend fun loadChannelChat(
        channelChatId: Int?,
        channelChatUuid: String?
    ): Flow<ChannelChat>

    suspend fun setContactResponsible(
        contactId: Int,
        companyId: Int,
        employeeId: Int
    ): Flow<Contact>

    suspend fun archiveChat(channelChatId: Int): Flow<ChannelChat>

    suspend fun restoreChat(channelChatId: Int): Flow<ChannelChat>

    /**
     * Identifies the file by its channel uuid and file id, not by the chat id used by the other
     * methods here.
     */
    suspend fun loadAttachmentUrl(
        channelUuid: String,
        fileId: String
    ): Flow<String>
}
