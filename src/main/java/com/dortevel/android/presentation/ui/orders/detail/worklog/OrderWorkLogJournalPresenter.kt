/*
 * Drives the paged work-log journal of one order. init looks up the order row in realm by id,
 * keeps its permissions, then loads the first page. loadRecords asks orderWorkLogModel for a page
 * at the current offset, adds it to the records built up since the last refresh, and sends the
 * whole list to the view. Delete and edit call the model, update the shown item, and log an
 * analytics event built from the cached order. Every action returns early until init has set
 * orderStatusId; errors reach the view through handleError.
 */
package com.dortevel.android.presentation.ui.orders.detail.worklog

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.OrderAnalyticsEvent
import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.data.database.permissions.OrderPermission
import com.dortevel.android.domain.entities.orders.OrderWorkLog
import com.dortevel.android.domain.models.orders.OrderWorkLogModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.components.resourceable.OrdersStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

class OrderWorkLogJournalPresenter @Inject constructor(private val orderWorkLogModel: OrderWorkLogModel) :
    BasePresenter<OrderWorkLogJournalView>() {
    /**
     * Offset of the page being requested: 0 on refresh, or the value last passed to onLoadMore.
     */
    private var offset = 0
    /**
     * True only when the last page came back with exactly 25 records; starts false, so onLoadMore
     * does nothing until a full first page arrives.
     */
    private var shouldLoadMore = false
    /**
     * Every record loaded since the last refresh, in page order.
     */
    private val records = mutableListOf<OrderWorkLog>()

    /**
     * The order row matching orderStatusId, or null if none matched; it is read only when building
     * analytics events.
     */
    private var orderStatus: OrderMainEntity? = null
    private var orderPermission: OrderPermission = OrderPermission()
    private var orderStatusId: Int? = null

    fun init(orderStatusId: Int) {
        this.orderStatusId = orderStatusId

        // findFirst returns null when no row has this id, which leaves the default empty
        // permissions below.
        orderStatus = realm.where(OrderMainEntity::class.java)
            .equalTo("id", orderStatusId)
            .findFirst()
        orderPermission = orderStatus?.permissions ?: OrderPermission()

        // A refreshing load, so the first page replaces any list already shown.
        loadRecords(true)
    }

    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        // After the base handling, the view switches to its error state.
        viewState.showErrorView()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        // Retry starts again from the first page rather than repeating the failed request.
        onRefresh()
    }

    fun onDeleteClick(workLog: OrderWorkLog) {
        val workspaceId = currentWorkspaceId
        // Without an order id from init there is nothing to delete, so the call is ignored.
        val orderId = orderStatusId ?: return

        presenterScope.launch {
            orderWorkLogModel.deleteWorkLog(
                workspaceId,
                orderId,
                workLog.id
            )
                .onStart {
                    viewState.showProgress()
                }
                .onCompletion { cause ->
                    if (cause == null) {
                        // cause is null only when the delete finished without an exception; on
                        // failure the item stays and only progress is hidden, while the error
                        // passes on to catch below.
                        registerEvent(
                            mapOf(
                                OrderAnalyticsEvent.OrderAdditionalFields.FACT_LABOR.eventName to AnalyticEventValue.DELETE.eventValue
                            )
                        )
                        // The item leaves the local list as well as the view, so a later page
                        // append does not bring it back.
                        records.remove(workLog)
                        viewState.removeItem(workLog)
                    }
                    // Progress is hidden on success and on failure alike.
                    viewState.hideProgress()
                }
                .catch {
                    // catch sits after onCompletion, so onCompletion still sees the failure before
                    // it is handled here.
                    handleError(it)
                }
                .collect()
        }
    }

    fun onRefresh() {
        offset = 0
        viewState.resetOffset()
        // Offset is reset in both presenter and view before reloading the first page.
        loadRecords(true)
    }

    fun onLoadMore(offset: Int) {
        // Repeated calls with the same offset are ignored; for example, two scroll events both at
        // offset 25 load that page only once.
        if (shouldLoadMore && offset != this.offset) {
            this.offset = offset
            loadRecords()
        }
    }

    fun onSendClick(workLog: OrderWorkLog, hour: Int, minute: Int, comment: String?) {
        val workspaceId = currentWorkspaceId
        val orderId = orderStatusId ?: return

        presenterScope.launch {
            orderWorkLogModel.updateWorkLog(
                workspaceId,
                orderId,
                workLog.id,
                hour,
                minute,
                comment.orEmpty()
            )
                .onStart {
                    viewState.showProgress()
                }
                .onCompletion {
                    registerEvent(
                        mapOf(
                            OrderAnalyticsEvent.OrderAdditionalFields.FACT_LABOR.eventName to AnalyticEventValue.EDIT.eventValue
                        )
                    )
                    // Progress is hidden however the update flow ends.
                    viewState.hideProgress()
                }
                .catch {
                    handleError(it)
                }
                .filterNotNull().collect { updatedWorkLog ->
                    workLog.value = updatedWorkLog.value
                    // The new values are copied onto the existing workLog object, and the view
                    // gets that same object to redraw.
                    workLog.description = updatedWorkLog.description
                    workLog.descriptionText = updatedWorkLog.descriptionText
                    viewState.updateItem(workLog)
                }
        }
    }

    private fun loadRecords(isRefreshing: Boolean = false) {
        val workspaceId = currentWorkspaceId
        val orderId = orderStatusId ?: return

        presenterScope.launch {
            orderWorkLogModel.loadWorkLogs(
                workspaceId,
                orderId,
                offset
            )
                .onStart {
                    // Only a refresh resets the offsets and shows progress; load-more pages arrive
                    // without a spinner.
                    if (isRefreshing) {
                        offset = 0
                        viewState.resetOffset()
                        viewState.showProgress()
                    }
                }
                .onCompletion {
                    viewState.hideProgress()
                    // Only a refresh scrolls back to the top, so paging keeps the user's position.
                    if (isRefreshing) viewState.scrollToTop()
                }
                .catch {
                    // Load errors go to handleError, which shows the error view.
                    handleError(it)
                }
                .onEach { result ->
                    // A full page of 25 records means more may follow
                    shouldLoadMore = result.size == 25
                    // The view replaces its list, so it gets every page loaded since the refresh.
                    if (isRefreshing) records.clear()
                    // Example: a refresh returns 25 records and a load at offset 25 returns 10,
                    // giving 35 records and shouldLoadMore false.
                    records.addAll(result)
                    // A copy is sent, so later changes to records do not alter the list the view
                    // already holds.
                    viewState.loadData(records.toList(), orderPermission)
                }
                .collect()
        }
    }

    /**
     * Sends one EditOrder event whose type, members and status come from the cached orderStatus,
     * launched on its own coroutine.
     */
    private fun registerEvent(events: Map<String, String>) {
        presenterScope.launch {
            analyticsManager.registerEvent(
                OrderAnalyticsEvent.EditOrder(
                    if (orderStatus?.isCustomer == true) OrderAnalyticsEvent.OrderType.INCOMING else OrderAnalyticsEvent.OrderType.OUTGOING,
                    when {
                        // Branches are checked in order; when orderStatus or its order is null, no
                        // condition matches and ONLINE is used.
                        orderStatus?.order?.isOffline == true -> OrderAnalyticsEvent.OrderMembers.OFFLINE
                        orderStatus?.order?.isOffline == false -> OrderAnalyticsEvent.OrderMembers.ONLINE
                        orderStatus?.order?.isExtended == true -> OrderAnalyticsEvent.OrderMembers.MIX
                        else -> OrderAnalyticsEvent.OrderMembers.ONLINE
                    },
                    when (orderStatus?.statusOrder) {
                        // ACTIVE maps to PROGRESS and DECLINED to REJECTED; any other or null
                        // status is reported as NEGOTIATION.
                        OrdersStatus.NEGOTIATION -> OrderAnalyticsEvent.OrderStatus.NEGOTIATION
                        OrdersStatus.ACTIVE -> OrderAnalyticsEvent.OrderStatus.PROGRESS
                        OrdersStatus.CLOSING -> OrderAnalyticsEvent.OrderStatus.CLOSING
                        OrdersStatus.COMPLETED -> OrderAnalyticsEvent.OrderStatus.COMPLETED
                        OrdersStatus.DECLINED -> OrderAnalyticsEvent.OrderStatus.REJECTED
                        else -> OrderAnalyticsEvent.OrderStatus.NEGOTIATION
                    },
                    events
                )
            )
        }
    }
}
