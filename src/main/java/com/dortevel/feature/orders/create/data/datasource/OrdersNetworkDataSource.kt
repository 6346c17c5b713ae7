/*
 * Turns each orders call into one HTTP request against the workspace's typed Ktor resources and
 * one emitted value. Each method builds a resource from the workspace id plus the order, contract,
 * act, specification or request ids that form its path, then adds query parameters or a body where
 * needed. The answer is decoded into a response type and mapped by a mapper object into a domain
 * entity before it is emitted; most action calls emit the server's raw string or Unit instead. The
 * one HttpClient is the only shared state, and no call depends on another having run first.
 */
package com.dortevel.feature.orders.create.data.datasource

import com.dortevel.feature.orders.create.data.datasource.resource.AcceptOrderRequestResource
import com.dortevel.feature.orders.create.data.datasource.resource.AcceptOrderResource
import com.dortevel.feature.orders.create.data.datasource.resource.CancelOrderRequestResource
import com.dortevel.feature.orders.create.data.datasource.resource.ChangeOrderResource
import com.dortevel.feature.orders.create.data.datasource.resource.ChangeOrderResponsibleResource
import com.dortevel.feature.orders.create.data.datasource.resource.ChangeOrderSignatoryResource
import com.dortevel.feature.orders.create.data.datasource.resource.CompleteOrderResource
import com.dortevel.feature.orders.create.data.datasource.resource.GetContactInviteLinkResource
import com.dortevel.feature.orders.create.data.datasource.resource.GetOrderActResource
import com.dortevel.feature.orders.create.data.datasource.resource.GetOrderActsResource
import com.dortevel.feature.orders.create.data.datasource.resource.GetOrderAttachmentsResource
import com.dortevel.feature.orders.create.data.datasource.resource.GetOrderContactResource
import com.dortevel.feature.orders.create.data.datasource.resource.GetOrderContactsResource
import com.dortevel.feature.orders.create.data.datasource.resource.GetOrderEmployeeResource
import com.dortevel.feature.orders.create.data.datasource.resource.GetOrderEmployeesResource
import com.dortevel.feature.orders.create.data.datasource.resource.GetOrderRequestResource
import com.dortevel.feature.orders.create.data.datasource.resource.GetOrderRequestsResource
import com.dortevel.feature.orders.create.data.datasource.resource.GetOrderResource
import com.dortevel.feature.orders.create.data.datasource.resource.GetOrderSpecificationResource
import com.dortevel.feature.orders.create.data.datasource.resource.GetOrderSpecificationsResource
import com.dortevel.feature.orders.create.data.datasource.resource.GetOrderTasksResource
import com.dortevel.feature.orders.create.data.datasource.resource.GetOrdersResource
import com.dortevel.feature.orders.create.data.datasource.resource.InviteContactByEmailResource
import com.dortevel.feature.orders.create.data.datasource.resource.InviteContactBySmsResource
import com.dortevel.feature.orders.create.data.datasource.resource.OrderCreateResource
import com.dortevel.feature.orders.create.data.datasource.resource.OrderEditResource
import com.dortevel.feature.orders.create.data.datasource.resource.RejectOrderFromAgreementResource
import com.dortevel.feature.orders.create.data.datasource.resource.RejectOrderResource
import com.dortevel.feature.orders.create.data.datasource.resource.ReopenOrderActResource
import com.dortevel.feature.orders.create.data.datasource.resource.ReturnOrderResource
import com.dortevel.feature.orders.create.data.io.response.ContactInviteLinkResponse
import com.dortevel.feature.orders.create.data.io.response.ContactsResponse
import com.dortevel.feature.orders.create.data.io.response.FileResponse
import com.dortevel.feature.orders.create.data.io.response.OrderActResponse
import com.dortevel.feature.orders.create.data.io.response.OrderActsResponse
import com.dortevel.feature.orders.create.data.io.response.OrderContractsResponse
import com.dortevel.feature.orders.create.data.io.response.OrderCreateResponse
import com.dortevel.feature.orders.create.data.io.response.OrderRequestsResponse
import com.dortevel.feature.orders.create.data.io.response.OrderResponse
import com.dortevel.feature.orders.create.data.io.response.OrderSpecificationResponse
import com.dortevel.feature.orders.create.data.io.response.OrdersResponse
import com.dortevel.feature.orders.create.data.io.response.UsersResponse
import com.dortevel.feature.orders.create.data.mapper.EmployeeMapper
import com.dortevel.feature.orders.create.data.mapper.EmployeeShortMapper
import com.dortevel.feature.orders.create.data.mapper.FileMapper
import com.dortevel.feature.orders.create.data.mapper.OrderActMapper
import com.dortevel.feature.orders.create.data.mapper.OrderContactResponseMapper
import com.dortevel.feature.orders.create.data.mapper.OrderCreateRequestMapper
import com.dortevel.feature.orders.create.data.mapper.OrderEditRequestMapper
import com.dortevel.feature.orders.create.data.mapper.OrderRequestMapper
import com.dortevel.feature.orders.create.data.mapper.OrderResponseMapper
import com.dortevel.feature.orders.create.data.mapper.OrderSpecificationMapper
import com.dortevel.feature.orders.create.data.mapper.OrdersMapper
import com.dortevel.feature.orders.create.domain.entity.EmployeeEntity
import com.dortevel.feature.orders.create.domain.entity.OrderCreateEntity
import com.dortevel.feature.orders.create.domain.entity.OrderEntity
import com.dortevel.feature.orders.create.domain.entity.OrderRequestEntity
import com.dortevel.feature.orders.create.domain.entity.OrdersEntity
import com.dortevel.feature.orders.create.domain.entity.act.OrderActEntity
import com.dortevel.feature.orders.create.domain.entity.specification.OrderSpecificationEntity
import com.dortevel.specification.data.mapper.TaskShortResponseMapper
import com.dortevel.specification.data.order.io.response.ContactResponse
import com.dortevel.specification.data.order.io.response.employee.EmployeeResponse
import com.dortevel.specification.data.response.CountResultResponse
import com.dortevel.specification.data.response.Response
import com.dortevel.specification.data.response.TaskShortResponse
import com.dortevel.specification.domain.entity.StorageEntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import com.dortevel.specification.domain.entity.contact.ContactEntity
import com.dortevel.specification.domain.entity.file.FileEntity
import com.dortevel.specification.domain.entity.task.TasksResult

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import io.ktor.client.plugins.resources.patch
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Ktor source of the orders-v2 screens. Every call is a cold flow: the request runs when the flow
 * is collected, and HTTP or decoding failures reach the collector.
 */
