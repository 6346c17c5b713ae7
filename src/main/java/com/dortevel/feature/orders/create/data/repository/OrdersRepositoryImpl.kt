/*
 * Implements OrdersRepository as a thin pass-through over OrdersNetworkDataSource: each method
 * forwards its arguments and hands back the data source's Flow, with no mapping, filtering or
 * caching. Most methods add flowOn(coroutineContext), so the upstream work of the data source flow
 * runs in the injected context while the caller's collector stays in its own. getOrders,
 * getContactInvitationLink, sendCompleteOrderRequestUseCase, changeSignatory and changeResponsible
 * return the flow as is, so their upstream runs wherever it is collected. The class keeps no state
 * beyond its two constructor dependencies, so calls need no particular order.
 */
package com.dortevel.feature.orders.create.data.repository

import com.dortevel.feature.orders.create.data.datasource.AcceptOrderSpecificationPayload
import com.dortevel.feature.orders.create.data.datasource.ChangeOrderSpecificationPayload
import com.dortevel.feature.orders.create.data.datasource.CompleteOrderRequestPayload
import com.dortevel.feature.orders.create.data.datasource.OrdersNetworkDataSource
import com.dortevel.feature.orders.create.data.datasource.RejectOrderPayload
import com.dortevel.feature.orders.create.domain.entity.EmployeeEntity
import com.dortevel.feature.orders.create.domain.entity.OrderCreateEntity
import com.dortevel.feature.orders.create.domain.entity.OrderEntity
import com.dortevel.feature.orders.create.domain.entity.OrderRequestEntity
import com.dortevel.feature.orders.create.domain.entity.OrdersEntity
import com.dortevel.feature.orders.create.domain.entity.act.OrderActEntity
import com.dortevel.feature.orders.create.domain.entity.specification.OrderSpecificationEntity
import com.dortevel.feature.orders.create.domain.repository.OrdersRepository
import com.dortevel.specification.domain.entity.WorkspaceId
import com.dortevel.specification.domain.entity.contact.ContactEntity
import com.dortevel.specification.domain.entity.file.FileEntity
import com.dortevel.specification.domain.entity.task.TasksResult
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/**
 * coroutineContext is only ever handed to flowOn, which requires a context without a Job and
 * throws IllegalArgumentException otherwise; because flowOn runs as each method builds its result,
 * a bad context fails at the call, not at collection.
 */
