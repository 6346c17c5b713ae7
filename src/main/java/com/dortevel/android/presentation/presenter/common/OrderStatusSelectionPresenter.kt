/*
 * Loads orders page by page and turns each one into a RelationObject for a search-selection
 * dialog. A fresh loadItems call resets paging, clears the list and shows progress. onLoadMore
 * sets isLoadMore so the next page is appended instead. offset and shouldLoadMore are shared
 * between the two methods, so onLoadMore does nothing until a load has returned a full page. The
 * view always receives the whole list collected so far.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.domain.entities.RelationObject
import com.dortevel.android.presentation.ui.common.dialog.search.SearchSelectionPresenter
import com.dortevel.feature.orders.create.domain.entity.OrderStateEntity
import com.dortevel.feature.orders.create.domain.entity.filter.OrdersSortParams
import com.dortevel.feature.orders.create.domain.usecase.GetOrdersUseCase
import com.dortevel.specification.domain.SortOrder
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import moxy.presenterScope
import org.koin.java.KoinJavaComponent

class OrderStatusSelectionPresenter(private val queryMap: Map<String, String>) :
    SearchSelectionPresenter<RelationObject>() {
    private val relations: MutableList<RelationObject> = mutableListOf()
    /**
     * This is false until a load finishes with exactly 25 orders, and while it is false onLoadMore
     * is ignored.
     */
    private var shouldLoadMore: Boolean = false
    private var offset: Int = 0
    private var isLoadMore: Boolean = false
    private val getOrdersUseCase: GetOrdersUseCase by KoinJavaComponent.inject(GetOrdersUseCase::class.java)

    fun onLoadMore(offset: Int) {
        // Calls are skipped when the last page was short or when the argument equals the stored
        // offset. The stored offset goes up by one rather than taking the argument: stored 0 with
        // argument 1 gives offset 1, so page "1" is requested.
        if (shouldLoadMore && offset != this.offset) {
            this.offset += 1
            isLoadMore = true
            loadItems()
        }
    }

    override fun loadItems() {
        presenterScope.launch {
            // Only a fresh load resets the offset and clears the list; a load-more keeps the
            // earlier pages.
            if (!isLoadMore) {
                offset = 0
                relations.clear()
                viewState.showProgress()
            }
            try {
                val orders = withContext(Dispatchers.IO) {
                    // Requests every status sorted by deadline ascending with an empty search, the
                    // page at the stored offset, and uses only the first emission of the flow.
                    getOrdersUseCase(
                        WorkspaceId(this@OrderStatusSelectionPresenter.currentWorkspaceId),
                        hashMapOf(
                            "statuses" to OrderStateEntity.values()
                                .joinToString(",") { it.serverName },
                            "ordering" to OrdersSortParams.DEADLINE_AT.serverKey,
                            "direction" to SortOrder.ASC.serverKey,
                            "search" to "",
                            "page" to offset.toString()
                        )
                    ).first().orders
                }
                relations.addAll(orders.map {
                    // Each order's orderId is passed in both the first and third positions, with
                    // title second and id fourth.
                    RelationObject(it.orderId, it.title, it.orderId, it.id)
                })
                // A full page of 25 items means more may follow
                shouldLoadMore = orders.size == 25
                // The full accumulated list is sent, not just the page that was just fetched.
                viewState.loadData(relations)
                viewState.changeVisibilityEmptyView(relations.isEmpty())
            } catch (e: Exception) {
                // Any exception from the use case or from the mapping ends up here, and the list
                // keeps whatever it held before.
                handleError(e)
            } finally {
                // Runs on success and on failure, and also after a load-more that never showed
                // progress.
                viewState.hideProgress()
            }
        }
    }
}
