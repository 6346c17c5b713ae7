/*
 * Defines the data contract behind the order use cases: reading orders with their attachments,
 * tasks, people, specifications, acts and requests, and changing orders, assignees, invitations
 * and requests. Every method is a suspend function that returns a Flow, so callers run inside a
 * coroutine and then collect the flow to get the result. Every call takes a WorkspaceId first, and
 * use cases such as CreateOrderUseCase wrap one method apiece without adding logic.
 */
package com.dortevel.feature.orders.create.domain.repository

import com.dortevel.feature.orders.create.data.datasource.AcceptOrderSpecificationPayload
import com.dortevel.feature.orders.create.data.datasource.ChangeOrderSpecificationPayload
import com.dortevel.feature.orders.create.data.datasource.CompleteOrderRequestPayload
import com.dortevel.feature.orders.create.data.datasource.RejectOrderPayload
import com.dortevel.feature.orders.create.domain.entity.EmployeeEntity
import com.dortevel.feature.orders.create.domain.entity.OrderCreateEntity
import com.dortevel.feature.orders.create.domain.entity.OrderEntity
import com.dortevel.feature.orders.create.domain.entity.OrderRequestEntity
import com.dortevel.feature.orders.create.domain.entity.OrdersEntity
import com.dortevel.feature.orders.create.domain.entity.act.OrderActEntity
import com.dortevel.feature.orders.create.domain.entity.specification.OrderSpecificationEntity
import com.dortevel.specification.domain.entity.WorkspaceId
import com.dortevel.specification.domain.entity.contact.ContactEntity
import com.dortevel.specification.domain.entity.file.FileEntity
import com.dortevel.specification.domain.entity.task.TasksResult

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

interface OrdersRepository {
    /**
     * Takes java.util.HashMap, not Map, so a read-only map must be copied into a HashMap first;
     * the result is one OrdersEntity rather than a list.
     */
    suspend fun getOrders(workspaceId: WorkspaceId, queryParams: HashMap<String, String>): Flow<OrdersEntity>
    suspend fun getOrder(workspaceId: WorkspaceId, orderUid: String): Flow<OrderEntity>
    suspend fun getOrderAttachments(workspaceId: WorkspaceId, orderUid: String): Flow<List<FileEntity>>
    suspend fun getOrderTasks(workspaceId: WorkspaceId, orderUuid: String): Flow<TasksResult>
    /**
     * Bulk lookups take ids as List<String>, while getOrderEmployee and getOrderContact take a
     * single Int id, so callers convert between the two forms.
     */
    suspend fun getOrderEmployees(workspaceId: WorkspaceId, employeesId: List<String>, search: String, filterQuery: Map<String, String>): Flow<List<EmployeeEntity>>
    suspend fun getOrderEmployee(workspaceId: WorkspaceId, employeeId: Int): Flow<EmployeeEntity>
    suspend fun getOrderContacts(workspaceId: WorkspaceId, contactsId: List<String>): Flow<List<ContactEntity>>
    suspend fun getOrderContact(workspaceId: WorkspaceId, contactId: Int): Flow<ContactEntity>
    suspend fun changeResponsible(workspaceId: WorkspaceId, orderUuid: String, responsibleId: Int): Flow<String>
    suspend fun changeSignatory(workspaceId: WorkspaceId, orderUuid: String, signatoryId: Int): Flow<String>
    /**
     * Both invitation calls need the contact id plus the email or phone to use, and they emit
     * Unit, so no data comes back.
     */
    suspend fun inviteContactByEmail(workspaceId: WorkspaceId, contactId: Int, contactEmail: String): Flow<Unit>
    suspend fun inviteContactBySms(workspaceId: WorkspaceId, contactId: Int, contactPhone: String): Flow<Unit>
    suspend fun getContactInvitationLink(workspaceId: WorkspaceId, contactId: Int): Flow<String>
    suspend fun createOrder(workspaceId: WorkspaceId, orderCreateEntity: OrderCreateEntity): Flow<String>
    /**
     * Editing reuses the OrderCreateEntity shape of createOrder and adds the orderUuid of the
     * order to change.
     */
    suspend fun editOrder(workspaceId: WorkspaceId, orderUuid: String, orderCreateEntity: OrderCreateEntity): Flow<String>
    /**
     * These status actions are keyed by orderStatusId, and all but returnOrder take a payload type
     * from the data layer's datasource package.
     */
    suspend fun rejectOrder(workspaceId: WorkspaceId, orderStatusId: String, rejectOrderPayload: RejectOrderPayload): Flow<String>
    suspend fun changeOrder(workspaceId: WorkspaceId, orderStatusId: String, changeOrderPayload: ChangeOrderSpecificationPayload): Flow<String>
    suspend fun acceptOrder(workspaceId: WorkspaceId, orderStatusId: String, acceptOrderPayload: AcceptOrderSpecificationPayload): Flow<String>
    suspend fun returnOrder(workspaceId: WorkspaceId, orderStatusId: String): Flow<String>
    suspend fun sendCompleteOrderRequestUseCase(workspaceId: WorkspaceId, orderUuid: String, completeOrderRequestPayload: CompleteOrderRequestPayload): Flow<String>
    suspend fun reopenOrderAct(workspaceId: WorkspaceId, orderUuid: String, orderContractId: String, orderActId: String): Flow<String>
    /**
     * Specifications and acts sit under both an order status and a contract; the single-item calls
     * add the item's own id as the last argument.
     */
    suspend fun getOrderSpecifications(workspaceId: WorkspaceId, orderStatusId: String, orderContractId: String): Flow<List<OrderSpecificationEntity>>
    suspend fun getOrderSpecification(workspaceId: WorkspaceId, orderStatusId: String, orderContractId: String, orderSpecificationId: String): Flow<OrderSpecificationEntity>
    suspend fun getOrderActs(workspaceId: WorkspaceId, orderStatusId: String, orderContractId: String): Flow<List<OrderActEntity>>
    suspend fun getOrderAct(workspaceId: WorkspaceId, orderStatusId: String, orderContractId: String, orderActId: String): Flow<OrderActEntity>
    suspend fun getOrderRequests(workspaceId: WorkspaceId, orderStatusId: String): Flow<List<OrderRequestEntity>>
    /**
     * Unlike getOrderRequests, this lookup emits a String, not an OrderRequestEntity; rejecting a
     * request also needs a RejectOrderPayload.
     */
    suspend fun getOrderRequest(workspaceId: WorkspaceId, orderStatusId: String, orderStatusRequest: String): Flow<String>
    suspend fun acceptOrderRequest(workspaceId: WorkspaceId, orderStatusId: String, orderStatusRequest: String): Flow<String>
    suspend fun cancelOrderRequest(workspaceId: WorkspaceId, orderStatusId: String, orderStatusRequest: String): Flow<String>
    suspend fun rejectOrderRequest(workspaceId: WorkspaceId, orderStatusId: String, orderStatusRequestId: String, rejectOrderPayload: RejectOrderPayload): Flow<String>
}
