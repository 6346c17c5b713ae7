/*
 * Forwards every contact storage and network call to the contact repository. Only fetchContact
 * adds logic of its own: when a refresh is requested, it first clears the workspace's stored
 * contacts.
 */
package com.dortevel.android.domain.models.contacts

import com.dortevel.android.data.database.contact.ContactEntity
import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.contact.ContactDTO
import com.dortevel.android.data.network.io.request.contacts.ContactCreateRequest
import com.dortevel.android.domain.repository.contacts.ContactRepository
import io.realm.RealmResults
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ContactModelImpl @Inject constructor(private val repository: ContactRepository) : ContactModel {

    override fun saveContacts(contacts: List<ContactEntity>) {
        repository.saveContacts(contacts)
    }

    override suspend fun createContact(
        workspaceId: Int,
        request: ContactCreateRequest
    ): Flow<ContactEntity?> {
        return repository.createContact(workspaceId, request)
    }

    override fun saveContact(contact: ContactEntity) {
        repository.saveContact(contact)
    }

    override fun getContacts(workspaceId: Int): RealmResults<ContactEntity> =
        repository.getContacts(workspaceId)


    /**
     * With isRefresh true, deleteContacts runs before fetchContacts is even called, so the
     * clearing does not wait for the fetch and does not depend on it succeeding. With isRefresh
     * false, existing rows stay and the page at the given offset is requested. For example, a
     * refresh at offset 0 empties the store and then asks for the first page.
     */
    override suspend fun fetchContact(
        workspaceId: Int,
        offset: Int,
        search: String,
        queryMap: Map<String, String>,
        isRefresh: Boolean
    ): Flow<ResultResponse<ContactDTO>> {
        if (isRefresh) repository.deleteContacts(workspaceId)
        return repository.fetchContacts(workspaceId, offset, search, queryMap)
    }

    override suspend fun inviteeContact(workspaceId: Int, contactId: Int, phone: String) {
        repository.inviteeContact(workspaceId, contactId, phone)
    }

}
