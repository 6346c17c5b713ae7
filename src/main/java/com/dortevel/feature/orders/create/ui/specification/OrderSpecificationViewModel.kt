/*
 * Holds an editable specification for an existing order, prefilled from that order, and submits it
 * to the server. Each setter replaces one field of the specification in the exposed state and
 * clears the last validation error. The attached documents are kept in a separate list and copied
 * into the specification as file ids only when send runs. send validates first and stops at the
 * first failed rule; it then calls the accept or the change use case depending on the order's
 * state. Server errors and employee-search errors go into the same validationException field that
 * the validation rules use.
 */
package com.dortevel.feature.orders.create.ui.specification

import com.dortevel.feature.orders.create.data.mapper.AcceptOrderPayloadRequestMapper
import com.dortevel.feature.orders.create.data.mapper.ChangeOrderPayloadRequestMapper
import com.dortevel.feature.orders.create.domain.entity.OrderEntity
import com.dortevel.feature.orders.create.domain.entity.OrderStateEntity
import com.dortevel.feature.orders.create.domain.entity.specification.OrderSpecificationKind
import com.dortevel.feature.orders.create.domain.usecase.AcceptOrderUseCase
import com.dortevel.feature.orders.create.domain.usecase.ChangeOrderUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetEmployeesUseCase
import com.dortevel.mobile.viewmodel.ViewModel
import com.dortevel.specification.domain.entity.WorkspaceId
import com.dortevel.specification.domain.entity.file.FileEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant

