/*
 * Defines how contacts are stored and fetched. The plain methods read and write ContactEntity
 * records in the local Realm database. The suspend methods reach the server and return either a
 * cold flow or nothing at all.
 */
package com.dortevel.android.domain.repository.contacts

import com.dortevel.android.data.database.contact.ContactEntity
import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.contact.ContactDTO
import com.dortevel.android.data.network.io.request.contacts.ContactCreateRequest

import io.realm.RealmResults

import kotlinx.coroutines.flow.Flow

interface ContactRepository {
    fun saveContacts(contacts: List<ContactEntity>)
    fun saveContact(contact: ContactEntity)
    fun deleteContacts(workspaceId: Int)
    fun deleteContact(contact: ContactEntity)
    fun getContacts(workspaceId: Int): RealmResults<ContactEntity>
    /**
     * A null search is allowed; the implementation sends an empty string instead.
     */
    suspend fun fetchContacts(
        workspaceId: Int,
        offset: Int,
        search: String?,
        queryMap: Map<String, String>
    ): Flow<ResultResponse<ContactDTO>>

    suspend fun createContact(
        workspaceId: Int,
        request: ContactCreateRequest
    ): Flow<ContactEntity>

    suspend fun inviteeContact(
        workspaceId: Int,
        contactId: Int,
        phone: String
    )
}