class OrdersNetworkDataSource(private val httpClient: HttpClient) {

    /**
     * Emits one OrdersEntity mapped from the whole list response; an empty filter map sends the
     * request with no query parameters at all.
     */
    suspend fun getOrders(
        workspaceId: WorkspaceId,
        queryParams: HashMap<String, String>,
    ): Flow<OrdersEntity> = flow {
        // GetOrdersResource is built from the raw workspace id value, and the body is decoded as
        // OrdersResponse before mapping.
        val response: OrdersResponse = httpClient.get(GetOrdersResource(workspaceId.value)) {
            // Each entry of the filter becomes one query parameter.
            queryParams.forEach { (key, value) -> parameter(key, value) }
        }.body()
        // Mapping happens inside the flow, so an exception thrown by the mapper also ends the
        // collection with that error.
        emit(OrdersMapper.fromDto(response))
    }

    suspend fun getOrder(workspaceId: WorkspaceId, orderUid: String): Flow<OrderEntity> = flow {
        // The order is addressed by path alone, from the workspace id and the order uid.
        val response: OrderResponse = httpClient.get(GetOrderResource(workspaceId.value, orderUid)).body()
        emit(OrderResponseMapper.fromDto(response))
    }

    /**
     * Emits the identifier the server gave the new order.
     */
    suspend fun createOrder(workspaceId: WorkspaceId, createdOrder: OrderCreateEntity): Flow<String> = flow {
        val response: OrderCreateResponse = httpClient.post(OrderCreateResource(workspaceId.value)) {
            // The domain order is turned into the request shape first, and that mapped object
            // becomes the body.
            setBody(OrderCreateRequestMapper.fromBusiness(createdOrder))
        }.body()
        // Only the identifier of the create response is passed on; its other fields are dropped.
        emit(response.identifier)
    }

