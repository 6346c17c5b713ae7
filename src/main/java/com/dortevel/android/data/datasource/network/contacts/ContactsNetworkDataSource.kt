/*
 * Turns each contact, company, log, recommendation and member call of the contact service into a
 * cold Flow, so no request runs until a collector subscribes. Inside each flow block the service
 * is fetched from the injected client, domain inputs are turned into request bodies by mappers,
 * and response DTOs are mapped back into domain entities. Calls that only report an outcome emit
 * the raw Retrofit Response, and paged calls pair the mapped items with the server's count in a
 * DataWrapper. flowOn(Dispatchers.IO) shifts every block onto the IO dispatcher, and any exception
 * the service throws reaches the collector.
 */
package com.dortevel.android.data.datasource.network.contacts

import com.dortevel.android.data.mapper.contacts.ContactCompanyCreateRequestMapper
import com.dortevel.android.data.mapper.contacts.ContactCompanyResponseMapper
import com.dortevel.android.data.mapper.contacts.ContactCreateRequestMapper
import com.dortevel.android.data.mapper.contacts.ContactLogRequestMapper
import com.dortevel.android.data.mapper.contacts.ContactLogResponseMapper
import com.dortevel.android.data.mapper.contacts.ContactRecommendationResponseMapper
import com.dortevel.android.data.mapper.contacts.ContactResponseMapper
import com.dortevel.android.data.mapper.employee.EmployeeShortResponseMapper
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.request.contacts.ContactCreateEmailChannel
import com.dortevel.android.data.network.io.request.contacts.ContactCreateRecommendationRequest
import com.dortevel.android.data.network.io.request.contacts.ContactSMSInvitation
import com.dortevel.android.data.network.io.request.contacts.UpdateContactMembersRequest
import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.ContactCompany
import com.dortevel.android.domain.entities.contact.ContactCreateAction
import com.dortevel.android.domain.entities.contact.ContactInviteFlow
import com.dortevel.android.domain.entities.contact.ContactLog
import com.dortevel.android.domain.entities.contact.ContactLogAction
import com.dortevel.android.domain.entities.contact.ContactRecommendation
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.entities.vo.Email
import com.dortevel.android.domain.entities.vo.Phone

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import retrofit2.Response

/**
 * The injected client is the only state held. Each method calls contactService() inside its flow
 * block, so the service is obtained at collection time, and again on every re-collection.
 */
class ContactsNetworkDataSource @Inject constructor(val client: ApiClient) {

    /**
     * The action is converted to a request body by ContactCreateRequestMapper before the call, and
     * the created contact returned by the server is mapped back and emitted once.
     */
    suspend fun createContact(workspaceId: Int, request: ContactCreateAction): Flow<Contact> = flow {
        val service = client.contactService()
        val contact = service.createContact(
            workspaceId,
            ContactCreateRequestMapper.fromBusiness(request)
        )
        val result = ContactResponseMapper.fromDto(contact)
        emit(result)
    }.flowOn(Dispatchers.IO)

    suspend fun createContactCompany(
        workspaceId: Int,
        responsibleId: Int,
        request: ContactCreateAction.EditOfflineContact
    ): Flow<ContactCompany> = flow {
        val service = client.contactService()
        // Unlike the object mappers used elsewhere, this request mapper is built with
        // responsibleId, so the responsible employee is folded into the body. Only the
        // EditOfflineContact variant of the action is accepted here.
        val contact = service.createCompanyContact(
            workspaceId,
            ContactCompanyCreateRequestMapper(responsibleId).fromBusiness(request)
        )

        val result = ContactCompanyResponseMapper.fromDto(contact)
        emit(result)
    }.flowOn(Dispatchers.IO)


    /**
     * Offline and online edits go to their own endpoints, each through its own request mapper.
     */
    suspend fun updateContact(workspaceId: Int, contactId: Int, request: ContactCreateAction): Flow<Contact> =
        flow {
            // The arguments put the request first and this data source second, so this resolves to
            // a different function and not back to this method. What the flow yields depends on
            // that function.
            updateContact(request, this@ContactsNetworkDataSource, workspaceId, contactId)
        }.flowOn(Dispatchers.IO)


    suspend fun loadContact(workspaceId: Int, contactId: Int): Flow<Contact> = flow {
        val service = client.contactService()
        val contact = service.getContact(workspaceId, contactId)
        val result = ContactResponseMapper.fromDto(contact)
        emit(result)
    }.flowOn(Dispatchers.IO)

