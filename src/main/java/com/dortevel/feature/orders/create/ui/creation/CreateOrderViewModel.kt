/*
 * Holds and edits the state of an order form that creates, copies or edits an order, and sends the
 * result to the server through use cases. The constructor's existingOrderUuid decides at start:
 * with none, a blank order of the given kind is put in the state; with one, the order is loaded
 * and helper objects given this view model fill the state. The UI changes fields through setters
 * that copy the immutable order into the shared state flow. done() checks the fields in a fixed
 * order and, if all pass, starts the create or edit request chosen by the action mode.
 */
package com.dortevel.feature.orders.create.ui.creation

import com.dortevel.feature.orders.create.domain.entity.EmployeeEntity
import com.dortevel.feature.orders.create.domain.entity.EmployeeSelectorEntity
import com.dortevel.feature.orders.create.domain.entity.OrderCreateContractorEntity
import com.dortevel.feature.orders.create.domain.entity.OrderCreateEntity
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity
import com.dortevel.feature.orders.create.domain.entity.OrderRelationEntity
import com.dortevel.feature.orders.create.domain.usecase.CreateOrderUseCase
import com.dortevel.feature.orders.create.domain.usecase.EditOrderUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetContactUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetEmployeeUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetEmployeesUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetOrderAttachmentsUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetOrderUseCase
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.usecase.AddTagToEntityUseCase
import com.dortevel.feature.tags.domain.usecase.GetEntityTagsUseCase
import com.dortevel.mobile.viewmodel.ViewModel
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import com.dortevel.specification.domain.entity.contact.ContactEntity
import com.dortevel.specification.domain.entity.file.FileEntity
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Instant

/**
 * Every mutation goes through _state, so the UI only ever sees whole snapshots of
 * CreateOrderState. While createdOrder is null, for example before a loaded order arrives, the
 * order setters leave it null because they copy through a safe call.
 */
