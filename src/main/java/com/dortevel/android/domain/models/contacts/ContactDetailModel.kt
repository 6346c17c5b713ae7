/*
 * Declares the operations behind a contact's detail: loading by id or by chat UUID, archiving,
 * restoring and deleting, opening an email chat, sending invites, changing the responsible
 * employee or notification setting, and reading or updating the member list.
 */
package com.dortevel.android.domain.models.contacts

import com.dortevel.android.data.network.io.request.contacts.UpdateContactMembersRequest
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.ContactInviteFlow
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.entities.vo.Email
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface ContactDetailModel {

    suspend fun loadContact(contactId: Int): Flow<Contact>

    /**
     * Archive, restore and delete return the Retrofit response with a Unit body, so success is
     * judged from its status.
     */
    suspend fun archiveContact(contactId: Int): Flow<Response<Unit>>

    suspend fun restoreContact(contactId: Int): Flow<Response<Unit>>

    suspend fun deleteContact(contactId: Int): Flow<Response<Unit>>

    suspend fun createContactEmailChat(
        contactId: Int,
        contactEmail: Email,
        channelId: Int,
    ): Flow<Contact>

    suspend fun loadContactByChat(chatUuid: String): Flow<Contact>

    /**
     * An override cannot redeclare the null default, so calls that omit value still pass null.
     */
    suspend fun inviteeContact(
        workspaceId: Int,
        contactId: Int,
        contactInviteFlow: ContactInviteFlow,
        value: String? = null
    ): Flow<Response<*>>

    suspend fun changeResponsible(contactId: Int, employeeId: Int): Flow<Contact>

    suspend fun changeNotify(contactId: Int, isNotifyEnabled: Boolean): Flow<Contact>

    suspend fun updateContactMembers(
            workspaceId: Int,
    contactId: Int,
    updateContactMembersRequest: UpdateContactMembersRequest,
    ): Flow<Response<Unit>>

    suspend fun loadContactMembers(
            workspaceId: Int,
    contactId: Int): Flow<List<EmployeeShort>>
}