internal class OrderSpecificationViewModel(
    private val workspaceId: WorkspaceId,
    private val orderUuid: String,
    private val acceptOrderUseCase: AcceptOrderUseCase,
    private val changeOrderUseCase: ChangeOrderUseCase,
    private val order: OrderEntity,
    private val getEmployeesUseCase: GetEmployeesUseCase
) : ViewModel() {

    /**
     * The mutable state is private; callers only see the read-only StateFlow in state, so every
     * change goes through this class.
     */
    private val _state = MutableStateFlow(OrderCreateSpecificationState())
    val state = _state.asStateFlow()

    /**
     * This list is not part of the state, so changing it emits nothing; validate reads each file's
     * isLoading flag from it, and send maps it to ids.
     */
    var documentList = mutableListOf<FileEntity>()

    /**
     * The form starts from the order's own values: price becomes a String to fit the text field,
     * the contract date comes from createdAt, the contract number comes from orderId, and kind is
     * always the CUSTOM server name. Fields not set here, such as location, tax, currency and
     * deadlineAt, keep the defaults of OrderCreateSpecificationState.
     */
    init {
        _state.update {
            it.copy(
                createdSpecification = it.createdSpecification.copy(
                    fileList = order.fileList,
                    title = order.title,
                    content = order.content,
                    price = order.price?.toString(),
                    measurementUnit = order.measurementUnit,
                    contractDate = order.createdAt,
                    startAt = order.dateStartAt,
                    contractNumber = order.orderId,
                    kind = OrderSpecificationKind.CUSTOM.serverName,
                )
            )
        }
    }

    /**
     * The incoming list is copied, so later changes to the caller's list do not reach the list
     * that validate and send read.
     */
    fun setSpecificationDocumentList(documentList: List<FileEntity>) {
        this.documentList = documentList.toMutableList()
    }

    // Every edit of the specification also clears the last validation error.
    fun setTitle(title: String?) = _state.update {
        it.copy(createdSpecification = it.createdSpecification.copy(title = title), validationException = null)
    }

    fun setContent(content: String?) = _state.update {
        it.copy(createdSpecification = it.createdSpecification.copy(content = content), validationException = null)
    }

    fun setLocation(location: String?) = _state.update {
        it.copy(createdSpecification = it.createdSpecification.copy(location = location), validationException = null)
    }

    fun setLocationExact(locationExact: String?) = _state.update {
        it.copy(createdSpecification = it.createdSpecification.copy(locationExact = locationExact), validationException = null)
    }

    fun setPrice(price: String?) = _state.update {
        it.copy(createdSpecification = it.createdSpecification.copy(price = price), validationException = null)
    }

    fun setTax(tax: String?) = _state.update {
        it.copy(createdSpecification = it.createdSpecification.copy(tax = tax), validationException = null)
    }

    fun setWithTax(withTax: Boolean?) = _state.update {
        it.copy(createdSpecification = it.createdSpecification.copy(withTax = withTax), validationException = null)
    }

    fun setCurrency(currency: String?) = _state.update {
        it.copy(createdSpecification = it.createdSpecification.copy(currency = currency), validationException = null)
    }

    fun setMeasurementUnit(measurementUnit: String?) = _state.update {
        it.copy(createdSpecification = it.createdSpecification.copy(measurementUnit = measurementUnit), validationException = null)
    }

    fun setStartAt(startAt: String?) = _state.update {
        it.copy(createdSpecification = it.createdSpecification.copy(startAt = startAt), validationException = null)
    }

    fun setDeadLineAt(deadlineAt: String?) = _state.update {
        it.copy(createdSpecification = it.createdSpecification.copy(deadlineAt = deadlineAt), validationException = null)
    }

    /**
     * Rules are checked in this order and only the first failure is reported. For example, an
     * empty title together with an empty price yields only SpecificationTitleRequired. Each
     * failure writes its exception into state and returns false.
     */
    private fun validate(): Boolean {
        val orderEntity = _state.value.createdSpecification
        if (documentList.any { it.isLoading == true }) {
            _state.update { it.copy(validationException = OrderSpecificationValidationException.FileIsLoading()) }
            return false
        }
        if (orderEntity.title.isNullOrEmpty()) {
            _state.update { it.copy(validationException = OrderSpecificationValidationException.SpecificationTitleRequired()) }
            return false
        }
        if (orderEntity.price.isNullOrEmpty()) {
            _state.update { it.copy(validationException = OrderSpecificationValidationException.OrderPriceCanNotBeNull()) }
            return false
        }
        if (orderEntity.price?.toIntOrNull() == 0 || orderEntity.price?.toDoubleOrNull() == 0.0) {
            _state.update { it.copy(validationException = OrderSpecificationValidationException.OrderPriceCanNotBeZero()) }
            return false
        }
        // Earlier rules already guarantee a non-empty price here, so in practice currency and
        // measurement unit are always required.
        if (!orderEntity.price.isNullOrEmpty() && orderEntity.currency.isNullOrEmpty()) {
            _state.update { it.copy(validationException = OrderSpecificationValidationException.SpecificationCurrencyRequired()) }
            return false
        }
        if (!orderEntity.price.isNullOrEmpty() && orderEntity.measurementUnit.isNullOrEmpty()) {
            _state.update { it.copy(validationException = OrderSpecificationValidationException.SpecificationMeasurementUnitRequired()) }
            return false
        }
        if (orderEntity.withTax == true && orderEntity.tax.isNullOrEmpty()) {
            _state.update { it.copy(validationException = OrderSpecificationValidationException.SpecificationTaxRequired()) }
            return false
        }
        if (orderEntity.startAt.isNullOrEmpty()) {
            _state.update { it.copy(validationException = OrderSpecificationValidationException.SpecificationStartRequired()) }
            return false
        }
        if (orderEntity.deadlineAt.isNullOrEmpty()) {
            _state.update { it.copy(validationException = OrderSpecificationValidationException.SpecificationDeadlineRequired()) }
            return false
        }
        if (orderEntity.withTax == true && orderEntity.price?.toDoubleOrNull() != 0.0 && orderEntity.price != null && orderEntity.tax == null) {
            _state.update { it.copy(validationException = OrderSpecificationValidationException.SpecificationTaxRequired()) }
            return false
        }
        // The non-null assertions rely on the startAt and deadlineAt emptiness checks above; both
        // strings are parsed as ISO-8601 instants.
        val str = Instant.parse(orderEntity.startAt!!)
        val end = Instant.parse(orderEntity.deadlineAt!!)
        // Equal instants are rejected too: a start and a deadline that are both 10:00 on the same
        // day fail, because the deadline must be strictly later.
        if (end.toEpochMilliseconds() <= str.toEpochMilliseconds()) {
            _state.update { it.copy(validationException = OrderSpecificationValidationException.SpecificationDeadlineMustBeAfterThanDateStart()) }
            return false
        }

        return true
    }

    /**
     * The file ids are written into the state before validation so that the request mappers later
     * read them from createdSpecification; a file without an id becomes an empty string. The
     * previous error is cleared before validate can set a new one.
     */
    fun send() {
        _state.update {
            it.copy(
                createdSpecification = it.createdSpecification.copy(documentList = documentList.map {
                    it.fileId.orEmpty()
                }),
                validationException = null
            )
        }
        if (!validate()) {
            return
        }

        viewModelScope.launch {
            // LEADS and AGREEMENT orders are accepted, and IN_PROGRESS orders are changed. For any
            // other state the flow is null, so send does nothing and sets no error.
            val flow = when (order.state) {
                OrderStateEntity.LEADS, OrderStateEntity.AGREEMENT -> acceptOrderUseCase.invoke(
                    workspaceId = workspaceId,
                    orderStatusId = orderUuid,
                    AcceptOrderPayloadRequestMapper.fromBusiness(_state.value.createdSpecification)
                )

                OrderStateEntity.IN_PROGRESS -> changeOrderUseCase.invoke(
                    workspaceId = workspaceId,
                    orderStatusId = orderUuid,
                    ChangeOrderPayloadRequestMapper.fromBusiness(_state.value.createdSpecification)
                )

                else -> null
            }
            // An exception thrown by the use case is stored as validationException. Each emitted
            // value replaces orderUuid in the state, which lets observers detect success.
            flow?.catch { e->
                    _state.update { it.copy(validationException = e) }
                }
                ?.collect { uuid ->
                    _state.update { it.copy(orderUuid = uuid) }
                }
        }
    }

    /**
     * Each call starts its own coroutine, so results for an older query can arrive after those for
     * a newer one. Pairing the list with its query lets the UI tell which search produced it. Only
     * employees matching the "is_active" filter value "true" are requested, with no fixed employee
     * ids.
     */
    fun getSuggestions(query: String) {
        viewModelScope.launch {
            val flow = getEmployeesUseCase.invoke(
                workspaceId = workspaceId,
                employeesId = emptyList(),
                search = query,
                filterQuery = mapOf("is_active" to "true")
            )
                .catch { e ->
                    _state.update { it.copy(validationException = e) }
                }
            flow.collect { list ->
                _state.update { it.copy(suggestionsResult = Pair(query, list)) }
            }
        }
    }

    /**
     * Clears both the suggestions and any error, including an error left by validation or by a
     * failed send.
     */
    fun cleanSuggestions(){
        _state.update { it.copy(validationException = null, suggestionsResult = null) }
    }
}
