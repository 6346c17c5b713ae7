/*
 * Runs contact creation, editing, inviting, tagging and channel-chat linking against the workspace
 * that WorkspaceManager currently reports, and returns each result as a Flow from the network data
 * source or repository. handleAction picks a path by action subtype: creations and online edits go
 * straight to a create or update call, while an offline edit with certain company providers first
 * creates a company and writes its id into the action before the update. When a creation or
 * offline edit carries a comment, that comment is sent as a log entry for each contact the flow
 * emits, using the id from the server's response. Tags are attached with one request per tag,
 * merged into a single flow.
 */
package com.dortevel.android.domain.models.contacts

import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource
import com.dortevel.android.data.network.io.request.dialogue.ChatUpdateRequest
import com.dortevel.android.data.repository.channels.ChannelRepository
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.ContactCreateAction
import com.dortevel.android.domain.entities.contact.ContactLogAction
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.entities.vo.Phone
import com.dortevel.android.domain.enums.contacts.ContactSearchProvider
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagAction
import com.dortevel.feature.tags.domain.usecase.AddTagToEntityUseCase
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

import retrofit2.Response

import javax.inject.Inject

class ContactCreateModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    private val contactsNetworkDataSource: ContactsNetworkDataSource,
    private val channelChatRepository: ChannelRepository,
    private val addTagToEntityUseCase: AddTagToEntityUseCase
) : ContactCreateModel {

    override suspend fun loadContact(contactId: Int): Flow<Contact> {
        return contactsNetworkDataSource.loadContact(
            workspaceId = workspaceManager.getCurrentWorkspaceId(),
            contactId = contactId
        )
    }

    /**
     * Each branch returns the data source's flow, with follow-up work attached through onEach or
     * flatMapConcat, so nothing beyond building the flow happens until it is collected.
     */
    override suspend fun handleAction(action: ContactCreateAction): Flow<Contact> {
        return when (action) {
            is ContactCreateAction.CreateContactCompany -> contactsNetworkDataSource.createContact(
                workspaceId = workspaceManager.getCurrentWorkspaceId(),
                request = action
            ).onEach { contact ->
                action.comment?.let {
                    // Runs once per emitted contact and uses the id the server assigned, not any
                    // id held by the action. A null comment skips the call.
                    contactsNetworkDataSource.sendComment(
                        workspaceId = workspaceManager.getCurrentWorkspaceId(),
                        contactId = contact.id,
                        action = ContactLogAction(
                            content = listOf(it),
                            fileList = emptyList()
                        )
                    )
                }
            }
            is ContactCreateAction.CreateContactIndividual -> contactsNetworkDataSource.createContact(
                workspaceId = workspaceManager.getCurrentWorkspaceId(),
                request = action
            ).onEach { contact ->
                action.comment?.let {
                    // Same comment follow-up as the company branch, applied to the newly created
                    // individual contact.
                    contactsNetworkDataSource.sendComment(
                        workspaceId = workspaceManager.getCurrentWorkspaceId(),
                        contactId = contact.id,
                        action = ContactLogAction(
                            content = listOf(it),
                            fileList = emptyList()
                        )
                    )
                }
            }
            is ContactCreateAction.EditOnlineContact -> updateContact(
                contactId = action.contactId,
                action = action
            )
            is ContactCreateAction.EditOfflineContact -> {
                // A null company or a null provider falls through to else, so the contact is
                // updated without creating a company first.
                when (action.company?.provider) {
                    // For these three providers the company is created first, and the current user
                    // is passed as responsible.
                    ContactSearchProvider.LEGAT,
                    ContactSearchProvider.CUSTOM,
                    ContactSearchProvider.WORKSPACES -> contactsNetworkDataSource.createContactCompany(
                        workspaceId = workspaceManager.getCurrentWorkspaceId(),
                        responsibleId = workspaceManager.getCurrentUserId(),
                        request = action
                    ).flatMapConcat { company ->
                        // Link the freshly created company to the contact before updating it
                        action.company?.id = company.id
                        // flatMapConcat runs one update per emitted company, in order. It mutates
                        // the caller's action object, so the request sent here and any later reuse
                        // of that action carry the new company id.
                        updateContact(
                            contactId = action.contactId,
                            action = action
                        )
                    }
                    else -> updateContact(
                        contactId = action.contactId,
                        action = action
                    )
                }
            }
        }
    }

    /**
     * Returns the raw Retrofit Response, so the caller has to inspect the status itself.
     */
    override suspend fun inviteeContact(contactId: Int, phone: Phone): Flow<Response<Unit>> {
        return contactsNetworkDataSource.inviteeContact(
            workspaceId = workspaceManager.getCurrentWorkspaceId(),
            contactId = contactId,
            phone = phone
        )
    }

    /**
     * Builds one attach flow per tag and collects them concurrently through merge, so emissions
     * can arrive in any order. For example, three tags give three Unit emissions. An empty list
     * gives a flow that completes without emitting.
     */
    override suspend fun addTags(contactId: Int, tags: List<Tag>): Flow<Unit> {
        return tags.map { tag ->
            addTagToEntityUseCase.invoke(
                WorkspaceId(workspaceManager.getCurrentWorkspaceId()),
                TagAction.Attach(
                    tagId = tag.id,
                    entityId = EntityId(contactId),
                    entityType = EntityType.Type.CONTACT.asValueObject()
                )
            )
        }.merge()
    }

    /**
     * Sends an update request that sets only the contact field, linking the channel chat to
     * contactId.
     */
    override suspend fun updateChannelChat(channelChatId: Int, contactId: Int): Flow<ChannelChat> {
        return channelChatRepository.updateChannelChat(
            workspaceId = workspaceManager.getCurrentWorkspaceId(),
            channelChatId = channelChatId,
            request = ChatUpdateRequest(
                contact = contactId
            )
        )
    }

    /**
     * Shared by online and offline edits. Only EditOfflineContact gets the comment follow-up here,
     * so a comment on EditOnlineContact is not sent by this method.
     */
    private suspend fun updateContact(contactId: Int, action: ContactCreateAction) =
        contactsNetworkDataSource.updateContact(
            workspaceId = workspaceManager.getCurrentWorkspaceId(),
            contactId = contactId,
            request = action
        ).onEach { contact ->
            if (action is ContactCreateAction.EditOfflineContact) {
                action.comment?.let {
                    contactsNetworkDataSource.sendComment(
                        workspaceId = workspaceManager.getCurrentWorkspaceId(),
                        contactId = contact.id,
                        action = ContactLogAction(
                            content = listOf(it),
                            fileList = emptyList()
                        )
                    )
                }
            }
        }

}
