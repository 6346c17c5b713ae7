/*
 * Implements ContactsModel by forwarding each call to the injected ContactsNetworkDataSource. The
 * only added logic is reordering the loadContacts arguments and turning the recommendation
 * response into a presence flag.
 */
package com.dortevel.android.domain.models.contacts

import com.dortevel.android.data.datasource.network.contacts.ContactsNetworkDataSource
import com.dortevel.android.domain.entities.contact.ContactInviteFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ContactsModelImpl @Inject constructor(
    private val contactsDataSource: ContactsNetworkDataSource
) : ContactsModel {
    /**
     * The parameter order differs from the data source: limit is passed third, ahead of search and
     * queryMap, so a change to either signature must keep this mapping in step.
     */
    override suspend fun loadContacts(
        workspaceId: Int,
        offset: Int,
        search: String,
        queryMap: Map<String, String>,
        limit: Int
    ) =
        contactsDataSource.loadContacts(
            workspaceId,
            offset,
            limit,
            search,
            queryMap
        )

    override suspend fun inviteeContact(
        workspaceId: Int,
        contactId: Int,
        contactInviteFlow: ContactInviteFlow,
        value: String?
    ) =
        contactsDataSource.inviteeContact(workspaceId, contactId, contactInviteFlow, value)

    /**
     * Emits true when the response's data list has any element and false when it is empty; the
     * second argument is always 0.
     */
    override suspend fun recommendedContactsIsPresent(
        workspaceId: Int
    ): Flow<Boolean> =
        contactsDataSource.loadContactsRecommendation(workspaceId, 0).map { it.data.isNotEmpty() }

    override suspend fun createRecommendedContacts(
        workspaceId: Int,
        phones: List<String>
    ) =
        contactsDataSource.createContactRecommendation(workspaceId, phones)
}
