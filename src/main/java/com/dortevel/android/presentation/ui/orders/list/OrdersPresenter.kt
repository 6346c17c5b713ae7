/*
 * Drives the orders list screen: it loads orders page by page for the current workspace and pushes
 * counts, the list, the empty state, the sort and the filter state to OrdersView. Filter, sort,
 * search and workspace changes all update OrderFilterManager and end in filterManager.apply(). The
 * presenter registers itself as that manager's applying-filter callback, so onFilterApplied stores
 * the query params and starts a fresh load. Paging shares offset, shouldLoadMore and the orders
 * list, and runs under ordersJob so that a fresh load cancels page requests still in flight.
 */
package com.dortevel.android.presentation.ui.orders.list

import com.dortevel.android.R
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.mapper.employee.EmployeeShortDBMapper
import com.dortevel.android.domain.entities.orders.OrderSortingField
import com.dortevel.android.domain.entities.orders.filter.FilterOrderRole
import com.dortevel.android.domain.enums.UserPosition
import com.dortevel.android.domain.enums.orders.CreateEntityType
import com.dortevel.android.domain.enums.orders.OrderShortFilter
import com.dortevel.android.domain.enums.orders.RequestMode
import com.dortevel.android.domain.manager.filters.base.BaseFilterManager
import com.dortevel.android.domain.manager.filters.orders.OrderFilterManager
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.models.controllers.WorkspaceControllersModel
import com.dortevel.android.domain.models.orders.OrderModel
import com.dortevel.android.domain.models.verification.VerificationCheckModel
import com.dortevel.android.domain.repository.profile.ProfileRepository
import com.dortevel.android.presentation.presenter.base.BaseSearchPresenter
import com.dortevel.android.presentation.ui.common.dialog.bottomsheet.OrderSort
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import moxy.presenterScope
import javax.inject.Inject