class CreateOrderViewModel(
    internal val workspaceId: WorkspaceId,
    private val kind: OrderKindEntity,
    private val existingOrderUuid: String?,
    private val actionMode: OrderActionMode,
    private val createOrderUseCase: CreateOrderUseCase,
    private val editOrderUseCase: EditOrderUseCase,
    internal val tagToEntityUseCase: AddTagToEntityUseCase,
    private val getOrderUseCase: GetOrderUseCase,
    private val getEmployeeUseCase: GetEmployeeUseCase,
    private val getContactUseCase: GetContactUseCase,
    private val getOrderAttachmentsUseCase: GetOrderAttachmentsUseCase,
    private val getEntityTagsUseCase: GetEntityTagsUseCase,
    private val getEmployeesUseCase: GetEmployeesUseCase,
) : ViewModel() {

    /**
     * Both stay null until their setters are called from outside; nothing in this class reads them
     * back.
     */
    private var relationEntityId: EntityId? = null
    private var relationEntityType: EntityType? = null

    fun setRelationEntityId(id: EntityId) {
        this.relationEntityId = id
    }

    fun setRelationEntityType(entityType: EntityType) {
        this.relationEntityType = entityType
    }

    /**
     * It is internal so that the loading, error and result handlers in this module, each built
     * with this view model, can write to the state directly.
     */
    internal val _state: MutableStateFlow<CreateOrderState> =
        MutableStateFlow(CreateOrderState(actionMode = actionMode))
    val state: StateFlow<CreateOrderState> = _state.asStateFlow()

    /**
     * A null or empty uuid means there is nothing to fetch, so the form starts from an empty order
     * whose kind is the server name of the kind passed in.
     */
    init {
        if (existingOrderUuid.isNullOrEmpty()) {
            _state.update {
                it.copy(createdOrder = OrderCreateEntity(kind = kind.serverName))
            }
        } else {
            loadOrder()
        }
    }

    /**
     * The non-null assertion holds because init calls this only when existingOrderUuid is
     * non-empty. Start, failure and each emitted order are handled by the separate handler
     * objects.
     */
    private fun loadOrder() {
        viewModelScope.launch {
            getOrderUseCase.invoke(workspaceId, existingOrderUuid!!)
                .onStart(LoadOrderStartLoading(this@CreateOrderViewModel))
                .catch(LoadOrderErrorHandler(this@CreateOrderViewModel))
                .collect(CreateOrderViewModelLoadOrderCollector(this@CreateOrderViewModel))
        }
    }

    /**
     * Takes only the first emission of the attachments flow and keeps the files whose fileId is in
     * orderFilesIds. For example, ids ["a"] against files "a" and "b" gives just "a". A flow that
     * ends without emitting gives an empty list. This requires an existing order uuid; the
     * assertion throws otherwise.
     */
    internal suspend fun loadOrderAttachments(orderFilesIds: List<String>): List<FileEntity> {
        return getOrderAttachmentsUseCase.invoke(workspaceId, existingOrderUuid!!).firstOrNull()
            ?.filter {
                orderFilesIds.contains(it.fileId)
            } ?: emptyList()
    }

    /**
     * Returns null when the flow completes without emitting.
     */
    internal suspend fun loadOrderSignatory(id: Int): EmployeeEntity? = getEmployeeUseCase.invoke(
        workspaceId,
        id,
    ).firstOrNull()

    /**
     * Like loadOrderSignatory, this returns the first emission or null, here for a contact id.
     */
    internal suspend fun loadOrderContractor(id: Int): ContactEntity? = getContactUseCase.invoke(
        workspaceId,
        id,
    ).firstOrNull()

    /**
     * The tags are looked up for the existing order's uuid under the ORDER entity type. A flow
     * that ends empty gives an empty list.
     */
    internal suspend fun loadOrderTags(): List<Tag> {
        return getEntityTagsUseCase.invoke(
            workspaceId,
            EntityId(existingOrderUuid!!),
            EntityType.Type.ORDER.asValueObject(),
        ).firstOrNull() ?: emptyList()
    }

    /**
     * The order setters also clear throwable, so a validation message goes away as soon as the
     * user edits a field.
     */
    fun setTitle(title: String?) {
        _state.update { it.copy(createdOrder = it.createdOrder?.copy(title = title), throwable = null) }
    }

    fun setDescription(content: String?) {
        _state.update { it.copy(createdOrder = it.createdOrder?.copy(content = content), throwable = null) }
    }

    /**
     * The new file is appended after the current ones, then distinctBy keeps the first entry for
     * each id. So adding a file whose id is already listed changes nothing: [a(1), b(2)] plus c(1)
     * stays [a(1), b(2)]. Unlike the field setters, the file methods leave throwable as it is.
     */
    fun addFile(file: FileEntity) {
        val fileIndex = mutableListOf<FileEntity>().also {
            it.addAll(state.value.createdOrder?.fileList ?: mutableListOf())
        }
        fileIndex.add(file)
        val imagesToSet = fileIndex.distinctBy { it.id }.toList()
        _state.update {
            it.copy(createdOrder = it.createdOrder?.copy(fileList = imagesToSet))
        }
    }

    /**
     * toList stores a new list, so later changes to the caller's list do not reach the state.
     */
    fun setFileList(fileList: List<FileEntity>) {
        _state.update {
            it.copy(createdOrder = it.createdOrder?.copy(fileList = fileList.toList()))
        }
    }

    /**
     * Swaps the file with the same id at the same index with isLoading = false, so list order is
     * kept. A file no longer in the list (deleted while it uploaded) is not added back.
     */
    fun setOnFileLoaded(file: FileEntity) {
        val filesCopy = mutableListOf<FileEntity>().also {
            it.addAll(state.value.createdOrder?.fileList ?: mutableListOf())
        }
        val fileIndex = filesCopy.indexOfFirst { it.id == file.id }
        if (fileIndex == -1) return
        filesCopy.removeAt(fileIndex)
        filesCopy.add(fileIndex, file.copy(isLoading = false))
        val imagesToSet = filesCopy.distinctBy { it.id }.toList()
        _state.update {
            it.copy(createdOrder = it.createdOrder?.copy(fileList = imagesToSet))
        }
    }

    /**
     * Removes every entry with the given file's id. With no order or no file list, the result is
     * an empty list.
     */
    fun deleteFile(file: FileEntity) {
        val imagesToSet = mutableListOf<FileEntity>().also {
            it.addAll(
                state.value.createdOrder?.fileList?.filter { image ->
                    image.id != file.id
                }
                    ?: mutableListOf(),
            )
        }.distinctBy { it.id }.toList()
        _state.update {
            it.copy(createdOrder = it.createdOrder?.copy(fileList = imagesToSet))
        }
    }

    fun setKind(kind: String) {
        _state.update { it.copy(createdOrder = it.createdOrder?.copy(kind = kind), throwable = null) }
    }

    fun setResponsibleId(responsibleId: Long?) {
        _state.update {
            it.copy(createdOrder = it.createdOrder?.copy(responsibleId = responsibleId), throwable = null)
        }
    }

    fun setSignatory(signatory: EmployeeSelectorEntity?) {
        _state.update { it.copy(createdOrder = it.createdOrder?.copy(signatory = signatory), throwable = null) }
    }

    fun setContractor(contractor: OrderCreateContractorEntity?) {
        _state.update {
            it.copy(
                createdOrder = it.createdOrder?.copy(contractor = contractor),
                throwable = null,
            )
        }
    }

    fun clearContractor() {
        _state.update { it.copy(createdOrder = it.createdOrder?.copy(contractor = null), throwable = null) }
    }

    fun setLocation(location: String?) {
        _state.update { it.copy(createdOrder = it.createdOrder?.copy(location = location), throwable = null) }
    }

    fun setLocationExact(locationExact: String?) {
        _state.update {
            it.copy(createdOrder = it.createdOrder?.copy(locationExact = locationExact), throwable = null)
        }
    }

    fun setPrice(price: String?) {
        _state.update { it.copy(createdOrder = it.createdOrder?.copy(price = price), throwable = null) }
    }

    fun setCurrency(currency: String?) {
        _state.update { it.copy(createdOrder = it.createdOrder?.copy(currency = currency), throwable = null) }
    }

    fun setMeasurementUnit(measurementUnit: String?) {
        _state.update {
            it.copy(createdOrder = it.createdOrder?.copy(measurementUnit = measurementUnit), throwable = null)
        }
    }

    fun setStartAt(startAt: String?) {
        _state.update { it.copy(createdOrder = it.createdOrder?.copy(startAt = startAt), throwable = null) }
    }

    fun setDeadLineAt(deadlineAt: String?) {
        _state.update { it.copy(createdOrder = it.createdOrder?.copy(deadlineAt = deadlineAt), throwable = null) }
    }

    @Deprecated(
        message = "use addRelation instead",
        replaceWith = ReplaceWith("addRelation(relation)"),
    )
    /**
     * Appends to the order entity's own relations list, not to the UI relation list that
     * addRelation and createOrder use.
     */
    fun setRelations(relation: OrderRelationEntity) {
        _state.update { currentState ->
            currentState.copy(
                createdOrder = currentState.createdOrder?.let {
                    val relations = state.value.createdOrder?.relations?.also {
                        it.add(relation)
                    } ?: mutableListOf()
                    it.copy(relations = relations)
                },
                throwable = null,
            )
        }
    }

    /**
     * Relations chosen in the UI live in state.relations with their display data, apart from the
     * order entity. createOrder merges them into the order it sends.
     */
    fun addRelation(
        title: String,
        relation: OrderRelationEntity,
        id: String? = null,
        companyTitle: String? = null,
        avatarUrl: String? = null,
        inventoryNumber: String? = null,
    ) {
        val relations: MutableList<OrderRelationViewState> = mutableListOf<OrderRelationViewState>()
            .also {
                it.addAll(state.value.relations ?: mutableListOf())
            }
        relations.add(
            OrderRelationViewState(
                title,
                relation,
                id,
                companyTitle,
                avatarUrl,
                inventoryNumber,
            ),
        )

        // distinctBy keeps the first entry per relation, so re-adding a relation already listed
        // keeps its earlier title, id and avatar.
        val relationsToSet = relations.distinctBy { it.relation }.toList()

        _state.update {
            it.copy(relations = relationsToSet)
        }
    }

    /**
     * Drops every entry equal to the given relation. When state.relations is null, the result is
     * an empty list.
     */
    fun removeRelation(removeRelation: OrderRelationEntity) {
        val relations = mutableListOf<OrderRelationViewState>().also { list ->
            state.value.relations?.let { list.addAll(it.filter { it.relation != removeRelation }) }
        }

        val relationsToSet = relations.distinctBy { it.relation }.toList()

        _state.update {
            it.copy(relations = relationsToSet)
        }
    }

    fun clearRelations() {
        _state.update { it.copy(relations = mutableListOf()) }
    }

    /**
     * Replaces the attached tags with the given list instead of appending to it.
     */
    fun addTags(tags: List<Tag>) {
        _state.update { it.copy(attachedTags = tags.toMutableList()) }
    }

    /**
     * remove deletes only the first tag equal to the given one.
     */
    fun removeTag(tag: Tag) {
        val tags = state.value.attachedTags?.toMutableList() ?: mutableListOf()
        tags.remove(tag)
        _state.update { it.copy(attachedTags = tags) }
    }

    /**
     * Checks run in this order, and the first failure stores its exception in throwable and
     * returns false, so only one error shows at a time. A null createdOrder fails at the title
     * check, because isNullOrEmpty is true for null. This is why callers may use createdOrder!!
     * after a true result.
     */
    private fun validate(): Boolean {
        if (_state.value.createdOrder?.fileList?.any { it.isLoading == true } == true) {
            _state.update { it.copy(throwable = OrderCreateValidationException.OrderFileIsLoading()) }
            return false
        }

        if (_state.value.createdOrder?.title.isNullOrEmpty()) {
            _state.update { it.copy(throwable = OrderCreateValidationException.OrderTitleRequired()) }
            return false
        }

        // startAt and deadlineAt are strings that kotlinx-datetime's Instant.parse reads later as
        // ISO-8601 instants. Text it cannot parse makes validate throw.
        if (_state.value.createdOrder?.deadlineAt == null) {
            _state.update { it.copy(throwable = OrderCreateValidationException.OrderDeadlineRequired()) }
            return false
        }
        if (_state.value.createdOrder?.signatory == null) {
            _state.update { it.copy(throwable = OrderCreateValidationException.OrderSignatoryRequired()) }
            return false
        }

        if (_state.value.createdOrder?.contractor == null) {
            _state.update { it.copy(throwable = OrderCreateValidationException.OrderContractorRequired()) }
            return false
        }

        // A price needs a unit only when the price is non-null; a null price with no unit passes.
        if (_state.value.createdOrder?.price != null &&
            _state.value.createdOrder?.measurementUnit.isNullOrEmpty()
        ) {
            _state.update { it.copy(throwable = OrderCreateValidationException.OrderMeasurementUnitRequired()) }
            return false
        }

        _state.value.createdOrder?.startAt?.let {
            // The assertion is safe because a null deadline has already returned false. The
            // deadline must be strictly later: equal start and deadline instants fail as well.
            if (Instant.parse(_state.value.createdOrder?.deadlineAt!!).toEpochMilliseconds() <=
                Instant.parse(it).toEpochMilliseconds()
            ) {
                _state.update { it.copy(throwable = OrderCreateValidationException.OrderDeadlineMustBeAfterThanDateStart()) }
                return false
            }
        }

        return true
    }

    /**
     * Create and copy both send a new order. Edit updates the order named by existingOrderUuid.
     * Any other mode does nothing.
     */
    fun done() {
        when (state.value.actionMode) {
            OrderActionMode.CREATE, OrderActionMode.COPY -> {
                createOrder()
            }

            OrderActionMode.EDIT -> {
                editOrder()
            }

            else -> Unit
        }
    }

    /**
     * Sends createdOrder as it stands, without merging the UI relation list, and does not clear
     * throwable before validating. A failed check overwrites throwable anyway.
     */
    private fun editOrder() {
        if (validate()) {
            viewModelScope.launch {
                editOrderUseCase.invoke(workspaceId, existingOrderUuid!!, _state.value.createdOrder!!)
                    .onStart(EditOrderStartLoading(this@CreateOrderViewModel))
                    .catch(EditOrderErrorHandler(this@CreateOrderViewModel))
                    .collect(EditOrderCollector(this@CreateOrderViewModel))
            }
        }
    }

    private fun createOrder() {
        // Clearing first means a successful validation leaves no old error in the state while the
        // request runs.
        _state.update { it.copy(throwable = null) }

        // Validation runs on the current file list.
        if (validate()) {
            // The relations picked in the UI are merged into the order sent, after its own ones;
            // distinct() drops duplicates. The order in the state keeps only its own relations, so
            // each done() sends the UI list as it is then, without one removed since a refused try.
            val order = _state.value.createdOrder!!.let { order ->
                order.copy(
                    relations = order.relations.plus(
                        state.value.relations?.map { it.relation } ?: mutableListOf(),
                    ).distinct().toMutableList(),
                )
            }
            // order is built before launch, so the request uses a snapshot taken when done() was
            // called, not later edits.
            viewModelScope.launch {
                createOrderUseCase.invoke(workspaceId, order)
                    .onStart(CreateOrderStartLoading(this@CreateOrderViewModel))
                    .catch(CreateOrderErrorHandler(this@CreateOrderViewModel))
                    .collect(CreateOrderCollector(this@CreateOrderViewModel))
            }
        }
    }

    /**
     * Each call starts a new search over employees filtered to is_active = true with no fixed id
     * list. The query is passed to the collector along with the results.
     */
    fun getSuggestions(query: String) {
        viewModelScope.launch {
            getEmployeesUseCase.invoke(
                workspaceId = workspaceId,
                employeesId = listOf(),
                search = query,
                filterQuery = mapOf("is_active" to "true"),
            )
                .catch(SuggestionsErrorHandler(this@CreateOrderViewModel))
                .collect(SuggestionsCollector(this@CreateOrderViewModel, query))
        }
    }

    /**
     * Clears both the suggestions and any error, so a failed search leaves no message behind.
     */
    fun cleanSuggestions() {
        _state.update { it.copy(throwable = null, suggestionsResult = null) }
    }
}
