/*
 * Sends a contact invitation by SMS, email or link, as ContactInviteFlow selects, and emits the
 * raw Retrofit Response into the collecting flow. As a FlowCollector extension it runs inside a
 * flow builder, and it uses the client exposed by ContactsNetworkDataSource. The value argument
 * carries the phone number or email address and is ignored for links.
 */
package com.dortevel.android.data.datasource.network.contacts

import com.dortevel.android.data.network.io.request.contacts.ContactEmailInvitation
import com.dortevel.android.data.network.io.request.contacts.ContactSMSInvitation
import com.dortevel.android.domain.entities.contact.ContactInviteFlow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal suspend fun FlowCollector<Response<*>>.inviteeContact(
    contactInviteFlow: ContactInviteFlow,
    contactsNetworkDataSource: ContactsNetworkDataSource,
    workspaceId: Int,
    contactId: Int,
    value: String?,
) {
    // SMS and EMAIL need value: requireNotNull throws IllegalArgumentException before any request
    // when it is null.
    val result = when (contactInviteFlow) {
        ContactInviteFlow.SMS -> {
            contactsNetworkDataSource.client.contactService().inviteeContactBySms(
                workspaceId = workspaceId,
                contactId = contactId,
                request = ContactSMSInvitation(
                    phone = requireNotNull(value),
                )
            )
        }
        ContactInviteFlow.EMAIL -> {
            contactsNetworkDataSource.client.contactService().inviteeContactByEmail(
                workspaceId = workspaceId,
                contactId = contactId,
                request = ContactEmailInvitation(
                    email = requireNotNull(value),
                )
            )
        }
        ContactInviteFlow.LINK -> {
            contactsNetworkDataSource.client.contactService().inviteeContactByLink(
                workspaceId = workspaceId,
                contactId = contactId,
            )
        }
    }
    // Exactly one Response is emitted per call, whatever its status code; nothing here checks
    // isSuccessful.
    emit(result)
}