class OrdersPresenter @Inject constructor(
    private val orderModel: OrderModel,
    private val workspaceControllersModel: WorkspaceControllersModel,
    private val profileRepository: ProfileRepository,
    private val filterManager: OrderFilterManager,
    private val verificationCheckModel: VerificationCheckModel
) : BaseSearchPresenter<OrdersView>(), WorkspaceManager.ChangeListener, BaseFilterManager.ApplyingFilterCallback {

    /**
     * Offset of the page being requested; fresh loads reset it to 0.
     */
    private var offset: Int = 0
    /**
     * Total count reported by the last response, not the number of orders held in the list.
     */
    private var ordersCount: Int = 0
    /**
     * True only when the last page came back full, which gates onLoadMore.
     */
    private var shouldLoadMore: Boolean = false
    private var lastAppliedQueryParams: HashMap<String, String> = HashMap()
    /**
     * Evaluated once at construction from currentEmployee, so an employee loaded later does not
     * change it.
     */
    private val isCurrentUserOwner: Boolean = currentEmployee?.role?.position == UserPosition.OWNER
    /**
     * Item id of the sort option the dialog opens with; it starts at smart sort and changes only
     * in onSortFieldSelected.
     */
    private var selectedId: Int = OrderSort.SmartSort().itemId

    /**
     * Pages accumulate here; a fresh load clears the list first.
     */
    private val orders: MutableList<OrderMainEntity> = mutableListOf()

    /**
     * Parent of the order page requests, so a fresh load can drop the ones still running.
     */
    private val ordersJob by lazy { SupervisorJob(presenterScope.coroutineContext[Job]) }

    /**
     * Both registrations happen at construction, so workspace switches and filter applies reach
     * this presenter before the view attaches; onDestroy removes the workspace subscription.
     */
    init {
        workspaceManager.subscribe(this)
        filterManager.setApplyingFilterCallback(this)

        currentEmployee?.let {
            // The controllers layout is shown for owners only, and only if the employee is already
            // known at this point.
            viewState.changeLayoutControllersVisibility(isCurrentUserOwner)
        }
    }

    private fun loadControllers() {
        presenterScope.launch {
            // Each emission updates the controllers count, so the badge follows changes for as
            // long as the flow keeps emitting.
            workspaceControllersModel.getWorkspaceControllers(currentWorkspaceId).collect {
                viewState.setControllersCount(it.size)
            }
        }
    }

    fun openControllersScreen() {
        viewState.openControllersScreen()
    }

    override fun onFirstViewAttach() {
        // Loads the employee when it is missing; a failure goes to handleError, which here also
        // shows the error view.
        if (currentEmployee == null) {
            presenterScope.launch {
                try {
                    profileRepository.getEmployee(currentWorkspaceId, currentUserId, true)
                } catch (ex: Exception) {
                    handleError(ex)
                }
            }
        }

        // With no ordering set, the list defaults to smart sort before the sort control is set up.
        if (filterManager.ordering == null) {
            filterManager.ordering = OrderSortingField.SMART_SORT
        }

        viewState.setupSort(getSortItem(filterManager.ordering))

        // If currencyWithoutConvert is set, no symbol is shown; otherwise the employee's currency
        // is used, falling back to "BYN" when the employee or its currency is null.
        val symbol =
            if (preferences.currencyWithoutConvert) null else currentEmployee?.currency ?: "BYN"

        // Pushes the initial empty state (count 0, empty list) to the view before any request
        // returns.
        updateOrders(true)
        loadControllers()
        viewState.setupCurrency(symbol)
        // Clears the filters and applies them, which triggers the first load.
        onShortFilterClick(OrderShortFilter.ALL)
    }

    override fun onDestroy() {
        super.onDestroy()

        workspaceManager.unsubscribe(this)
    }

    override fun handleError(t: Throwable) {
        super.handleError(t)

        viewState.showErrorView()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()

        // Retrying re-applies the current filter, so the reload goes through onFilterApplied like
        // any other filter change.
        filterManager.apply()
    }

    override fun onQueryChanged(query: String) {
        super.onQueryChanged(query)

        // Only syncs the query into the filter manager; nothing is applied here.
        filterManager.searchQuery = query
    }

    override fun tryToSearchByQuery(query: String) {
        filterManager.searchQuery = query
        // A submitted search resets the short filter to ALL, which applies the filter and reloads.
        onShortFilterClick(OrderShortFilter.ALL)
    }

    override fun onResume() {
        super.onResume()

        viewState.setupShortFilter(filterManager.shortFilter)
    }

    /**
     * The stored params and filters belong to the old workspace, so they are dropped before
     * reapplying ALL.
     */
    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        invalidateFilters()
        onShortFilterClick(OrderShortFilter.ALL)
    }

    fun onSortClick() {
        viewState.openSortDialog(selectedId)
    }

    fun onChangeSortDirectionClick(isAscending: Boolean) {
        filterManager.isAscending = isAscending
        filterManager.apply()
    }

    fun onShortFilterClick(shortFilter: OrderShortFilter) {
        // Without a current user, the short filter is left unchanged and nothing is applied.
        val user = workspaceManager.currentUser ?: return
        val employee = EmployeeEntity.fromWorkspaceUser(user)

        filterManager.shortFilter = shortFilter

        // CURRENT makes the user responsible with the contractor role, FROM_ME makes the user
        // responsible with the customer role, and CONTROL makes the user controller with role ALL.
        // FAVORITE only sets the flag and keeps every other criterion.
        when (shortFilter) {
            OrderShortFilter.ALL -> {
                filterManager.clearFilter()
            }
            OrderShortFilter.CURRENT -> {
                filterManager.clearEmployees()
                filterManager.controller.clear()
                filterManager.putResponsible(EmployeeShortDBMapper.fromDto(employee), true)
                filterManager.role = FilterOrderRole.CONTRACTOR
                filterManager.setDefaultStatuses()
                filterManager.isFavorite = false
            }
            OrderShortFilter.FROM_ME -> {
                filterManager.clearEmployees()
                filterManager.controller.clear()
                filterManager.putResponsible(EmployeeShortDBMapper.fromDto(employee), true)
                filterManager.role = FilterOrderRole.CUSTOMER
                filterManager.setDefaultStatuses()
                filterManager.isFavorite = false
            }
            OrderShortFilter.CONTROL -> {
                filterManager.clearEmployees()
                filterManager.controller.clear()
                filterManager.putController(EmployeeShortDBMapper.fromDto(employee), true)
                filterManager.role = FilterOrderRole.ALL
                filterManager.setDefaultStatuses()
                filterManager.isFavorite = false
            }
            OrderShortFilter.FAVORITE -> {
                filterManager.isFavorite = true
            }
        }
        viewState.setupShortFilter(filterManager.shortFilter)
        filterManager.apply()
    }

    fun onClickCreate(type: CreateEntityType, isNeedProfileVerifiedCheck: Boolean = true) {
        val profileVerified = verificationCheckModel.isProfileVerified()
        // Callers can pass false to skip the verification check, for example once the dialog has
        // been handled.
        if (!profileVerified && isNeedProfileVerifiedCheck) {
            viewState.showProfileVerificationDialog(type)
            return
        }
        // A missing workspace or missing permissions counts as no permission to create.
        val createOrder = (workspaceManager.currentWorkspace?.permissions?.createOrder) ?: false
        if (createOrder) {
            when (type) {
                CreateEntityType.Lead -> viewState.openLeadCreationActivity(
                    null,
                    RequestMode.CREATE
                )
                CreateEntityType.Order -> viewState.openOrderCreationActivity(
                    null,
                    RequestMode.CREATE
                )
            }
        } else {
            val msgRes = when (type) {
                CreateEntityType.Lead -> R.string.cannot_create_lead
                CreateEntityType.Order -> R.string.cannot_create_order
            }
            viewState.snackBarShort(msgRes)
        }
    }

    fun onOrderClick(order: OrderMainEntity) {
        viewState.openOrderDetailsClick(order.id, currentWorkspaceId)
    }

    /**
     * Refreshes the filter indicator, then keeps the params so that later pages reuse the same
     * query.
     */
    override fun onFilterApplied(query: HashMap<String, String>) {
        checkFilterApply()

        lastAppliedQueryParams = query
        loadOrders()
    }

    fun onRefresh() {
        offset = 0
        viewState.resetOffset()
        loadOrders()
    }

    fun onClickAddButton() {
        val currency = workspaceManager.currentUser?.currency ?: "BYN"
        viewState.openOrderCreationScreen(currentWorkspaceId, currency, currentUserId)
    }

    fun onLoadMore(offset: Int) {
        // Ignores calls that repeat the offset already requested. For example, a second call with
        // 25 after page 25 was requested does not start a duplicate request.
        if (shouldLoadMore && (offset != this.offset)) {
            this.offset = offset
            loadOrders(true)
        }
    }

    fun onFilterClick() {
        viewState.openOrderFilterRequest()
    }

    private fun loadOrders(isLoadMore: Boolean = false) {
        // With no current workspace, nothing is loaded.
        val workspaceId = workspaceManager.currentWorkspace?.id ?: return

        // Only a fresh load cancels running page requests; a load-more runs alongside them.
        if (!isLoadMore) ordersJob.cancelChildren()

        // Launched as a child of the SupervisorJob, so a failed page does not cancel sibling
        // requests.
        presenterScope.launch(ordersJob) {

            // A fresh load empties the list and shows progress before the request, and the view
            // gets the emptied list.
            if (!isLoadMore) {
                orders.clear()

                offset = 0
                viewState.resetOffset()

                viewState.showProgress()

                updateOrders(isLoadMore)
            }

            orderModel.fetchOrders(
                workspaceId = workspaceId,
                search = this@OrdersPresenter.searchQuery,
                queryParams = lastAppliedQueryParams,
                offset = offset,
                isRefresh = !isLoadMore
            )
                .map { response ->
                    ordersCount = response.count
                    // Keeps the server's total for the counter and maps the raw results to
                    // entities.
                    return@map response.results.map { OrderMainEntity.map(it) }
                }
                .catch {
                    // Errors go to handleError, which shows the error view; progress is not hidden
                    // on this path.
                    handleError(it)
                }
                .collect { data ->

                    orderModel.saveOrders(data)

                    // Appending is what lets later pages extend the list instead of replacing it.
                    orders.addAll(data)

                    // A full page of 25 means more orders may follow
                    shouldLoadMore = data.size == 25

                    // Sends the whole accumulated list each time, not just the new page.
                    updateOrders(isLoadMore)

                    // Only a fresh load scrolls to the top and hides the progress it showed.
                    if (!isLoadMore) {
                        viewState.scrollToTop()
                        viewState.hideProgress()
                    }
                }
        }
    }

    /**
     * The first argument to loadData is true on a fresh load and false when appending pages.
     */
    private fun updateOrders(isLoadMore: Boolean) {
        viewState.changeOrdersCounter(ordersCount)
        viewState.changeVisibilityEmptyView(orders.isEmpty())
        viewState.loadData(!isLoadMore, orders)
    }

    /**
     * Clears both the cached query params and the manager's filter state.
     */
    private fun invalidateFilters() {
        lastAppliedQueryParams.clear()
        filterManager.clearFilter()
    }

    fun checkFilterApply() {
        viewState.changeFilterIndicatorVisibility(filterManager.isFilterApplied())
    }

    fun onSortFieldSelected(item: OrderSort) {
        selectedId = item.itemId
        // Maps the dialog item to the sorting field; apply() then reloads with the new ordering.
        filterManager.ordering = when (item) {
            is OrderSort.CounterpartRating -> OrderSortingField.COUNTER
            is OrderSort.DateOfCreation -> OrderSortingField.DATE_CREATED
            is OrderSort.Price -> OrderSortingField.PRICE
            is OrderSort.SmartSort -> OrderSortingField.SMART_SORT
        }
        filterManager.apply()
    }

    /**
     * A null field or smart sort falls through to the smart sort item.
     */
    private fun getSortItem(sortField: OrderSortingField?) = when (sortField) {
        OrderSortingField.DATE_CREATED -> OrderSort.DateOfCreation()
        OrderSortingField.PRICE -> OrderSort.Price()
        OrderSortingField.COUNTER -> OrderSort.CounterpartRating()
        else -> OrderSort.SmartSort()
    }
}
