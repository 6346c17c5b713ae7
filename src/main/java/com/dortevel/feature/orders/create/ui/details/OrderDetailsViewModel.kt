/*
 * Loads one order and carries out the actions on it, keeping all screen state in one StateFlow.
 * Each public action launches a coroutine that runs a use case Flow and passes its start, error
 * and emissions to handler objects or helpers that are given this view model and write into
 * _state. The suspend helpers that fetch specifications and acts instead return the first emitted
 * value to their caller and only write failures into state. The request actions and reopenOrderAct
 * read ids from the order in state, so they rely on loadOrder having stored one first.
 */
package com.dortevel.feature.orders.create.ui.details

import com.dortevel.feature.orders.create.data.datasource.RejectOrderPayload
import com.dortevel.feature.orders.create.domain.entity.OrderEntity
import com.dortevel.feature.orders.create.domain.entity.act.OrderActEntity
import com.dortevel.feature.orders.create.domain.entity.specification.OrderSpecificationEntity
import com.dortevel.feature.orders.create.domain.entity.specification.OrderSpecificationState
import com.dortevel.feature.orders.create.domain.usecase.AcceptOrderRequestUseCase
import com.dortevel.feature.orders.create.domain.usecase.CancelOrderRequestUseCase
import com.dortevel.feature.orders.create.domain.usecase.ChangeOrderResponsibleUseCase
import com.dortevel.feature.orders.create.domain.usecase.ChangeOrderSignatoryUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetContactUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetEmployeeUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetEmployeesUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetOrderActUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetOrderActsUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetOrderAttachmentsUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetOrderRequestsUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetOrderSpecificationUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetOrderSpecificationsUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetOrderUseCase
import com.dortevel.feature.orders.create.domain.usecase.InviteContactByEmailUseCase
import com.dortevel.feature.orders.create.domain.usecase.InviteContactByLinkUseCase
import com.dortevel.feature.orders.create.domain.usecase.InviteContactBySmsUseCase
import com.dortevel.feature.orders.create.domain.usecase.RejectOrderRequestUseCase
import com.dortevel.feature.orders.create.domain.usecase.RejectOrderUseCase
import com.dortevel.feature.orders.create.domain.usecase.ReopenOrderActUseCase
import com.dortevel.feature.orders.create.domain.usecase.ReturnOrderUseCase
import com.dortevel.feature.orders.create.domain.usecase.SendCompleteOrderRequestUseCase
import com.dortevel.mobile.viewmodel.ViewModel
import com.dortevel.specification.domain.entity.WorkspaceId
import com.dortevel.specification.domain.entity.file.FileEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.onStart
import kotlinx.datetime.Instant

/**
 * Screen state holder for one order, identified by workspaceId and orderUid. Every network action
 * is a Flow collected in viewModelScope, and every result is written into the single _state by the
 * start, error and collector handlers of this package.
 */
