/*
 * Declares workspace-scoped contact listing with search, filters and page size, plus invites,
 * creating recommended contacts from phone numbers, and a Boolean check for recommended contacts.
 */
package com.dortevel.android.domain.models.contacts

import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.ContactInviteFlow
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface ContactsModel {

    suspend fun inviteeContact(
        workspaceId: Int,
        contactId: Int,
        contactInviteFlow: ContactInviteFlow,
        value: String? = null
    ): Flow<Response<*>>

    /**
     * limit defaults to 10, so callers that omit it ask for ten items from the given offset.
     */
    suspend fun loadContacts(
        workspaceId: Int,
        offset: Int,
        search: String,
        queryMap: Map<String, String>,
        limit: Int = 10,
    ): Flow<DataWrapper<Contact>>

    suspend fun createRecommendedContacts(workspaceId: Int, phones: List<String>): Flow<Response<Unit>>

    suspend fun recommendedContactsIsPresent(workspaceId: Int): Flow<Boolean>
}
