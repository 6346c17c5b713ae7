/*
 * Shows the marketplace order list and reloads it whenever the search query, the applied filters,
 * the current workspace, a refresh or a paging request changes. The view is bound once to locally
 * stored Realm orders, whose change listener tells the view to redraw its items. Each load fetches
 * one page at the current offset, then updates the counter and the empty view. A non-paging load
 * resets offset to zero, a successful load advances it, and shouldLoadMore gates further paging.
 * The Realm and workspace listeners registered in init are removed in onDestroy.
 */
package com.dortevel.android.presentation.presenter.marketplace

import com.dortevel.android.data.database.marketplace.MarketplaceOrderEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.manager.filters.base.BaseFilterManager
import com.dortevel.android.domain.manager.filters.marketplace.MarketPlaceFilterManager
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.repository.marketplace.MarketplaceRepository
import com.dortevel.android.presentation.presenter.base.BaseSearchPresenter
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.android.presentation.view.marketplace.MarketplaceView
import io.realm.RealmResults
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.presenterScope

class MarketplacePresenter @Inject constructor(
        private val filterManager: MarketPlaceFilterManager,
        private val marketplaceRepository: MarketplaceRepository
) : BaseSearchPresenter<MarketplaceView>(),
        WorkspaceManager.ChangeListener,
        BaseFilterManager.ApplyingFilterCallback {

    /**
     * Sent with every load; replaced when a filter is applied and emptied on a workspace change.
     */
    private var lastAppliedQueryParams = hashMapOf<String, String>()
    private val orders: RealmResults<MarketplaceOrderEntity> = marketplaceRepository.getLocalOrders()
    private var ordersCount = 0
    private var offset = 0
    private var shouldLoadMore = false

    init {
        workspaceManager.subscribe(this)
        // The list redraws when the Realm data changes, not directly after a load.
        orders.doOnChanged { viewState.notifyItems() }
        filterManager.setApplyingFilterCallback(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.loadData(orders)
        viewState.changeOrdersCounter(ordersCount)
        loadOrders()
    }

    override fun onDestroy() {
        super.onDestroy()
        orders.removeAllChangeListeners()
        workspaceManager.unsubscribe(this)
    }

    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        viewState.showErrorView()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        loadOrders()
    }

    override fun tryToSearchByQuery(query: String) {
        loadOrders()
    }

    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        // Filters are cleared before reloading so the previous workspace's filters are not sent
        // with the request.
        invalidateFilters()
        loadOrders()
    }

    fun onOrderClick(order: MarketplaceOrderEntity) {
        viewState.openOrderDetailsClick(order.id, currentWorkspaceId)
    }

    override fun onFilterApplied(query: HashMap<String, String>) {
        lastAppliedQueryParams = query
        loadOrders()
    }

    fun onRefresh(){
        loadOrders()
    }

    fun onLoadMore() {
        // Ignored until a previous load returned a full page.
        if (shouldLoadMore) loadOrders(true)
    }

    private fun loadOrders(isLoadMore: Boolean = false) {
        // Without a current workspace nothing is requested and offset stays unchanged.
        val workspaceId = workspaceManager.currentWorkspace?.id ?: return
        if (!isLoadMore) {
            offset = 0
        }
        presenterScope.launch {
            try {
                val (orders, responseCount) = marketplaceRepository.getAllMarketplaceOrders(
                                workspaceId, isLoadMore, offset, searchQuery, lastAppliedQueryParams)
                // The returned list only drives the counter, the empty view and paging here; the
                // displayed rows come from the Realm results.
                ordersCount = responseCount
                onSuccessLoadOrders(orders, isLoadMore)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    private fun onSuccessLoadOrders(orders: List<MarketplaceOrderEntity>, isLoadMore: Boolean) {
        if (!isLoadMore) {
            viewState.scrollToTop()
            viewState.hideProgress()
        }
        updateOrders(orders)
        // For example, offset 0 and a page of 25 gives offset 25 with paging on; a following page
        // of 10 gives 35 with paging off.
        offset += orders.size
        // A full page of 25 orders means more may follow
        shouldLoadMore = orders.size == 25
    }

    private fun updateOrders(orderList: List<MarketplaceOrderEntity>) {
        viewState.changeOrdersCounter(ordersCount)
        // This reflects only the page just returned.
        viewState.changeVisibilityEmptyView(orderList.isEmpty())
    }

    private fun invalidateFilters() {
        lastAppliedQueryParams.clear()
        filterManager.clearFilter()
    }

}
