/*
 * Keeps contacts in the default Realm database and lists, creates and invites them through the
 * injected ApiClient's contact service. Each local write runs in its own write transaction. The
 * fetch and create calls run in cold flows moved to Dispatchers.IO, so no request is sent until
 * something collects them. createContact turns the reply into a ContactEntity without writing it
 * to Realm.
 */
package com.dortevel.android.domain.repository.contacts.impl

import com.dortevel.android.data.database.contact.ContactEntity
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.contact.ContactDTO
import com.dortevel.android.data.network.io.request.contacts.ContactCreateRequest
import com.dortevel.android.data.network.io.request.contacts.ContactSMSInvitation
import com.dortevel.android.domain.repository.contacts.ContactRepository

import io.realm.Realm
import io.realm.RealmResults

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ContactRepositoryImpl @Inject constructor(
    private val client: ApiClient
) : ContactRepository {

    /**
     * This instance is opened once, at construction, which ties it to the constructing thread, so
     * each method here must run on that thread.
     */
    private val realm = Realm.getDefaultInstance()

    override fun saveContacts(contacts: List<ContactEntity>) {
        // copyToRealmOrUpdate replaces rows whose primary key already exists instead of
        // duplicating them.
        realm.executeTransaction { it.copyToRealmOrUpdate(contacts) }
    }

    override fun saveContact(contact: ContactEntity) {
        realm.executeTransaction { it.copyToRealmOrUpdate(contact) }
    }

    override fun deleteContacts(workspaceId: Int) {
        // The live query result is deleted inside the same transaction, which removes every
        // contact of that workspace.
        realm.executeTransaction { getContacts(workspaceId).deleteAllFromRealm() }
    }

    override fun deleteContact(contact: ContactEntity) {
        // contact must be a managed object from this Realm, because an unmanaged copy cannot be
        // deleted.
        realm.executeTransaction { contact.deleteFromRealm() }
    }

    override fun getContacts(workspaceId: Int): RealmResults<ContactEntity> {
        return realm.where(ContactEntity::class.java)
            .equalTo("workspaceId", workspaceId)
            .findAll()
    }

    override suspend fun fetchContacts(
        workspaceId: Int,
        offset: Int,
        search: String?,
        queryMap: Map<String, String>
    ): Flow<ResultResponse<ContactDTO>> = flow {
        // The flow emits the single server response once.
        emit(
            client.contactService().getContacts(
                workspaceId,
                offset = offset,
                search = search.orEmpty(),
                queryMap = queryMap
            )
        )
    }.flowOn(Dispatchers.IO)

    override suspend fun createContact(workspaceId: Int, request: ContactCreateRequest): Flow<ContactEntity> = flow {
        val dto = client.contactService().createContact(workspaceId, request)
        emit(
            ContactEntity.fromDto(
                workspaceId = workspaceId,
                dto = dto
            )
        )
    }.flowOn(Dispatchers.IO)

    override suspend fun inviteeContact(workspaceId: Int, contactId: Int, phone: String) {
        // This call is not wrapped in a flow, so the request runs on the caller's coroutine
        // dispatcher.
        client.contactService().inviteeContactBySms(workspaceId, contactId, ContactSMSInvitation(phone))
    }
}