    suspend fun loadContactByChat(workspaceId: Int, chatUuid: String): Flow<Contact> = flow {
        val service = client.contactService()
        val contact = service.getContactByChat(workspaceId, chatUuid)
        val result = ContactResponseMapper.fromDto(contact)
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * The service takes limit before offset, which is the reverse of this method's parameter
     * order. Only the page's results are mapped, while count is passed through unchanged. For
     * example, offset 40 and limit 20 yield at most 20 contacts alongside the server's count.
     */
    suspend fun loadContacts(
        workspaceId: Int,
        offset: Int,
        limit: Int,
        search: String,
        queryMap: Map<String, String>
    ): Flow<DataWrapper<Contact>> = flow {
        val service = client.contactService()
        // search and queryMap are forwarded unchanged, so any extra filters must already be in
        // string form.
        val contact = service.getContacts(workspaceId, search, queryMap, limit, offset)
        emit(
            DataWrapper(
                contact.results.map(
                    ContactResponseMapper::fromDto
                ), contact.count
            )
        )
    }.flowOn(Dispatchers.IO)

    suspend fun inviteeContact(
        workspaceId: Int,
        contactId: Int,
        contactInviteFlow: ContactInviteFlow,
        value: String?
    ): Flow<Response<*>> = flow {
        // Dispatch by contactInviteFlow is delegated, with the same argument shuffle as
        // updateContact. value is nullable and is passed through as given.
        inviteeContact(contactInviteFlow, this@ContactsNetworkDataSource, workspaceId, contactId, value)
    }.flowOn(Dispatchers.IO)

    /**
     * This overload is picked when a Phone is given rather than an invite flow. Only phone.value
     * is sent, wrapped in a ContactSMSInvitation body.
     */
    suspend fun inviteeContact(workspaceId: Int, contactId: Int, phone: Phone): Flow<Response<Unit>> = flow {
        val service = client.contactService()
        val result = service.inviteeContactBySms(
            workspaceId,
            contactId,
            ContactSMSInvitation(phone = phone.value)
        )
        // Because the raw Response is emitted, an HTTP error status does not throw here, so the
        // collector has to check isSuccessful itself.
        emit(result)
    }.flowOn(Dispatchers.IO)

    suspend fun deleteContact(workspaceId: Int, contactId: Int): Flow<Response<Unit>> = flow {
        val service = client.contactService()
        val result = service.deleteContact(workspaceId, contactId)
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * Opens an email chat for the contact on the given channel and emits the contact as the server
     * returns it after the change.
     */
    suspend fun createContactEmailChat(
        workspaceId: Int,
        contactId: Int,
        contactEmail: Email,
        channelId: Int
    ): Flow<Contact> = flow {
        val service = client.contactService()
        val result = service.createContactEmailChat(
            workspaceId,
            contactId,
            ContactCreateEmailChannel(
                channel = channelId,
                email = contactEmail.value
            )
        )
        emit(ContactResponseMapper.fromDto(result))
    }.flowOn(Dispatchers.IO)

    /**
     * Restore and archive both emit the raw Response, so success is judged by the collector from
     * the status.
     */
    suspend fun restoreContact(workspaceId: Int, contactId: Int): Flow<Response<Unit>> = flow {
        val service = client.contactService()
        val result = service.restoreContact(workspaceId, contactId)
        emit(result)
    }.flowOn(Dispatchers.IO)

    suspend fun archiveContact(workspaceId: Int, contactId: Int): Flow<Response<Unit>> = flow {
        val service = client.contactService()
        val result = service.archiveContact(workspaceId, contactId)
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * employeeId is sent directly with no mapper, and the emitted contact reflects whatever
     * responsible the server stored.
     */
    suspend fun updateResponsible(
        workspaceId: Int,
        contactId: Int,
        employeeId: Int
    ): Flow<Contact> = flow {
        val service = client.contactService()
        val result = service.updateResponsible(workspaceId, contactId, employeeId)
        emit(ContactResponseMapper.fromDto(result))
    }.flowOn(Dispatchers.IO)

    /**
     * The flag is forwarded as given, and the emitted contact carries the notify state from the
     * server's response.
     */
    suspend fun updateNotify(
        workspaceId: Int,
        contactId: Int,
        isNotifyEnabled: Boolean
    ): Flow<Contact> = flow {
        val service = client.contactService()
        val result = service.updateNotify(workspaceId, contactId, isNotifyEnabled)
        emit(ContactResponseMapper.fromDto(result))
    }.flowOn(Dispatchers.IO)

    /**
     * Only an offset is sent, so the page size is left to the service. The count is passed through
     * for the caller's paging.
     */
    suspend fun loadLogs(
        workspaceId: Int,
        contactId: Int,
        offset: Int,
    ): Flow<DataWrapper<ContactLog>> = flow {
        val service = client.contactService()
        val result = service.loadContactLog(workspaceId, contactId, offset)
        emit(DataWrapper(result.results.map(ContactLogResponseMapper::fromDto), result.count))
    }.flowOn(Dispatchers.IO)

    /**
     * The action is mapped to a request body, and the single created log entry is emitted, not the
     * whole log.
     */
    suspend fun sendComment(workspaceId: Int, contactId: Int, action: ContactLogAction): Flow<ContactLog> = flow {
        val service = client.contactService()
        val result = service.sendComment(
            workspaceId,
            contactId,
            ContactLogRequestMapper.fromBusiness(action)
        )
        emit(ContactLogResponseMapper.fromDto(result))
    }.flowOn(Dispatchers.IO)

    suspend fun loadCompany(workspaceId: Int, companyId: Int): Flow<ContactCompany> = flow {
        val service = client.contactService()
        val result = service.loadCompany(workspaceId, companyId)
        emit(ContactCompanyResponseMapper.fromDto(result))
    }.flowOn(Dispatchers.IO)

    /**
     * This mirrors updateResponsible but targets a company and emits a ContactCompany.
     */
    suspend fun updateCompanyResponsible(
        workspaceId: Int,
        companyId: Int,
        employeeId: Int
    ): Flow<ContactCompany> = flow {
        val service = client.contactService()
        val result = service.updateCompanyResponsible(workspaceId, companyId, employeeId)
        emit(ContactCompanyResponseMapper.fromDto(result))
    }.flowOn(Dispatchers.IO)

    /**
     * As with loadLogs, only an offset is sent, and the emitted wrapper pairs the mapped
     * recommendations with the server's count.
     */
    suspend fun loadContactsRecommendation(
        workspaceId: Int,
        offset: Int
    ): Flow<DataWrapper<ContactRecommendation>> = flow {
        val service = client.contactService()
        val result = service.loadContactsRecommendation(workspaceId, offset)
        emit(
            DataWrapper(
                result.results.map(ContactRecommendationResponseMapper::fromDto),
                result.count
            )
        )
    }.flowOn(Dispatchers.IO)

    suspend fun deleteContactRecommendation(workspaceId: Int, recommendationId: Int): Flow<Response<Unit>> = flow {
        val service = client.contactService()
        val result = service.deleteContactRecommendation(workspaceId, recommendationId)
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * The phone strings are wrapped in the request without validation, so an empty list is sent
     * unchanged.
     */
    suspend fun createContactRecommendation(workspaceId: Int, phones: List<String>): Flow<Response<Unit>> = flow {
        val service = client.contactService()
        val result = service.createRecommendation(
            workspaceId,
            ContactCreateRecommendationRequest(phones)
        )
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * The request body is built by the caller and forwarded without a mapper, and only the raw
     * Response is emitted.
     */
    suspend fun updateContactMembers(
        workspaceId: Int,
        contactId: Int,
        updateContactMembersRequest: UpdateContactMembersRequest
    ): Flow<Response<Unit>> = flow {
        val service = client.contactService()
        val result = service.updateContactMembers(workspaceId, contactId, updateContactMembersRequest)
        emit(result)
    }.flowOn(Dispatchers.IO)

    /**
     * Only the results list is mapped and emitted, and the count from the response is dropped, so
     * no paging information reaches the caller.
     */
    suspend fun loadContactMembers(
        workspaceId: Int,
        contactId: Int
    ): Flow<List<EmployeeShort>> = flow {
        val service = client.contactService()
        emit(
            service.loadContactMembers(workspaceId, contactId)
                .results
                .map(EmployeeShortResponseMapper::fromDto)
        )
    }.flowOn(Dispatchers.IO)

}
