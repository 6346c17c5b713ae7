/*
 * Channel chat detail operations are routed to the channel repository or to the contacts and team
 * network sources. Every call reads the current workspace id from the workspace manager when it is
 * invoked and passes it along. Most methods return the underlying flow unchanged. Contact creation
 * chains two requests: it creates the contact, then attaches it to the chat through the private
 * setChannelChatContactId. Responsible changes either patch only the chat, or update the company
 * and the contact together.
 */
package com.dortevel.android.domain.models.dialogue.chat

import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource
import com.dortevel.android.data.datasource.network.team.TeamNetworkDataSource
import com.dortevel.android.data.network.io.request.dialogue.ChatUpdateRequest
import com.dortevel.android.data.repository.channels.ChannelRepository
import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.contact.ContactCreateAction
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.manager.workspace.WorkspaceManager

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class ChannelChatDetailModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    private val channelRepository: ChannelRepository,
    private val contactsDataSource: ContactsNetworkDataSource,
    private val teamDataSource: TeamNetworkDataSource
) : ChannelChatDetailModel {

    override suspend fun loadChatChannels(): Flow<DataWrapper<Channel>> =
        channelRepository.loadChannels(workspaceId = workspaceManager.getCurrentWorkspaceId(), search = "")

    /**
     * The id wins when both id and uuid are given. When both are null, error() throws
     * IllegalStateException right away, before any flow is returned.
     */
    override suspend fun loadChannelChat(channelChatId: Int?, channelChatUuid: String?): Flow<ChannelChat> =
        when {
            channelChatId != null -> channelRepository.loadChannelChat(workspaceId = workspaceManager.getCurrentWorkspaceId(), channelChatId = channelChatId)
            channelChatUuid != null -> channelRepository.loadChannelChat(workspaceId = workspaceManager.getCurrentWorkspaceId(), channelChatUuid = channelChatUuid)
            else -> error("Please provide channel chat id or uuid")
        }

    override suspend fun loadAttachmentUrl(channelUuid: String, fileId: String): Flow<String> {
        return channelRepository.loadAttachmentUrl(workspaceManager.getCurrentWorkspaceId(), channelUuid, fileId)
    }

    /**
     * The request sets only the responsible, so only the chat's responsible employee changes.
     */
    override suspend fun setChannelChatResponsible(channelChatId: Int, employeeId: Int) =
        channelRepository.updateChannelChat(
            workspaceId = workspaceManager.getCurrentWorkspaceId(),
            channelChatId = channelChatId,
            request = ChatUpdateRequest(responsible = employeeId)
        )

    /**
     * Only employees matching the is_active filter are requested, with a fixed page size of 25.
     * The offset and search text are forwarded as given, so paging is driven by the caller.
     */
    override suspend fun loadEmployees(search: String, offset: Int): Flow<List<EmployeeShort>> {
        return teamDataSource.loadEmployees(
            workspaceId = workspaceManager.getCurrentWorkspaceId(),
            offset = offset,
            search = search,
            filters = mapOf("is_active" to "true"),
            perPage = 25
        )
    }

    override suspend fun restoreChat(channelChatId: Int): Flow<ChannelChat> {
        return channelRepository.restoreChat(workspaceManager.getCurrentWorkspaceId(), channelChatId)
    }

    override suspend fun archiveChat(channelChatId: Int): Flow<ChannelChat> {
        return channelRepository.archiveChat(workspaceManager.getCurrentWorkspaceId(), channelChatId)
    }

    /**
     * Only the two create actions link the result to the chat. Both edit actions update the
     * existing contact by its contactId and return that flow without touching the chat.
     */
    override suspend fun handleContactAction(channelChatId: Int, action: ContactCreateAction): Flow<Contact> {
        return when (action) {
            is ContactCreateAction.CreateContactCompany,
            is ContactCreateAction.CreateContactIndividual -> contactsDataSource.createContact(
                workspaceId = workspaceManager.getCurrentWorkspaceId(),
                request = action
            ).map { contact ->
                // A newly created contact is linked to the chat before it is emitted
                setChannelChatContactId(channelChatId, contactId = contact.id).collect()
                // collect() suspends until the chat update flow finishes and discards its
                // ChannelChat values. The contact is therefore emitted only after that update
                // completes, and an exception thrown by the update fails the returned flow instead
                // of emitting the contact.
                contact
            }
            is ContactCreateAction.EditOfflineContact -> contactsDataSource.updateContact(
                workspaceId = workspaceManager.getCurrentWorkspaceId(),
                contactId = action.contactId,
                request = action
            )
            is ContactCreateAction.EditOnlineContact -> contactsDataSource.updateContact(
                workspaceId = workspaceManager.getCurrentWorkspaceId(),
                contactId = action.contactId,
                request = action
            )
        }
    }

    /**
     * combine emits only after both update flows have produced at least one value. It returns the
     * contact from updateResponsible and drops the company result. If either flow emits again
     * later, combine emits again with the latest contact.
     */
    override suspend fun setContactResponsible(contactId: Int, companyId: Int, employeeId: Int): Flow<Contact> {
        return combine(
            contactsDataSource.updateCompanyResponsible(
                workspaceId = workspaceManager.getCurrentWorkspaceId(),
                companyId = companyId,
                employeeId = employeeId
            ),
            contactsDataSource.updateResponsible(
                workspaceId = workspaceManager.getCurrentWorkspaceId(),
                contactId = contactId,
                employeeId = employeeId
            )
        ) { _, contact -> contact }
    }

    /**
     * The request sets only the contact field, so the chat's responsible and other fields are not
     * part of this update.
     */
    private suspend fun setChannelChatContactId(channelChatId: Int, contactId: Int): Flow<ChannelChat> {
        return channelRepository.updateChannelChat(
            workspaceManager.getCurrentWorkspaceId(),
            channelChatId,
            ChatUpdateRequest(contact = contactId)
        )
    }
}
