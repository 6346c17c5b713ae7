/*
 * Implements the contact detail operations as thin delegation to the contacts network data source.
 * Most methods read the current workspace id from the workspace manager on each call and pass it
 * along with the caller's arguments. The data source's flows are returned unchanged, with no
 * mapping, caching or retry added here.
 */
package com.dortevel.android.domain.models.contacts

import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource
import com.dortevel.android.data.network.io.request.contacts.UpdateContactMembersRequest
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.ContactInviteFlow
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.entities.vo.Email
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class ContactDetailModelImpl @Inject constructor(
    private val workspaceManager: WorkspaceManager,
    private val contactsNetworkDataSource: ContactsNetworkDataSource
) : ContactDetailModel {

    override suspend fun loadContact(contactId: Int): Flow<Contact> {
        return contactsNetworkDataSource.loadContact(workspaceManager.getCurrentWorkspaceId(), contactId)
    }

    /**
     * Archive, restore and delete share one pattern: current workspace plus contact id, with the
     * Retrofit response returned so the caller decides what a non-success status means.
     */
    override suspend fun archiveContact(contactId: Int): Flow<Response<Unit>> {
        return contactsNetworkDataSource.archiveContact(
            workspaceManager.getCurrentWorkspaceId(),
            contactId
        )
    }

    override suspend fun restoreContact(contactId: Int): Flow<Response<Unit>> {
        return contactsNetworkDataSource.restoreContact(workspaceManager.getCurrentWorkspaceId(), contactId)
    }

    override suspend fun deleteContact(contactId: Int): Flow<Response<Unit>> {
        return contactsNetworkDataSource.deleteContact(workspaceManager.getCurrentWorkspaceId(), contactId)
    }

    /**
     * The email and channel id pass through as given, and the result comes back as a Contact
     * rather than a chat object.
     */
    override suspend fun createContactEmailChat(
        contactId: Int,
        contactEmail: Email,
        channelId: Int,
    ): Flow<Contact> {
        return contactsNetworkDataSource.createContactEmailChat(workspaceManager.getCurrentWorkspaceId(), contactId, contactEmail, channelId)
    }

    /**
     * Finds the contact by chat UUID string instead of numeric id, within the current workspace.
     */
    override suspend fun loadContactByChat(chatUuid: String): Flow<Contact> {
        return contactsNetworkDataSource.loadContactByChat(workspaceManager.getCurrentWorkspaceId(), chatUuid)
    }

    override suspend fun inviteeContact(
        workspaceId: Int, contactId: Int,
        contactInviteFlow: ContactInviteFlow,
        value: String?
    ): Flow<Response<*>> = contactsNetworkDataSource.inviteeContact(
        workspaceManager.getCurrentWorkspaceId(),
        contactId,
        contactInviteFlow,
        value
    )

    /**
     * Named arguments keep contactId and employeeId, both Int, from being swapped without a
     * compile error.
     */
    override suspend fun changeResponsible(contactId: Int, employeeId: Int): Flow<Contact> =
        contactsNetworkDataSource.updateResponsible(
            workspaceId = workspaceManager.getCurrentWorkspaceId(),
            contactId = contactId,
            employeeId = employeeId,
        )

    /**
     * Sends the new notification flag, and the flow emits the Contact returned by the data source.
     */
    override suspend fun changeNotify(contactId: Int, isNotifyEnabled: Boolean): Flow<Contact> =
        contactsNetworkDataSource.updateNotify(
            workspaceId = workspaceManager.getCurrentWorkspaceId(),
            contactId = contactId,
            isNotifyEnabled = isNotifyEnabled,
        )

    /**
     * Unlike the other methods, these two take workspaceId from the caller rather than from
     * workspaceManager. Their return types are inferred from the data source calls and must match
     * the interface's Flow<Response<Unit>> and Flow<List<EmployeeShort>> for the overrides to
     * compile.
     */
    override suspend fun updateContactMembers(workspaceId: Int, contactId: Int,updateContactMembersRequest: UpdateContactMembersRequest) =
        contactsNetworkDataSource.updateContactMembers(workspaceId, contactId, updateContactMembersRequest)

    override suspend fun loadContactMembers(workspaceId: Int, contactId: Int) =
        contactsNetworkDataSource.loadContactMembers(workspaceId, contactId)
}
