/*
 * Drives the marketplace subscription screen: locally stored orders are shown at once, then orders
 * are requested from the server, filtered by the current employee's subscribed categories, regions
 * and customer type. updateView is the central path: it clears the filters and lets
 * getSubscription refill queryParams and start loadOrders. loadOrders pages by offset and passes
 * each page to onSuccessLoadOrders, which updates the counter and empty view and decides whether
 * more pages may follow. The employee comes from Realm and is fetched from the server when missing
 * or on refresh; Realm listeners on orders and the employee keep the view current until onDestroy.
 */
package com.dortevel.android.presentation.presenter.marketplace

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.marketplace.MarketplaceOrderEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.datasource.database.getEmployeeById
import com.dortevel.android.domain.enums.CustomerType
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.repository.marketplace.MarketplaceRepository
import com.dortevel.android.presentation.presenter.base.BaseSearchPresenter
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.android.presentation.view.marketplace.MarketplaceSubscriptionView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope
import javax.inject.Inject

class MarketplaceSubscriptionPresenter @Inject constructor(
    private val marketplaceRepository: MarketplaceRepository
) : BaseSearchPresenter<MarketplaceSubscriptionView>(), WorkspaceManager.ChangeListener {

    /**
     * Filters sent with every order request; only getSubscription with apply fills it, and
     * invalidateFilters empties it.
     */
    private var queryParams: HashMap<String, String> = hashMapOf()

    /**
     * Local results whose change listener, set in init, redraws the view's items; onDestroy
     * removes that listener.
     */
    private val orders = marketplaceRepository.getLocalSubscriptions()
    /**
     * Read during construction, so it holds only the locally stored employee; a missing one is
     * fetched in the background, this stays null and the view is updated when it arrives.
     */
    private val employee = getCurrentEmployee(false)
    /**
     * Count of orders already received; reset to 0 for a first page and advanced by each page's
     * size.
     */
    private var offset = 0
    private var ordersCount = 0
    /**
     * Lets onLoadMore request the next page only after the last page came back full.
     */
    private var shouldLoadMore = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The view gets the stored orders before updateView asks the server.
        viewState.loadData(orders)
        viewState.changeOrdersCounter(ordersCount)
        updateView()
    }

    override fun onDestroy() {
        super.onDestroy()

        orders.removeAllChangeListeners()
        workspaceManager.unsubscribe(this)
    }

    override fun handleError(exception: Throwable) {
        super.handleError(exception)

        viewState.showErrorView()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()

        // apply = false checks the subscription without touching the filters, since updateView
        // rebuilds them anyway.
        if (getSubscription(apply = false)) updateView()
    }

    override fun tryToSearchByQuery(query: String) {
        // A search keeps the current filters and reloads from the first page.
        if (getSubscription(apply = false)) {
            loadOrders()
        }
    }

    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        // Filters of the previous workspace are dropped before updateView rebuilds them for the
        // new one.
        invalidateFilters()
        updateView()
    }

    fun onOrderClick(order: MarketplaceOrderEntity) {
        viewState.openOrderDetailsClick(order.id, currentWorkspaceId)
    }

    fun onRefresh() {
        // refresh = true makes getCurrentEmployee fetch the employee again; without a subscription
        // there is nothing to load, so only the progress is hidden.
        if (getSubscription(apply = false, refresh = true)) {
            updateView()
        } else {
            viewState.hideProgress()
        }
    }

    fun onLoadMore() {
        if (shouldLoadMore) loadOrders(isLoadMore = true)
    }

    private fun loadOrders(isLoadMore: Boolean = false) {
        // Without a current workspace no request is made.
        val workspaceId = workspaceManager.currentWorkspace?.id ?: return

        if (!isLoadMore) offset = 0
        presenterScope.launch {
            try {
                val response = marketplaceRepository.getAllMarketplaceSubscriptions(
                    workspaceId,
                    isLoadMore,
                    offset,
                    searchQuery,
                    queryParams
                )
                // The response pairs the page of orders (first) with the total count (second),
                // which updateList shows.
                ordersCount = response.second
                onSuccessLoadOrders(response.first, isLoadMore)
            } catch (exception: Exception) {
                handleError(exception)
            }
        }
    }

    private fun onSuccessLoadOrders(results: List<MarketplaceOrderEntity>, isLoadMore: Boolean) {
        if (!isLoadMore) {
            viewState.scrollToTop()
            viewState.hideProgress()
        }

        updateList(results)

        // Example: pages of 25 and then 10 orders give offset 25 and then 35, with shouldLoadMore
        // true and then false.
        offset += results.size
        // A full page means more orders may follow
        shouldLoadMore = results.size == 25
    }

    private fun updateList(results: List<MarketplaceOrderEntity>) {
        viewState.changeOrdersCounter(ordersCount)
        viewState.changeVisibilityEmptyView(results.isEmpty())
        viewState.showNotFoundSubscription(false)
    }

    private fun invalidateFilters() {
        queryParams.clear()
    }

    fun updateView() {
        viewState.showProgress()
        marketplaceRepository.deleteOldSubscriptions(false)
        invalidateFilters()

        // With apply left true, getSubscription already fills the filters and starts loadOrders
        // when the subscription exists.
        val subscriptionExists = getSubscription()
        if (subscriptionExists) {
            loadOrders()
        }

        // These run at once, before the launched request returns; the request's result then sets
        // the real count through updateList.
        ordersCount = 0
        viewState.changeOrdersCounter(ordersCount)
        viewState.showNotFoundSubscription(!subscriptionExists)
        viewState.changeVisibilityEmptyView(false)
        viewState.hideProgress()
    }

    fun onSetupSubscriptionClick() {
        viewState.openProfileActivity()
    }

    init {
        // init runs after the property initializers above, so orders and employee are already set
        // here.
        workspaceManager.subscribe(this)

        orders.doOnChanged {
            viewState.notifyItems()
        }

        // When the stored employee changes, for example after a refresh writes it again, the
        // screen is rebuilt.
        employee?.doOnChanged {
            updateView()
        }
    }

    private fun getSubscription(apply: Boolean = true, refresh: Boolean = false): Boolean {
        // Without an employee the subscription counts as missing.
        val employee = getCurrentEmployee(refresh) ?: return false
        if (employee.isSubscriptionExists() && apply) {
            // Example: categories with ids 3 and none give "3,0"; regions 5 and 7 give "5,7";
            // is_individual becomes "true" or "false".
            queryParams["category"] = employee.categories.joinToString(",") { (it.category?.id ?: 0).toString() }
            queryParams["regions"] = employee.regions.joinToString(",") { it.id.toString() }
            queryParams["is_individual"] = (employee.customerType() == CustomerType.INDIVIDUAL)
                .toString()
            loadOrders()
        }

        return employee.isSubscriptionExists()
    }

    /**
     * Returns before the network fetch finishes. A fetched employee that was stored before reaches
     * callers through its Realm change listener; one that was missing updates the view.
     */
    private fun getCurrentEmployee(refresh: Boolean = false): EmployeeEntity? {
        var employee: EmployeeEntity? = null
        val userId = workspaceManager.currentWorkspace?.user?.id ?: return employee

        // A user id of 0 skips the lookup and yields null.
        if (userId != 0) {
            employee = realm.getEmployeeById(userId)
            if (employee == null || refresh) {
                presenterScope.launch {
                    try {
                        // The request and the DTO conversion run on the IO dispatcher; the Realm
                        // write follows outside that block.
                        val response = withContext(Dispatchers.IO) {
                            val response = restApi.employeeService.getEmployee(currentWorkspaceId, userId)
                            EmployeeEntity.fromDto(response)
                        }

                        executeRealmTransaction {
                            copyToRealmOrUpdate(response)
                        }

                        // An employee stored only now has no listener: the view is built anew.
                        if (employee == null) updateView()

                    } catch (exception: Exception) {
                        handleError(exception)
                    }

                }
            }
        }

        return employee
    }
}