    /**
     * Emits the uuid of the edited order once the server accepted the change.
     */
    suspend fun editOrder(
        workspaceId: WorkspaceId,
        orderUuid: String,
        createdOrder: OrderCreateEntity,
    ): Flow<String> = flow {
        // The response of the patch is not read, so the emitted uuid is the one the caller passed
        // in, not a value from the server.
        httpClient.patch(OrderEditResource(workspaceId.value, orderUuid)) {
            setBody(OrderEditRequestMapper.fromBusiness(createdOrder))
        }
        // Emission comes only after the patch call returns, so a request that throws emits
        // nothing.
        emit(orderUuid)
    }

    suspend fun getOrderUser(workspaceId: WorkspaceId, employeeId: Int): Flow<EmployeeEntity> = flow {
        // The full employee is fetched and mapped with EmployeeMapper, unlike the list call, which
        // uses the short mapper.
        val response: EmployeeResponse =
            httpClient.get(GetOrderEmployeeResource(workspaceId.value, employeeId)).body()
        emit(EmployeeMapper.fromDto(response))
    }

    /**
     * The ids go as one comma-separated "id" parameter; an empty list sends none.
     */
    suspend fun getOrderUsers(
        workspaceId: WorkspaceId,
        employeesId: List<String>,
        search: String,
        filterQuery: Map<String, String>,
    ): Flow<List<EmployeeEntity>> = flow {
        val response: UsersResponse = httpClient.get(GetOrderEmployeesResource(workspaceId.value)) {
            // For example, ids 4 and 9 become id=4,9 in a single parameter.
            if (employeesId.isNotEmpty()) parameter(ID_PARAMETER, employeesId.joinToString(","))
            // search is sent on every call, as an empty value when the text is empty.
            parameter(SEARCH_PARAMETER, search)
            // Ktor's parameter appends, so a filter key named id or search would add a second
            // value for that name rather than replace the first.
            filterQuery.forEach { (key, value) -> parameter(key, value) }
        }.body()
        // Only the results list of the users response is kept, each entry mapped by
        // EmployeeShortMapper.
        emit(response.results.map(EmployeeShortMapper::fromDto))
    }

    suspend fun getOrderContact(workspaceId: WorkspaceId, contactId: Int): Flow<ContactEntity> = flow {
        // A single contact is fetched by its numeric id in the path and mapped by the same mapper
        // as the list call.
        val response: ContactResponse =
            httpClient.get(GetOrderContactResource(workspaceId.value, contactId)).body()
        emit(OrderContactResponseMapper.fromDto(response))
    }

    suspend fun getOrderContacts(workspaceId: WorkspaceId, contactsId: List<String>): Flow<List<ContactEntity>> = flow {
        val response: ContactsResponse = httpClient.get(GetOrderContactsResource(workspaceId.value)) {
            // Same joining as the employee list: ids 4 and 9 go as id=4,9, and an empty list asks
            // with no id filter.
            if (contactsId.isNotEmpty()) parameter(ID_PARAMETER, contactsId.joinToString(","))
        }.body()
        emit(response.results.map(OrderContactResponseMapper::fromDto))
    }

