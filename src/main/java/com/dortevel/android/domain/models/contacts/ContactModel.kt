/*
 * Declares contact storage and sync: saving and reading ContactEntity records, creating a contact
 * from a request, fetching a page of contact DTOs with search and filter parameters, and sending
 * an invite by phone.
 */
package com.dortevel.android.domain.models.contacts

import com.dortevel.android.data.database.contact.ContactEntity
import com.dortevel.android.data.network.io.dto.ResultResponse
import com.dortevel.android.data.network.io.dto.contact.ContactDTO
import com.dortevel.android.data.network.io.request.contacts.ContactCreateRequest
import io.realm.RealmResults
import kotlinx.coroutines.flow.Flow

interface ContactModel {

    fun saveContacts(contacts: List<ContactEntity>)

    suspend fun createContact(workspaceId: Int, request: ContactCreateRequest): Flow<ContactEntity?>

    fun saveContact(contact: ContactEntity)

    /**
     * Returns Realm results, which are bound to the Realm instance and thread that produced them.
     */
    fun getContacts(workspaceId: Int): RealmResults<ContactEntity>

    suspend fun fetchContact(
        workspaceId: Int,
        offset: Int,
        search: String,
        queryMap: Map<String, String>,
        isRefresh: Boolean
    ): Flow<ResultResponse<ContactDTO>>

    suspend fun inviteeContact(workspaceId: Int, contactId: Int, phone: String)

}
