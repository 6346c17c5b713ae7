/*
 * Holds the orders list screen state and reloads it when search, sort, kind or status filters
 * change, with paging on demand. Filter values live in OrdersFilter, which is referenced as an
 * object rather than created per instance. Each load resets or advances its page, cancels any
 * running load and collects orders from GetOrdersUseCase. It then attaches each order's contractor
 * and responsible from contact and employee lookups for the distinct ids, and publishes the result
 * through state. Notification status from an outside flow is mirrored into the same state.
 */
package com.dortevel.feature.orders.create.ui.list

import com.dortevel.feature.orders.create.domain.entity.EmployeeEntity
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity
import com.dortevel.feature.orders.create.domain.entity.OrderShortEntity
import com.dortevel.feature.orders.create.domain.entity.OrderStateEntity
import com.dortevel.feature.orders.create.domain.entity.filter.OrdersFilter
import com.dortevel.feature.orders.create.domain.entity.filter.OrdersSortParams
import com.dortevel.feature.orders.create.domain.usecase.GetContactsUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetEmployeesUseCase
import com.dortevel.feature.orders.create.domain.usecase.GetOrdersUseCase
import com.dortevel.mobile.viewmodel.ViewModel
import com.dortevel.specification.domain.SortOrder
import com.dortevel.specification.domain.entity.WorkspaceId
import com.dortevel.specification.domain.entity.contact.ContactEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OrdersListViewModel(
    private val workspaceId: WorkspaceId,
    private val getOrdersUseCase: GetOrdersUseCase,
    private val getOrderEmployeesUseCase: GetEmployeesUseCase,
    private val getOrderContactsUseCase: GetContactsUseCase,
) : ViewModel() {

    private val _state: MutableStateFlow<OrdersListViewModelState> = MutableStateFlow(
        OrdersListViewModelState()
    )
    /**
     * Cleared at the start of every load and set again only once a page arrives, so onLoadMore
     * does nothing while a request is in flight or after a failure.
     */
    private var shouldLoadMore = false
    private var loadOrdersJob: Job? = null

    val state: StateFlow<OrdersListViewModelState> = _state.asStateFlow()

    private val filterObject = OrdersFilter

    /**
     * Used by all three use cases. Changing it through setCurrentWorkspaceId does not reload by
     * itself.
     */
    private var currentWorkspaceId = workspaceId

    /**
     * Rebuilt on every read, so the query sent by loadOrders carries the page number set just
     * before the launch.
     */
    private val filterQuery: HashMap<String, String>
        get() = filterObject.params.toQuery()

    val lastAppliedFilterAsJsonString: String
        get() = filterObject.toJsonString()

    /**
     * Marks the filter modified but does not reload, so a loadOrders call has to follow for the
     * list to change.
     */
    fun setFilterParams(filterParams: String) {
        filterObject.run {
            setParamsFromJsonString(filterParams)
            params.isFilterModified = true
        }
    }

    fun setSearchParams(text: String) {
        filterObject.run {
            params.search = text
        }
        loadOrders()
    }

    val selectedSortParams: OrdersSortParams
        get() = filterObject.params.sortParams

    fun getIsFilterModified(): Boolean = filterObject.params.isFilterModified

    fun getIsFilterApplied(): Boolean = filterObject.params.isFilterApplied()

    val selectedSortOrderParams: SortOrder
        get() = filterObject.params.sortOrder

    fun setSortOrderParams(sortOrderParams: SortOrder) {
        filterObject.params.run {
            sortOrder = sortOrderParams
            isFilterModified = true
        }
        loadOrders()
    }

    fun setSortParams(params: OrdersSortParams) {
        filterObject.params.run {
            sortParams = params
            isFilterModified = true
        }
        loadOrders()
    }

    fun setCurrentWorkspaceId(workspaceId: WorkspaceId) {
        currentWorkspaceId = workspaceId
    }

    fun setOrderKind(kind: OrderKindEntity) {
        filterObject.run {
            params.kind = kind
        }
        loadOrders()
    }

    val currentOrdersKind: OrderKindEntity
            get() = filterObject.params.kind

    /**
     * Clears and refills the existing statuses list in place rather than assigning a new one.
     */
    fun setOrderFilterStates(states: List<OrderStateEntity>) {
        filterObject.run {
            val statesList = params.statuses
            statesList.clear()
            statesList.addAll(states)
        }
        loadOrders()
    }

    fun onLoadMore() {
        if (shouldLoadMore) {
            // The page is advanced before loading, so the query asks for the next page, for
            // example page 0 becomes 1.
            filterObject.params.page++
            loadOrders(isLoadingMore = true)
        }
    }

    fun loadOrders(isLoadingMore: Boolean = false) {
        if (!isLoadingMore) {
            filterObject.params.page = 0
        }
        shouldLoadMore = false
        // Cancelling the previous job keeps an older, slower response from overwriting results for
        // newer filters.
        loadOrdersJob?.cancel()
        loadOrdersJob = viewModelScope.launch {
            getOrdersUseCase(currentWorkspaceId, filterQuery)
                .onStart {
                    _state.update {
                        // Clears any earlier error and records whether filters are applied before
                        // the request runs.
                        it.copy(
                            isLoading = true,
                            exception = null,
                            isFilterApplied = filterObject.params.isFilterApplied()
                        )
                    }
                }
                .catch { e ->
                    _state.update { it.copy(isLoading = false, exception = e) }
                }
                .collect { orders ->
                    var newOrders: List<OrderShortEntity>? = null
                    // An empty page leaves newOrders null, which a fresh load turns into an empty
                    // list.
                    if (orders.orders.isNotEmpty()) {
                        // Ids are deduplicated through a set, so each contractor is requested once
                        // per page.
                        val contractorIdsList =
                            orders.orders.map { it.contractorId.toString() }.toSet().toList()
                        val contractors = loadOrdersContractor(contractorIdsList)
                        val responsibleIdsList =
                            orders.orders.map { it.responsibleId.toString() }.toSet().toList()
                        val responsibles = loadOrdersResponsible(responsibleIdsList)

                        orders.orders.forEach {
                            // Orders are mutated in place. An id with no match, or a failed
                            // lookup, leaves the field null.
                            it.contractor = contractors?.firstOrNull { contr -> contr.id == it.contractorId }
                            it.responsible = responsibles?.firstOrNull { respons -> respons.id == it.responsibleId }
                        }
                        newOrders = orders.orders
                    }

                    val old = _state.value.orders
                    // Only a load-more call with an existing list appends, so the list keeps all
                    // pages fetched so far.
                    if (old != null && isLoadingMore) {
                        newOrders = old + (newOrders ?: emptyList())
                    }
                    val maxAvailablePage = orders.page?.totalPages
                    _state.update {
                        it.copy(
                            isLoading = false,
                            orders = newOrders ?: emptyList(),
                            totalOrdersCount = orders.page?.totalElements
                        )
                    }
                    // Paging stops on the last page or when there are no pages at all
                    val isLastPage =
                        maxAvailablePage != null && filterObject.params.page == maxAvailablePage - 1
                    // With totalPages 3, page 2 is the last, so paging stops, while page 1 allows
                    // another load. With totalPages null, isLastPage is false and the check
                    // against 0 passes, so paging stays enabled.
                    shouldLoadMore = !isLastPage && orders.page?.totalPages != 0
                }
        }
    }

    /**
     * Each call launches another collector. Writing only on change avoids redundant emissions.
     */
    fun setNotificationsState(notificationsState: StateFlow<Boolean>) {
        viewModelScope.launch {
            notificationsState
                .collectLatest { hasNotifications ->
                    if (state.value.isHasNotifications != hasNotifications) {
                        _state.update { it.copy(isHasNotifications = hasNotifications) }
                    }
                }
        }

    }

    /**
     * Only the first emission is used. A failure is printed and ends the flow empty, so
     * firstOrNull returns null.
     */
    private suspend fun loadOrdersResponsible(param: List<String>): List<EmployeeEntity>? {
        return getOrderEmployeesUseCase(currentWorkspaceId, param)
            .catch { e -> e.printStackTrace() }
            .firstOrNull()
    }

    /**
     * Same behaviour as the employee lookup, with contacts matched later by contractorId.
     */
    private suspend fun loadOrdersContractor(param: List<String>): List<ContactEntity>? {
        return getOrderContactsUseCase(currentWorkspaceId, param)
            .catch { e -> e.printStackTrace() }
            .firstOrNull()
    }
}
