/*
 * Updates an existing contact on the server and emits the reply, mapped to a domain Contact, into
 * the collecting flow. The action's subtype picks the offline or online endpoint. The matching
 * mapper builds that endpoint's request from the action itself. ContactResponseMapper then
 * converts the reply, so a successful call emits exactly one Contact.
 */
package com.dortevel.android.data.datasource.network.contacts

import com.dortevel.android.data.mapper.contacts.ContactOfflineEditRequestMapper
import com.dortevel.android.data.mapper.contacts.ContactOnlineEditRequestMapper
import com.dortevel.android.data.mapper.contacts.ContactResponseMapper
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.ContactCreateAction
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Contact>.updateContact(
    contactCreateAction: ContactCreateAction,
    contactsNetworkDataSource: ContactsNetworkDataSource,
    workspaceId: Int,
    contactId: Int
) {
    // The is checks smart-cast the action, so each mapper receives its own subtype; any other
    // action throws IllegalStateException before a request is made, and nothing is emitted.
    val contract =  when(contactCreateAction) {
        is ContactCreateAction.EditOfflineContact -> {
            // Both edits answer with the updated contact.
            contactsNetworkDataSource.client.contactService().updateOfflineContact(
                workspaceId = workspaceId,
                contactId = contactId,
                request = ContactOfflineEditRequestMapper.fromBusiness(contactCreateAction)
            )
        }
        is ContactCreateAction.EditOnlineContact -> {
            // The online edit uses its own request mapper but shares the response mapping below.
            contactsNetworkDataSource.client.contactService().updateOnlineContact(
                workspaceId = workspaceId,
                contactId = contactId,
                request = ContactOnlineEditRequestMapper.fromBusiness(contactCreateAction)
            )
        }
        else -> throw IllegalStateException("Please provide only EditOfflineContact or EditOnlineContact actions")
    }
    // If a request or the mapping throws, emit is never reached and the exception passes to the
    // flow's collector.
    emit(ContactResponseMapper.fromDto(contract))
}
