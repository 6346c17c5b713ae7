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
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Instant

/**
 * Screen state holder for one order, identified by workspaceId and orderUid. Every network action
 * is a Flow collected in viewModelScope, and every result is written into the single _state. Most
 * write paths use read-copy-write on _state.value rather than update, so two coroutines finishing
 * together can overwrite each other's fields.
 */
class OrderDetailsViewModel(
    private val workspaceId: WorkspaceId,
    private val orderUid: String,
    private val getOrderUseCase: GetOrderUseCase,
    private val getOrderEmployeeUseCase: GetEmployeeUseCase,
    private val getOrderContactUseCase: GetContactUseCase,
    private val getOrderAttachmentsUseCase: GetOrderAttachmentsUseCase,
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
    private val _state = MutableStateFlow(OrderDetailsState())
    val state: StateFlow<OrderDetailsState> = _state.asStateFlow()
    private var orderFiles: List<FileEntity> = listOf()

    // Always reads the latest state, so it is null until loadOrder has emitted and again right
    // after its onStart reset.
    private val order: OrderEntity?
        get() = _state.value.order

    fun loadOrder() {
        viewModelScope.launch {
            getOrderUseCase(workspaceId, orderUid)
                .onStart {
                    // Replaces the whole state, not just isLoading, so each reload also drops
                    // suggestions, invitationLink, the reject reason and any message set before
                    // it. The action handlers that call loadOrder after success go through this
                    // reset too.
                    _state.value = OrderDetailsState(isLoading = true)
                }
                .catch {
                    _state.value = OrderDetailsState(isLoading = false)
                    // Resets first and then adds the error, so a failed load leaves no stale order
                    // on screen.
                    _state.value = _state.value.copy(
                        commonMessage = ViewMessage.Error(CommonTextProvider.commonErrorMessage)
                    )
                }
                .collect { order ->
                    _state.value = _state.value.copy(
                        isLoading = false,
                        order = order,
                        lastOrderSpecification = getOrderSpecification(order),
                        lastOrderAct = getOrderAct(order) ?: getLastOrderAct(order),
                        orderSignatoryId = order.signatoryEmployeeId,
                        orderResponsibleId = order.responsibleEmployeeId ?: order.managerEmployeeId
                    )

                    // The reject reason is fetched only for orders where the specification can
                    // still be signed, and only after the order is already in state.
                    if (order.canSignSpecification()) {
                        loadOrderRejectReason()
                    }
                }
        }
    }

    private fun loadOrderRejectReason() {
        viewModelScope.launch {
            getOrderRequestsUseCase(workspaceId, orderUid)
                .onStart {
                    _state.value = _state.value.copy(
                        isLoading = true
                    )
                }
                .catch {
                    _state.value = _state.value.copy(
                        isLoading = false
                    )
                }
                .collect { orderRequests ->
                    orderRequests.filter {
                        // Only specification-sign requests carry the reason shown here. createdAt
                        // must be an ISO-8601 instant for Instant.parse, and the newest one wins.
                        // With no matching request, nothing is written to state.
                        it.type == OrderRequestType.SPECIFICATION_SIGN
                    }.maxByOrNull { Instant.parse(it.createdAt) }?.let {
                        _state.value = _state.value.copy(
                            isLoading = false,
                            specificationRejectReason = it.specificationRejectReason
                        )
                    }
                }
        }
    }

    // The files go to orderFiles, not to state, so collecting this changes nothing the UI
    // observes. A failure only posts the common error message.
    fun getOrderAttachments() {
        viewModelScope.launch {
            getOrderAttachmentsUseCase(workspaceId, orderUid)
                .catch {
                    _state.value =
                        _state.value.copy(
                            commonMessage =
                            ViewMessage.Error(CommonTextProvider.commonErrorMessage)
                        )
                }
                .collect { filesList ->
                    orderFiles = filesList
                }
        }
    }

    fun acceptOrderRequest() {
        viewModelScope.launch {
            val requestId = order?.request?.id ?: ""
            acceptOrderRequestUseCase(workspaceId, orderUid, requestId)
                .onStart {
                    _state.value =
                        _state.value.copy(
                            isLoading = true
                        )
                }
                .catch {
                    _state.value = _state.value.copy(
                        isLoading = false,
                        commonMessage =
                        ViewMessage.Error(CommonTextProvider.commonErrorMessage)
                    )
                }
                .collect {
                    _state.value = _state.value.copy(
                        isLoading = false,
                        commonMessage =
                        ViewMessage.Success(successWorkMessage())
                    )
                    // Reloads so the order shows its status after the request is accepted.
                    loadOrder()
                }
        }
    }

    fun cancelOrderRequest() {
        viewModelScope.launch {
            val requestId = _state.value.order?.request?.id ?: ""
            cancelOrderRequestUseCase(workspaceId, orderUid, requestId)
                .onStart {
                    _state.value =
                        _state.value.copy(
                            isLoading = true
                        )
                }
                .catch {
                    _state.value = _state.value.copy(
                        isLoading = false,
                        commonMessage =
                        ViewMessage.Error(CommonTextProvider.commonErrorMessage)
                    )
                }
                .collect {
                    _state.value = _state.value.copy(
                        isLoading = false,
                        commonMessage =
                        ViewMessage.Success(successCancelOrderRequestMessage())
                    )
                    loadOrder()
                }
        }
    }

    fun rejectOrderRequest(reason: String) {
        viewModelScope.launch {
            val requestId = order?.request?.id ?: ""
            val payload = RejectOrderPayload(
                reason = reason,
                fileIds = emptyList()
            )
            rejectOrderRequestUseCase(workspaceId, orderUid, requestId, payload)
                .onStart {
                    _state.value =
                        _state.value.copy(
                            isLoading = true
                        )
                }
                .catch {
                    _state.value = _state.value.copy(
                        isLoading = false,
                        commonMessage =
                        ViewMessage.Error(CommonTextProvider.commonErrorMessage)
                    )
                }
                .collect {
                    _state.value = _state.value.copy(
                        isLoading = false,
                        commonMessage =
                        ViewMessage.Success(successRejectRequestOrderMessage())
                    )
                }
        }
    }

    fun reopenOrderAct() {
        viewModelScope.launch {
            // Requires a loaded order with id and contractId and a known last act. A missing one
            // makes `!!` throw inside this coroutine, before the use case is called.
            val orderId = order?.id!!
            val contractId = order?.contractId!!
            val lastOrderActId = state.value.lastOrderAct?.id!!
            reopenOrderActUseCase(workspaceId, orderId, contractId, lastOrderActId)
                .onStart {
                    _state.value =
                        _state.value.copy(
                            isLoading = true
                        )
                }
                .catch {
                    _state.value = _state.value.copy(
                        isLoading = false,
                        commonMessage =
                        ViewMessage.Error(CommonTextProvider.commonErrorMessage)
                    )
                }
                .collect {
                    _state.value = _state.value.copy(
                        isLoading = false,
                        commonMessage =
                        ViewMessage.Success(successReopenOrderActMessage())
                    )
                    // Reloads so lastOrderAct is looked up again for the reopened act.
                    loadOrder()
                }
        }
    }

    fun rejectOrder(reason: String) {
        viewModelScope.launch {
            val payload = RejectOrderPayload(
                reason = reason,
                fileIds = emptyList()
            )
            rejectOrderUseCase(workspaceId, orderUid, payload)
                .onStart {
                    _state.value =
                        _state.value.copy(
                            isLoading = true
                        )
                }
                .catch {
                    _state.value = _state.value.copy(
                        isLoading = false,
                        commonMessage =
                        ViewMessage.Error(CommonTextProvider.commonErrorMessage)
                    )
                }
                .collect {
                    _state.value = _state.value.copy(
                        isLoading = false,
                        commonMessage =
                        ViewMessage.Success(successRejectOrderMessage())
                    )
                    loadOrder()
                }
        }
    }

    fun returnOrder() {
        viewModelScope.launch {
            returnOrderUseCase(workspaceId, orderUid)
                .onStart {
                    _state.value =
                        _state.value.copy(
                            isLoading = true
                        )
                }
                .catch {
                    _state.value = _state.value.copy(
                        isLoading = false,
                        commonMessage =
                        ViewMessage.Error(CommonTextProvider.commonErrorMessage)
                    )
                }
                .collect {
                    _state.value = _state.value.copy(
                        isLoading = false,
                        commonMessage =
                        ViewMessage.Success(successReturnOrderMessage())
                    )
                    loadOrder()
                }
        }
    }

    // Returns null without any call when the order has no request or the request has no
    // relationId. contractId must then be present. firstOrNull takes only the first emission. On
    // error, catch posts the throwable's own message and emits nothing, so the result is null.
    private suspend fun getOrderSpecification(order: OrderEntity): OrderSpecificationEntity? {
        val request = order.request ?: return null
        val requestId = request.relationId ?: return null
        val contractId = order.contractId!!
        return getOrderSpecificationUseCase(
            workspaceId,
            orderUid,
            contractId,
            requestId
        )
            .catch { throwable ->
                _state.value = _state.value.copy(
                    isLoading = false,
                    commonMessage = ViewMessage.Error(throwable.localizedMessage)
                )
            }
            .firstOrNull()
    }

    // Takes the first emitted list and returns its first spec in ACTUAL state. It returns null on
    // error, on an empty list, or when no spec is ACTUAL.
    private suspend fun getActualSpecification(order: OrderEntity): OrderSpecificationEntity? {
        val contractId = order.contractId!!
        return getOrderSpecificationsUseCase(workspaceId, orderUid, contractId)
            .onStart {
                _state.value = _state.value.copy(isLoading = true)
            }
            .catch { error ->
                _state.value = _state.value.copy(
                    isLoading = false,
                    commonMessage = ViewMessage.Error(error.localizedMessage)
                )
            }
            .firstOrNull()?.firstOrNull { it.state == OrderSpecificationState.ACTUAL }
    }

    // Passes order.id where getOrderSpecification passes orderUid. Same null rules as
    // getOrderSpecification, except that order.id must also be present.
    private suspend fun getOrderAct(order: OrderEntity): OrderActEntity? {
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
            .catch { throwable ->
                _state.value = _state.value.copy(
                    isLoading = false,
                    commonMessage = ViewMessage.Error(throwable.localizedMessage)
                )
            }
            .firstOrNull()
    }

    // Newest act by createdAt from the first emitted list. It is null on an empty list or on
    // error.
    private suspend fun getLastOrderAct(order: OrderEntity): OrderActEntity? {
        val id = order.id!!
        val contractId = order.contractId!!

        return getOrderActsUseCase(
            workspaceId,
            id,
            contractId
        )
            .onStart {
                _state.value = _state.value.copy(isLoading = true)
            }
            .catch { throwable ->
                _state.value = _state.value.copy(
                    isLoading = false,
                    commonMessage = ViewMessage.Error(throwable.localizedMessage)
                )
            }
            .firstOrNull()?.maxByOrNull { Instant.parse(it.createdAt) }
    }

    // Keeps only the files whose fileId is in orderFileList, in the order of files. An empty
    // orderFileList gives an empty result.
    private fun getAttachedFiles(files: List<FileEntity>, orderFileList: List<String>): List<FileEntity> =
        files.filter { file ->
            orderFileList.contains(file.fileId)
        }

    // onCompletion runs after both success and error, so loading is cleared either way. The catch
    // clears it early only so the error and the flag land in one write.
    fun inviteContactByEmail(contactId: Int, email: String) {
        viewModelScope.launch {
            inviteContactByEmailUseCase(workspaceId, contactId, email)
                .onStart {
                    _state.value = _state.value.copy(isLoading = true)
                }
                .catch {
                    _state.value = _state.value.copy(
                        isLoading = false,
                        commonMessage = ViewMessage.Error(CommonTextProvider.commonErrorMessage)
                    )
                }
                .onCompletion {
                    _state.value = _state.value.copy(
                        isLoading = false
                    )
                }
                .collect()
        }
    }

    fun inviteContactBySms(contactId: Int, phone: String) {
        viewModelScope.launch {
            inviteContactBySmsUseCase(workspaceId, contactId, phone)
                .onStart {
                    _state.value = _state.value.copy(isLoading = true)
                }
                .catch {
                    _state.value = _state.value.copy(
                        isLoading = false,
                        commonMessage = ViewMessage.Error(CommonTextProvider.commonErrorMessage)
                    )
                }
                .onCompletion {
                    _state.value = _state.value.copy(
                        isLoading = false
                    )
                }
                .collect()
        }
    }

    fun inviteContactByLink(contactId: Int) {
        viewModelScope.launch {
            inviteContactByLinkUseCase(workspaceId, contactId)
                .onStart {
                    _state.value = _state.value.copy(isLoading = true)
                }
                .catch {
                    _state.value = _state.value.copy(
                        isLoading = false,
                        commonMessage = ViewMessage.Error(CommonTextProvider.commonErrorMessage)
                    )
                }
                .onCompletion {
                    _state.value = _state.value.copy(
                        isLoading = false
                    )
                }
                .collect { invitationLinkEntity ->
                    _state.update {
                        it.copy(invitationLink = invitationLinkEntity.link)
                    }
                }
        }
    }

    // Uses the contractId passed in, not the order's. SHOW shows the first spec of each emitted
    // list, or null when the list is empty.
    fun loadOrderSpecifications(contractId: String, action: LastOrderSpecificationAction) {
        viewModelScope.launch {
            getOrderSpecificationsUseCase(workspaceId, orderUid, contractId)
                .onStart {
                    _state.value = _state.value.copy(isLoading = true)
                }
                .catch {
                    _state.value = _state.value.copy(
                        isLoading = false,
                        commonMessage = ViewMessage.Error(CommonTextProvider.commonErrorMessage)
                    )
                }
                .collect { orderSpecifications ->
                    when (action) {
                        LastOrderSpecificationAction.SHOW -> {
                            _state.value = _state.value.copy(
                                lastOrderSpecification = orderSpecifications.firstOrNull(),
                                isLoading = false
                            )
                        }

                        LastOrderSpecificationAction.SEND_TO_CREATE -> {
                        }
                    }
                }
        }
    }

    // Sends the complete request with an empty list as its third argument. On success it reloads
    // the order.
    fun completeOrder() {
        viewModelScope.launch {
            sendCompleteOrderRequestUseCase(workspaceId, orderUid, emptyList())
                .onStart {
                    _state.value = _state.value.copy(isLoading = true)
                }
                .catch {
                    _state.value = _state.value.copy(
                        isLoading = false,
                        commonMessage = ViewMessage.Error(CommonTextProvider.commonErrorMessage)
                    )
                }
                .collect {
                    _state.value = _state.value.copy(
                        isLoading = false,
                        commonMessage =
                        ViewMessage.Success(successCompleteOrderMessage())
                    )
                    loadOrder()
                }
        }
    }

    fun clearLastOrderSpecification() {
        _state.value = _state.value.copy(
            isLoading = false,
            lastOrderSpecification = null
        )
    }

    fun clearInvitationLink() {
        _state.update {
            it.copy(invitationLink = null)
        }
    }

    // Unlike loadOrder, this does not fall back to the newest act, so lastOrderAct becomes null
    // when the returned order's request has no relation act. orderSignatoryId in state is not
    // changed here.
    fun changeSignatory(signatoryId: Int) {
        viewModelScope.launch {
            changeOrderSignatoryUseCase(workspaceId, orderUid, signatoryId)
                .onStart {
                    _state.value =
                        _state.value.copy(isLoading = true)
                }
                .catch {
                    _state.value = _state.value.copy(
                        isLoading = false,
                        commonMessage =
                        ViewMessage.Error(CommonTextProvider.commonErrorMessage)
                    )
                }
                .collect { order ->
                    _state.value = _state.value.copy(
                        isLoading = false,
                        order = order,
                        lastOrderSpecification = getOrderSpecification(order),
                        lastOrderAct = getOrderAct(order),
                        commonMessage =
                        ViewMessage.Success(CommonTextProvider.successActionMessage)
                    )
                }
        }
    }

    // Same refresh as changeSignatory. orderResponsibleId in state keeps its old value until the
    // next loadOrder.
    fun changeResponsible(responsibleId: Int) {
        viewModelScope.launch {
            changeOrderResponsibleUseCase(workspaceId, orderUid, responsibleId)
                .onStart {
                    _state.value =
                        _state.value.copy(isLoading = true)
                }
                .catch {
                    _state.value = _state.value.copy(
                        isLoading = false,
                        commonMessage =
                        ViewMessage.Error(CommonTextProvider.commonErrorMessage)
                    )
                }
                .collect { order ->
                    _state.value = _state.value.copy(
                        isLoading = false,
                        order = order,
                        lastOrderSpecification = getOrderSpecification(order),
                        lastOrderAct = getOrderAct(order),
                        commonMessage =
                        ViewMessage.Success(CommonTextProvider.successActionMessage)
                    )
                }
        }
    }

    // Asks only for active employees matching query. The current signatory and the responsible
    // person (or manager) are removed so the same person cannot be picked again.
    fun getSuggestions(query: String) {
        viewModelScope.launch {
            getEmployeesUseCase(
                workspaceId,
                emptyList(),
                query,
                mapOf("is_active" to "true")
            )
                .catch { triggerError ->
                    _state.value = _state.value.copy(
                        commonMessage =
                        ViewMessage.Error(getErrorMessage(triggerError))
                    )
                }
                .collect { suggestions ->
                    val excluded = listOfNotNull(
                        order?.signatoryEmployeeId,
                        order?.responsibleEmployeeId ?: order?.managerEmployeeId
                    )
                    val preparedSuggestions = suggestions.filter { suggestion ->
                        suggestion.id !in excluded
                    }

                    // A result for the same query as the one already shown is appended, and a new
                    // query replaces the list. For example, "an" returning 3 and then 2 employees
                    // gives 5 shown, and "ann" then shows only its own results. Filtering runs
                    // before the merge, so each batch is checked against the order as it is at
                    // that moment.
                    _state.update {
                        if (
                            it.suggestionsQuery == query &&
                            it.suggestions != null
                        ) {
                            it.copy(
                                suggestions = it.suggestions + preparedSuggestions,
                                suggestionsQuery = query
                            )
                        } else {
                            it.copy(
                                suggestions = preparedSuggestions,
                                suggestionsQuery = query
                            )
                        }
                    }
                }
        }
    }

    // Clearing both fields means the next getSuggestions call starts a fresh list even for the
    // same query.
    fun cleanSuggestions() {
        _state.update {
            it.copy(suggestions = null, suggestionsQuery = null)
        }
    }
}