    /**
     * All attachments stored for the order, asked by the storage entity type and the order uid.
     */
    suspend fun getOrderAttachments(workspaceId: WorkspaceId, orderUid: String): Flow<List<FileEntity>> = flow {
        // The files come wrapped in a Response whose results field holds the list.
        val response: Response<List<FileResponse>> =
            httpClient.get(GetOrderAttachmentsResource(workspaceId.value)) {
                // The storage is asked by the ORDER entity type's server name together with the
                // order uid as entity_id.
                parameter(ENTITY_TYPE_PARAMETER, StorageEntityType.ORDER.serverName)
                parameter(ENTITY_ID_PARAMETER, orderUid)
                // The limit is fixed at 1000 and only that one page is requested; the results list
                // of the response is all that is emitted.
                parameter(LIMIT_PARAMETER, MAX_LIMIT)
            }.body()
        emit(response.results.map(FileMapper::fromDto))
    }

    suspend fun getOrderTasks(workspaceId: WorkspaceId, orderUid: String): Flow<TasksResult> = flow {
        val response: CountResultResponse<List<TaskShortResponse>> =
            httpClient.get(GetOrderTasksResource(workspaceId.value)) {
                // The order uid is sent under the order_status parameter name.
                parameter(ORDER_STATUS_PARAMETER, orderUid)
            }.body()
        // count comes straight from the response, not from the size of the mapped list.
        emit(TasksResult(response.count, response.results.map(TaskShortResponseMapper::fromDto)))
    }

    suspend fun changeResponsible(workspaceId: WorkspaceId, orderUuid: String, responsibleId: Int): Flow<String> = flow {
        // The body carries only the new responsible id, and the server's answer is decoded as a
        // plain String and emitted unchanged.
        val response: String = httpClient.post(ChangeOrderResponsibleResource(workspaceId.value, orderUuid)) {
            setBody(ChangeOrderResponsiblePayload(responsibleId))
        }.body()
        emit(response)
    }

    suspend fun changeSignatory(workspaceId: WorkspaceId, orderUuid: String, signatoryId: Int): Flow<String> = flow {
        // Same shape as changeResponsible, with the signatory id as the only field of the body.
        val response: String = httpClient.post(ChangeOrderSignatoryResource(workspaceId.value, orderUuid)) {
            setBody(ChangeOrderSignatoryPayload(signatoryId))
        }.body()
        emit(response)
    }

    suspend fun sendContactEmailInvite(workspaceId: WorkspaceId, contactId: Int, email: String): Flow<Unit> = flow {
        // The response body is never read; Unit is emitted once the post call returns.
        httpClient.post(InviteContactByEmailResource(workspaceId.value, contactId)) {
            setBody(InviteContactByEmailPayload(email))
        }
        emit(Unit)
    }

    suspend fun sendContactSmsInvite(workspaceId: WorkspaceId, contactId: Int, phone: String): Flow<Unit> = flow {
        // As with the email invite, the phone number is the whole body and Unit follows once the
        // call returns.
        httpClient.post(InviteContactBySmsResource(workspaceId.value, contactId)) {
            setBody(InviteContactBySmsPayload(phone))
        }
        emit(Unit)
    }

    /**
     * Emits nothing when the server answers without a link.
     */
    suspend fun getContactInvitationLink(workspaceId: WorkspaceId, contactId: Int): Flow<String> = flow {
        // The link is asked for with a POST that has no body.
        val response: ContactInviteLinkResponse =
            httpClient.post(GetContactInviteLinkResource(workspaceId.value, contactId)).body()
        // With a null link the flow completes empty, so a collector using first() gets
        // NoSuchElementException instead of a value.
        response.link?.let { emit(it) }
    }