class OrderDetailsViewModel(
    internal val workspaceId: WorkspaceId,
    internal val orderUid: String,
    private val getOrderUseCase: GetOrderUseCase,
    internal val getOrderEmployeeUseCase: GetEmployeeUseCase,
    internal val getOrderContactUseCase: GetContactUseCase,
    internal val getOrderAttachmentsUseCase: GetOrderAttachmentsUseCase,
    private val getOrderSpecificationUseCase: GetOrderSpecificationUseCase,
    private val getOrderActUseCase: GetOrderActUseCase,
    private val getOrderActsUseCase: GetOrderActsUseCase,
    private val acceptOrderRequestUseCase: AcceptOrderRequestUseCase,
    private val cancelOrderRequestUseCase: CancelOrderRequestUseCase,
    private val rejectOrderUseCase: RejectOrderUseCase,
    private val returnOrderUseCase: ReturnOrderUseCase,
    private val rejectOrderRequestUseCase: RejectOrderRequestUseCase,
    private val inviteContactByLinkUseCase: InviteContactByLinkUseCase,
    private val inviteContactBySmsUseCase: InviteContactBySmsUseCase,
    private val inviteContactByEmailUseCase: InviteContactByEmailUseCase,
    private val getOrderRequestsUseCase: GetOrderRequestsUseCase,
    private val getOrderSpecificationsUseCase: GetOrderSpecificationsUseCase,
    private val changeOrderSignatoryUseCase: ChangeOrderSignatoryUseCase,
    private val changeOrderResponsibleUseCase: ChangeOrderResponsibleUseCase,
    private val sendCompleteOrderRequestUseCase: SendCompleteOrderRequestUseCase,
    private val reopenOrderActUseCase: ReopenOrderActUseCase,
    private val getEmployeesUseCase: GetEmployeesUseCase
) : ViewModel() {
    // Internal so that the handler classes and helpers in this package can write results straight
    // into it; screen code outside the module reads state instead.
    internal val _state = MutableStateFlow(OrderDetailsState())
    // A read-only view of _state, so observers can collect it but cannot change it.
    val state: StateFlow<OrderDetailsState> = _state.asStateFlow()
    // Kept outside the StateFlow, so assigning it sends nothing to collectors of state.
    internal var orderFiles: List<FileEntity> = listOf()

    // Always reads the latest state, so it is null until loadOrder has emitted.
    internal val order: OrderEntity?
        get() = _state.value.order

    fun loadOrder() {
        // Each call launches a new coroutine and does not cancel earlier ones, so two overlapping
        // loads both write, and whichever finishes last wins.
        viewModelScope.launch {
            // onStart runs before the use case's first emission, so loading state is set before
            // the request. catch only sees errors from upstream, so an exception thrown inside
            // LoadOrderCollector is not handled here.
            getOrderUseCase(workspaceId, orderUid)
                .onStart(LoadOrderStart(this@OrderDetailsViewModel))
                .catch { onLoadOrderError(it) }
                .collect(LoadOrderCollector(this@OrderDetailsViewModel))
        }
    }

    internal fun loadOrderRejectReason() {
        viewModelScope.launch {
            // The loading flag, error and result all pass through helpers, so the reject reason
            // only reaches state by way of applyRejectReason.
            getOrderRequestsUseCase(workspaceId, orderUid)
                .onStart { setRejectReasonLoading() }
                .catch { onRejectReasonError(it) }
                .collect { orderRequests -> applyRejectReason(orderRequests) }
        }
    }

    fun getOrderAttachments() {
        viewModelScope.launch {
            // There is no onStart here, so no loading state is set before the attachments arrive.
            getOrderAttachmentsUseCase(workspaceId, orderUid)
                .catch { orderAttachmentsFailure(this, it) }
                .collect(OrderAttachmentsCollector(this@OrderDetailsViewModel))
        }
    }

    fun acceptOrderRequest() {
        viewModelScope.launch {
            // If no order is loaded or it has no request, requestId falls back to the literal
            // fallback and the use case is still called.
            val requestId = order?.request?.id ?: ""
            acceptOrderRequestUseCase(workspaceId, orderUid, requestId)
                .onStart { AcceptOrderRequestStateUpdate(this@OrderDetailsViewModel)(this) }
                .catch { AcceptOrderRequestErrorHandler(this@OrderDetailsViewModel)(this, it) }
                .collect(AcceptOrderRequestCollector(this@OrderDetailsViewModel))
        }
    }

    fun cancelOrderRequest() {
        viewModelScope.launch {
            // This reads the same value as the order getter used by the other request actions.
            val requestId = _state.value.order?.request?.id ?: ""
            cancelOrderRequestUseCase(workspaceId, orderUid, requestId)
                .onStart { CancelOrderRequestStateUpdate(this@OrderDetailsViewModel)(this) }
                .catch { CancelOrderRequestErrorHandler(this@OrderDetailsViewModel)(this, it) }
                .collect(CancelOrderRequestCollector(this@OrderDetailsViewModel))
        }
    }

    fun rejectOrderRequest(reason: String) {
        viewModelScope.launch {
            val requestId = order?.request?.id ?: ""
            // Only the reason is sent, and the file list is always empty.
            val payload = RejectOrderPayload(
                reason = reason,
                fileList = emptyList()
            )
            rejectOrderRequestUseCase(workspaceId, orderUid, requestId, payload)
                .onStart { RejectOrderRequestStart(this@OrderDetailsViewModel)(this) }
                .catch { RejectOrderRequestError(this@OrderDetailsViewModel)(this, it) }
                .collect(RejectOrderRequestCollector(this@OrderDetailsViewModel))
        }
    }

    fun reopenOrderAct() {
        viewModelScope.launch {
            // The order id, the contractId and the last act from state must all be present.
            // Otherwise !! throws inside the launched coroutine before the use case is called, and
            // no start or error handler runs.
            val orderId = order?.id!!
            val contractId = order?.contractId!!
            val lastOrderActId = state.value.lastOrderAct?.id!!
            reopenOrderActUseCase(workspaceId, orderId, contractId, lastOrderActId)
                .onStart { ReopenOrderActStart(this@OrderDetailsViewModel)(this) }
                .catch { ReopenOrderActError(this@OrderDetailsViewModel)(this, it) }
                .collect(ReopenOrderActCollector(this@OrderDetailsViewModel))
        }
    }

    fun rejectOrder(reason: String) {
        viewModelScope.launch {
            val payload = RejectOrderPayload(
                reason = reason,
                fileList = emptyList()
            )
            // Unlike rejectOrderRequest, this acts on the order as a whole, with no request id.
            rejectOrderUseCase(workspaceId, orderUid, payload)
                .onStart { RejectOrderStart(this@OrderDetailsViewModel)(this) }
                .catch { RejectOrderError(this@OrderDetailsViewModel)(this, it) }
                .collect(RejectOrderCollector(this@OrderDetailsViewModel))
        }
    }

    fun returnOrder() {
        viewModelScope.launch {
            returnOrderUseCase(workspaceId, orderUid)
                .onStart { ReturnOrderStart(this@OrderDetailsViewModel)(this) }
                .catch { ReturnOrderError(this@OrderDetailsViewModel)(this, it) }
                .collect(ReturnOrderCollector(this@OrderDetailsViewModel))
        }
    }

    // Returns null without any call when the order has no request or the request has no
    // relationId. contractId must then be present. firstOrNull takes only the first emission. On
    // error the failure goes into state and nothing is emitted, so the result is null.
    internal suspend fun getOrderSpecification(order: OrderEntity): OrderSpecificationEntity? {
        val request = order.request ?: return null
        val requestId = request.relationId ?: return null
        // If contractId is null, !! throws here, outside the flow, so orderSpecificationFailure is
        // not called.
        val contractId = order.contractId!!
        return getOrderSpecificationUseCase(
            workspaceId,
            orderUid,
            contractId,
            requestId
        )
            .catch { orderSpecificationFailure(this, it) }
            .firstOrNull()
    }

    // Takes the first emitted list and returns its first specification in the ACTUAL state. For
    // example, from [DRAFT, ACTUAL a, ACTUAL b] it returns a. The result is null for an empty
    // list, when nothing is ACTUAL, or after an error.
    internal suspend fun getActualSpecification(order: OrderEntity): OrderSpecificationEntity? {
        val contractId = order.contractId!!
        return getOrderSpecificationsUseCase(workspaceId, orderUid, contractId)
            .onStart { actualSpecificationStarted(this) }
            .catch { actualSpecificationFailure(this, it) }
            .firstOrNull()?.firstOrNull { it.state == OrderSpecificationState.ACTUAL }
    }

    // Returns null without calling the use case when the order has no request or no relationId.
    // Unlike getOrderSpecification, it passes order.id rather than orderUid, so both id and
    // contractId must be non-null.
    internal suspend fun getOrderAct(order: OrderEntity): OrderActEntity? {
        val request = order.request ?: return null
        val requestId = request.relationId ?: return null
        val id = order.id!!
        val contractId = order.contractId!!

        return getOrderActUseCase(
            workspaceId,
            id,
            contractId,
            requestId
        )
            .catch { orderActFailure(this, it) }
            .firstOrNull()
    }

    // Picks the act with the latest createdAt. For example, of acts created at two instants, the
    // later one is returned; on a tie maxByOrNull keeps the first. An empty list or an error gives
    // null.
    internal suspend fun getLastOrderAct(order: OrderEntity): OrderActEntity? {
        val id = order.id!!
        val contractId = order.contractId!!

        return getOrderActsUseCase(
            workspaceId,
            id,
            contractId
        )
            .onStart { lastOrderActStarted(this) }
            .catch { lastOrderActFailure(this, it) }
            .firstOrNull()?.maxByOrNull { Instant.parse(it.createdAt) }
    }

    // Keeps the files whose fileId appears in orderFileList, in the order of files. For example,
    // files A, B, C with list [C, A] give [A, C]. A duplicated id in the list does not duplicate a
    // file.
    internal fun getAttachedFiles(files: List<FileEntity>, orderFileList: List<String>): List<FileEntity> =
        files.filter { file ->
            orderFileList.contains(file.fileId)
        }

    // The completion handler runs after both success and error, so loading is cleared either way.
    fun inviteContactByEmail(contactId: Int, email: String) {
        viewModelScope.launch {
            // collect() with no collector throws the emitted values away, so the only effects are
            // those of the start, error and completion handlers.
            inviteContactByEmailUseCase(workspaceId, contactId, email)
                .onStart(InviteByEmailStart(this@OrderDetailsViewModel))
                .catch(InviteByEmailError(this@OrderDetailsViewModel))
                .onCompletion(InviteByEmailComplete(this@OrderDetailsViewModel))
                .collect()
        }
    }

    fun inviteContactBySms(contactId: Int, phone: String) {
        viewModelScope.launch {
            inviteContactBySmsUseCase(workspaceId, contactId, phone)
                .onStart(InviteBySmsStart(this@OrderDetailsViewModel))
                .catch(InviteBySmsError(this@OrderDetailsViewModel))
                .onCompletion(InviteBySmsComplete(this@OrderDetailsViewModel))
                .collect()
        }
    }

    fun inviteContactByLink(contactId: Int) {
        viewModelScope.launch {
            // Unlike the email and SMS invites, this one keeps its emission through
            // InviteByLinkCollector, which clearInvitationLink later resets.
            inviteContactByLinkUseCase(workspaceId, contactId)
                .onStart(InviteByLinkStart(this@OrderDetailsViewModel))
                .catch(InviteByLinkError(this@OrderDetailsViewModel))
                .onCompletion(InviteByLinkComplete(this@OrderDetailsViewModel))
                .collect(InviteByLinkCollector(this@OrderDetailsViewModel))
        }
    }

    // Uses the contractId passed in, not the order's. The collector keeps the loaded spec together
    // with the action the screen asked for.
    fun loadOrderSpecifications(contractId: String, action: LastOrderSpecificationAction) {
        viewModelScope.launch {
            // Loading, error and result go through the same helpers whatever action is passed, so
            // the action only makes a difference inside the collector.
            getOrderSpecificationsUseCase(workspaceId, orderUid, contractId)
                .onStart { setSpecificationsLoading() }
                .catch { onSpecificationsError(it) }
                .collect(LoadOrderSpecificationsCollector(this@OrderDetailsViewModel, action))
        }
    }

    fun completeOrder() {
        viewModelScope.launch {
            // The third argument is always an empty list.
            sendCompleteOrderRequestUseCase(workspaceId, orderUid, emptyList())
                .onStart { CompleteOrderStateUpdate(this@OrderDetailsViewModel)(this) }
                .catch { completeOrderFailure(this, it) }
                .collect(CompleteOrderCollector(this@OrderDetailsViewModel))
        }
    }

    fun clearLastOrderSpecification() {
        // This also clears isLoading, so it ends any loading state still showing when the
        // specification is dismissed.
        _state.value = _state.value.copy(
            isLoading = false,
            lastOrderSpecification = null
        )
    }

    fun clearInvitationLink() {
        // update applies the copy atomically against the current value, so a concurrent write into
        // another field is not lost.
        _state.update {
            it.copy(contactInvitationLink = null)
        }
    }

    // On success the whole order is reloaded, so the new signatory shows with fresh acts and specs.
    fun changeSignatory(signatoryId: Int) {
        viewModelScope.launch {
            changeOrderSignatoryUseCase(workspaceId, orderUid, signatoryId)
                .onStart { ChangeSignatoryStateUpdate(this@OrderDetailsViewModel)(this) }
                .catch { ChangeSignatoryErrorHandler(this@OrderDetailsViewModel)(this, it) }
                .collect(ChangeSignatoryCollector(this@OrderDetailsViewModel))
        }
    }

    // Same refresh as changeSignatory.
    fun changeResponsible(responsibleId: Int) {
        viewModelScope.launch {
            changeOrderResponsibleUseCase(workspaceId, orderUid, responsibleId)
                .onStart { ChangeResponsibleStateUpdate(this@OrderDetailsViewModel)(this) }
                .catch { ChangeResponsibleErrorHandler(this@OrderDetailsViewModel)(this, it) }
                .collect(ChangeResponsibleCollector(this@OrderDetailsViewModel))
        }
    }

    // Asks only for active employees matching query; the result is paired with its query.
    fun getSuggestions(query: String) {
        viewModelScope.launch {
            // The second argument is always empty, and the only filter is is_active set to the
            // string "true".
            getEmployeesUseCase(
                workspaceId,
                emptyList(),
                query,
                mapOf("is_active" to "true")
            )
                .catch { suggestionsFailure(this, it) }
                .collect(SuggestionsCollector(this@OrderDetailsViewModel, query))
        }
    }

    // Clearing the result means the next getSuggestions call shows only its own list.
    fun cleanSuggestions() {
        // Only the result is reset. A getSuggestions call still running can set it again when it
        // emits.
        _state.update {
            it.copy(suggestionsResult = null)
        }
    }
}