class OrdersRepositoryImpl(
  private val dataSource: OrdersNetworkDataSource,
  private val coroutineContext: CoroutineContext
) : OrdersRepository {

  /**
   * The suspend modifier comes from the interface; the body does no suspending work itself and
   * only assembles the flow chain, so whatever the data source does happens when the returned flow
   * is collected or as the data source builds it.
   */
  override suspend fun createOrder(
    workspaceId: WorkspaceId,
    orderCreateEntity: OrderCreateEntity
  ): Flow<String> {
    return dataSource
      .createOrder(workspaceId = workspaceId, createdOrder = orderCreateEntity)
      .flowOn(coroutineContext)
  }

  /**
   * Uses the same OrderCreateEntity payload as createOrder, passed under the data source's
   * createdOrder name, with orderUuid selecting which order is replaced.
   */
  override suspend fun editOrder(
    workspaceId: WorkspaceId,
    orderUuid : String,
    orderCreateEntity: OrderCreateEntity
  ): Flow<String> {
    return dataSource
      .editOrder(
        workspaceId = workspaceId,
        orderUuid = orderUuid,
        createdOrder = orderCreateEntity
      )
      .flowOn(coroutineContext)
  }

  /**
   * Arguments go by position here, so workspaceId and orderUid must stay in the data source's
   * parameter order.
   */
  override suspend fun getOrder(workspaceId: WorkspaceId, orderUid: String): Flow<OrderEntity> {
    return dataSource.getOrder(workspaceId, orderUid).flowOn(coroutineContext)
  }

  override suspend fun getOrders(
    workspaceId: WorkspaceId,
    queryParams: HashMap<String, String>
  ): Flow<OrdersEntity> {
    // No flowOn is applied, so the upstream of this flow runs in the collector's context rather
    // than in coroutineContext; queryParams is forwarded as the same HashMap instance.
    return dataSource.getOrders(workspaceId,queryParams)

  }

  override suspend fun getOrderEmployee(
    workspaceId: WorkspaceId,
    employeeId: Int
  ): Flow<EmployeeEntity> {
    // The repository's employee wording maps onto the data source's getOrderUser call with the
    // same integer id.
    return dataSource.getOrderUser(workspaceId, employeeId).flowOn(coroutineContext)
  }

  override suspend fun getOrderEmployees(
    workspaceId: WorkspaceId,
    employeesId: List<String>,
    search: String,
    filterQuery: Map<String, String>
  ): Flow<List<EmployeeEntity>> {
    // Positional call: the id list, search text and filter map must line up with the data source's
    // parameter order, since all are forwarded unchanged.
    return dataSource.getOrderUsers(workspaceId,employeesId,search, filterQuery).flowOn(coroutineContext)
  }

  override suspend fun getOrderContact(
    workspaceId: WorkspaceId,
    contactId: Int
  ): Flow<ContactEntity> {
    return dataSource.getOrderContact(workspaceId,contactId).flowOn(coroutineContext)
  }

  override suspend fun getOrderContacts(
    workspaceId: WorkspaceId,
    contactsId: List<String>
  ): Flow<List<ContactEntity>> {
    // Contact ids arrive as strings here, while the single-contact lookup above takes an Int; each
    // is forwarded in the type the data source expects.
    return dataSource.getOrderContacts(workspaceId,contactsId).flowOn(coroutineContext)
  }

  override suspend fun getOrderAttachments(
    workspaceId: WorkspaceId,
    orderUid: String
  ): Flow<List<FileEntity>> {
    return dataSource.getOrderAttachments(workspaceId, orderUid).flowOn(coroutineContext)
  }

  override suspend fun getOrderTasks(
    workspaceId: WorkspaceId,
    orderUuid: String
  ): Flow<TasksResult> {
    // The repository's orderUuid is passed as the data source's orderUid; the named arguments keep
    // that mapping explicit.
    return dataSource.getOrderTasks(workspaceId = workspaceId, orderUid = orderUuid).flowOn(coroutineContext)
  }

  override suspend fun reopenOrderAct(
    workspaceId: WorkspaceId,
    orderUuid: String,
    orderContractId: String,
    orderActId: String
  ): Flow<String> {
    // Reopening an act needs the order, contract and act ids together; all three are forwarded by
    // name and nothing is checked locally.
    return dataSource
      .reopenOrderAct(
        workspaceId = workspaceId,
        orderUuid = orderUuid,
        orderContractId = orderContractId,
        orderActId = orderActId
      )
      .flowOn(coroutineContext)
  }

  override suspend fun acceptOrder(
    workspaceId: WorkspaceId,
    orderStatusId: String,
    acceptOrderPayload: AcceptOrderSpecificationPayload
  ): Flow<String> {
    // The payload is a data-layer type from the datasource package, passed through untouched, so
    // callers of this repository build it directly.
    return dataSource
      .acceptOrder(
        workspaceId = workspaceId,
        orderStatusId = orderStatusId,
        acceptOrderPayload = acceptOrderPayload
      )
      .flowOn(coroutineContext)
  }

  override suspend fun changeOrder(
    workspaceId: WorkspaceId,
    orderStatusId: String,
    changeOrderPayload: ChangeOrderSpecificationPayload
  ): Flow<String> {
    return dataSource
      .changeOrder(
        workspaceId = workspaceId,
        orderStatusId = orderStatusId,
        changeOrderPayload = changeOrderPayload
      )
      .flowOn(coroutineContext)
  }

  override suspend fun getOrderRequest(
    workspaceId: WorkspaceId,
    orderStatusId: String,
    orderStatusRequest: String
  ): Flow<String> {
    // Despite the get prefix this returns Flow<String> rather than a request entity;
    // getOrderRequests below is the call that yields OrderRequestEntity values.
    return dataSource
      .getOrderRequest(
        workspaceId = workspaceId,
        orderStatusId = orderStatusId,
        orderStatusRequest = orderStatusRequest
      )
      .flowOn(coroutineContext)
  }

  override suspend fun getOrderRequests(
    workspaceId: WorkspaceId,
    orderStatusId: String
  ): Flow<List<OrderRequestEntity>> {
    return dataSource
      .getOrderRequests(
        workspaceId = workspaceId,
        orderStatusId = orderStatusId
      )
      .flowOn(coroutineContext)
  }

  override suspend fun acceptOrderRequest(
    workspaceId: WorkspaceId,
    orderStatusId: String,
    orderStatusRequest: String
  ): Flow<String> {
    return dataSource
      .acceptOrderRequest(
        workspaceId = workspaceId,
        orderStatusId = orderStatusId,
        orderStatusRequest = orderStatusRequest
      )
      .flowOn(coroutineContext)
  }

  override suspend fun cancelOrderRequest(
    workspaceId: WorkspaceId,
    orderStatusId: String,
    orderStatusRequest: String
  ): Flow<String> {
    return dataSource
      .cancelOrderRequest(
        workspaceId = workspaceId,
        orderStatusId = orderStatusId,
        orderStatusRequest = orderStatusRequest
      )
      .flowOn(coroutineContext)
  }

  override suspend fun getOrderSpecification(
    workspaceId: WorkspaceId,
    orderStatusId: String,
    orderContractId: String,
    orderSpecificationId: String
  ): Flow<OrderSpecificationEntity> {
    // Specifications are addressed under an order and a contract, so both ids are needed besides
    // the specification id.
    return dataSource
      .getOrderSpecification(
        workspaceId = workspaceId,
        orderStatusId = orderStatusId,
        orderContractId = orderContractId,
        orderSpecificationId = orderSpecificationId
      )
      .flowOn(coroutineContext)
  }

  override suspend fun getOrderSpecifications(
    workspaceId: WorkspaceId,
    orderStatusId: String,
    orderContractId: String
  ): Flow<List<OrderSpecificationEntity>> {
    return dataSource
      .getOrderSpecifications(
        workspaceId = workspaceId,
        orderStatusId = orderStatusId,
        orderContractId = orderContractId
      )
      .flowOn(coroutineContext)
  }

  override suspend fun getOrderAct(
    workspaceId: WorkspaceId,
    orderStatusId: String,
    orderContractId: String,
    orderActId: String
  ): Flow<OrderActEntity> {
    // Acts follow the same order-then-contract addressing as specifications, with orderActId
    // picking one act.
    return dataSource
      .getOrderAct(
        workspaceId = workspaceId,
        orderStatusId = orderStatusId,
        orderContractId = orderContractId,
        orderActId = orderActId
      )
      .flowOn(coroutineContext)
  }

  override suspend fun getOrderActs(
    workspaceId: WorkspaceId,
    orderStatusId: String,
    orderContractId: String
  ): Flow<List<OrderActEntity>> {
    return dataSource
      .getOrderActs(
        workspaceId = workspaceId,
        orderStatusId = orderStatusId,
        orderContractId = orderContractId
      )
      .flowOn(coroutineContext)
  }

  override suspend fun rejectOrder(
    workspaceId: WorkspaceId,
    orderStatusId: String,
    rejectOrderPayload: RejectOrderPayload
  ): Flow<String> {
    return dataSource
      .rejectOrder(
        workspaceId = workspaceId,
        orderStatusId = orderStatusId,
        rejectOrderPayload = rejectOrderPayload
      )
      .flowOn(coroutineContext)
  }

  override suspend fun returnOrder(
    workspaceId: WorkspaceId,
    orderStatusId: String
  ): Flow<String> {
    // The repository's returnOrder maps onto the data source's returnOrderRequest, taking only the
    // order id.
    return dataSource
      .returnOrderRequest(
        workspaceId = workspaceId,
        orderStatusId = orderStatusId
      )
      .flowOn(coroutineContext)
  }

  override suspend fun rejectOrderRequest(
    workspaceId: WorkspaceId,
    orderStatusId: String,
    orderStatusRequestId: String,
    rejectOrderPayload: RejectOrderPayload
  ): Flow<String> {
    // Unlike rejectOrder, this rejects one request of the order, so orderStatusRequestId is
    // forwarded along with the same RejectOrderPayload type.
    return dataSource
      .rejectOrderRequest(
        workspaceId = workspaceId,
        orderStatusId = orderStatusId,
        orderStatusRequestId = orderStatusRequestId,
        rejectOrderPayload = rejectOrderPayload
      )
      .flowOn(coroutineContext)
  }

  override suspend fun inviteContactByEmail(
    workspaceId: WorkspaceId,
    contactId: Int,
    contactEmail: String
  ): Flow<Unit> {
    // Flow<Unit> carries no data; a collector learns only that the invite call finished or failed.
    return dataSource.sendContactEmailInvite(workspaceId, contactId, contactEmail)
      .flowOn(coroutineContext)
  }

  override suspend fun inviteContactBySms(
    workspaceId: WorkspaceId,
    contactId: Int,
    contactPhone: String
  ): Flow<Unit> {
    return dataSource.sendContactSmsInvite(workspaceId, contactId, contactPhone)
      .flowOn(coroutineContext)
  }

  override suspend fun getContactInvitationLink(
    workspaceId: WorkspaceId,
    contactId: Int
  ): Flow<String> {
    // Returned without flowOn, so the link lookup runs in whatever context collects the flow.
    return dataSource.getContactInvitationLink(workspaceId, contactId)
  }

  override suspend fun sendCompleteOrderRequestUseCase(
    workspaceId: WorkspaceId,
    orderUuid: String,
    completeOrderRequestPayload: CompleteOrderRequestPayload
  ): Flow<String> {
    // Positional and without flowOn: the data source flow is returned as is, and argument order
    // must match sendCompleteOrderRequest.
    return dataSource.sendCompleteOrderRequest(
      workspaceId,
      orderUuid,
      completeOrderRequestPayload
    )
  }

  override suspend fun changeSignatory(
    workspaceId: WorkspaceId,
    orderUuid: String,
    signatoryId: Int
  ): Flow<String> {
    // Also returned without flowOn; signatoryId is forwarded positionally after the order id.
    return dataSource.changeSignatory(
      workspaceId,
      orderUuid,
      signatoryId
    )
  }

  override suspend fun changeResponsible(
    workspaceId: WorkspaceId,
    orderUuid: String,
    responsibleId: Int
  ): Flow<String> {
    // Mirrors changeSignatory with responsibleId instead, again without flowOn, so upstream runs
    // in the collector's context.
    return dataSource.changeResponsible(
      workspaceId,
      orderUuid,
      responsibleId
    )
  }

}