    suspend fun rejectOrder(
        workspaceId: WorkspaceId,
        orderStatusId: String,
        rejectOrderPayload: RejectOrderPayload,
    ): Flow<String> = flow {
        // The caller's payload is sent as it is; the reject, change and accept calls differ only
        // in resource and payload type.
        val response: String = httpClient.post(RejectOrderResource(workspaceId.value, orderStatusId)) {
            setBody(rejectOrderPayload)
        }.body()
        emit(response)
    }

    suspend fun changeOrder(
        workspaceId: WorkspaceId,
        orderStatusId: String,
        changeOrderPayload: ChangeOrderSpecificationPayload,
    ): Flow<String> = flow {
        // The change payload is sent as the caller built it, and the reply is emitted as a raw
        // string.
        val response: String = httpClient.post(ChangeOrderResource(workspaceId.value, orderStatusId)) {
            setBody(changeOrderPayload)
        }.body()
        emit(response)
    }

    suspend fun acceptOrder(
        workspaceId: WorkspaceId,
        orderStatusId: String,
        acceptOrderPayload: AcceptOrderSpecificationPayload,
    ): Flow<String> = flow {
        // The accept payload goes out unchanged under the accept route for this order status.
        val response: String = httpClient.post(AcceptOrderResource(workspaceId.value, orderStatusId)) {
            setBody(acceptOrderPayload)
        }.body()
        emit(response)
    }

    suspend fun returnOrderRequest(workspaceId: WorkspaceId, orderStatusId: String): Flow<String> = flow {
        // Returning a request posts with no body; the server's raw answer is emitted.
        val response: String = httpClient.post(ReturnOrderResource(workspaceId.value, orderStatusId)).body()
        emit(response)
    }

    suspend fun sendCompleteOrderRequest(
        workspaceId: WorkspaceId,
        orderUuid: String,
        completeOrderRequestPayload: CompleteOrderRequestPayload,
    ): Flow<String> = flow {
        // The order uuid here selects the complete route, and the payload passes through
        // unchanged.
        val response: String = httpClient.post(CompleteOrderResource(workspaceId.value, orderUuid)) {
            setBody(completeOrderRequestPayload)
        }.body()
        emit(response)
    }

    suspend fun reopenOrderAct(
        workspaceId: WorkspaceId,
        orderUuid: String,
        orderContractId: String,
        orderActId: String,
    ): Flow<String> = flow {
        // The act is addressed by four path parts (workspace, order uuid, contract id and act id),
        // and no body is sent.
        val response: String = httpClient.post(
            ReopenOrderActResource(workspaceId.value, orderUuid, orderContractId, orderActId),
        ).body()
        emit(response)
    }

    suspend fun getOrderSpecifications(
        workspaceId: WorkspaceId,
        orderStatusId: String,
        orderContractId: String,
    ): Flow<List<OrderSpecificationEntity>> = flow {
        val response: OrderContractsResponse = httpClient.get(
            GetOrderSpecificationsResource(workspaceId.value, orderStatusId, orderContractId),
        ).body()
        // The specifications list is read under _embedded with no null fallback, unlike the acts
        // list.
        emit(response._embedded.specifications.map(OrderSpecificationMapper::fromDto))
    }

    suspend fun getOrderSpecification(
        workspaceId: WorkspaceId,
        orderStatusId: String,
        orderContractId: String,
        orderSpecificationId: String,
    ): Flow<OrderSpecificationEntity> = flow {
        val response: OrderSpecificationResponse = httpClient.get(
            GetOrderSpecificationResource(workspaceId.value, orderStatusId, orderContractId, orderSpecificationId),
        ).body()
        // A single specification is mapped by the same mapper as each list entry.
        emit(OrderSpecificationMapper.fromDto(response))
    }

    suspend fun getOrderActs(
        workspaceId: WorkspaceId,
        orderStatusId: String,
        orderContractId: String,
    ): Flow<List<OrderActEntity>> = flow {
        val response: OrderActsResponse = httpClient.get(
            GetOrderActsResource(workspaceId.value, orderStatusId, orderContractId),
        ).body()
        // A missing _embedded or acts list becomes an empty list, so the flow still emits once,
        // with no acts.
        emit(response._embedded?.acts.orEmpty().map(OrderActMapper::fromDto))
    }

    suspend fun getOrderAct(
        workspaceId: WorkspaceId,
        orderStatusId: String,
        orderContractId: String,
        orderActId: String,
    ): Flow<OrderActEntity> = flow {
        // The single act is decoded directly, without the _embedded wrapper the list uses.
        val response: OrderActResponse = httpClient.get(
            GetOrderActResource(workspaceId.value, orderStatusId, orderContractId, orderActId),
        ).body()
        emit(OrderActMapper.fromDto(response))
    }

    suspend fun getOrderRequests(workspaceId: WorkspaceId, orderStatusId: String): Flow<List<OrderRequestEntity>> = flow {
        val response: OrderRequestsResponse =
            httpClient.get(GetOrderRequestsResource(workspaceId.value, orderStatusId)).body()
        // The requests list sits under _embedded, and each entry goes through OrderRequestMapper.
        emit(response._embedded.requests.map(OrderRequestMapper::fromDto))
    }

    suspend fun getOrderRequest(
        workspaceId: WorkspaceId,
        orderStatusId: String,
        orderStatusRequest: String,
    ): Flow<String> = flow {
        // Unlike the other reads, this answer is not decoded into a type; its body is emitted as a
        // raw string.
        val response: String = httpClient.get(
            GetOrderRequestResource(workspaceId.value, orderStatusId, orderStatusRequest),
        ).body()
        emit(response)
    }

    suspend fun acceptOrderRequest(
        workspaceId: WorkspaceId,
        orderStatusId: String,
        orderStatusRequest: String,
    ): Flow<String> = flow {
        // Accepting a request posts with no body.
        val response: String = httpClient.post(
            AcceptOrderRequestResource(workspaceId.value, orderStatusId, orderStatusRequest),
        ).body()
        emit(response)
    }

    suspend fun cancelOrderRequest(
        workspaceId: WorkspaceId,
        orderStatusId: String,
        orderStatusRequest: String,
    ): Flow<String> = flow {
        // Cancelling and accepting share the same three path parts; only the cancel sends a body.
        val response: String = httpClient.post(
            CancelOrderRequestResource(workspaceId.value, orderStatusId, orderStatusRequest),
        ) {
            // The cancel body always has a null reason and a null file list, so no reason is sent
            // from here.
            setBody(CancelOrderRequestPayload(reason = null, fileList = null))
        }.body()
        emit(response)
    }

    /**
     * The agreement's reject route takes the request payload shape; reason and files are copied
     * over from the order payload.
     */
    suspend fun rejectOrderRequest(
        workspaceId: WorkspaceId,
        orderStatusId: String,
        orderStatusRequestId: String,
        rejectOrderPayload: RejectOrderPayload,
    ): Flow<String> = flow {
        // The agreement's reject route needs the request id as well as the order status id in its
        // path.
        val response: String = httpClient.post(
            RejectOrderFromAgreementResource(workspaceId.value, orderStatusId, orderStatusRequestId),
        ) {
            setBody(RejectOrderRequestPayload(rejectOrderPayload.reason, rejectOrderPayload.fileList))
        }.body()
        emit(response)
    }

    /**
     * Query parameter names used above, with the attachments page size kept as a string, the form
     * in which it is sent as a query value.
     */
    private companion object {
        const val ID_PARAMETER = "id"
        const val SEARCH_PARAMETER = "search"
        const val ENTITY_TYPE_PARAMETER = "entity_type"
        const val ENTITY_ID_PARAMETER = "entity_id"
        const val ORDER_STATUS_PARAMETER = "order_status"
        const val LIMIT_PARAMETER = "limit"
        const val MAX_LIMIT = "1000"
    }
}
