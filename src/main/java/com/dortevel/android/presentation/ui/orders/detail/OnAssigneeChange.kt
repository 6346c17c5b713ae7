/*
 * Changes the order's customer or contractor assignee on the server, logs an analytics event if
 * the assignee changed, then hides progress; any exception goes to the presenter's error handler
 * instead, so hideProgress runs only on success.
 */
package com.dortevel.android.presentation.ui.orders.detail

import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.OrderAnalyticsEvent
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.network.io.request.orders.OrderChangeAssigneeItemRequest
import com.dortevel.android.data.network.io.request.orders.OrderChangeAssigneeRequest

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun onAssigneeChange(presenter: OrderDetailsPresenter, isCustomer: Boolean, employee: EmployeeEntity) {
    try {
        // Read before the request so it still holds the old assignee id; a null here always
        // triggers the event.
        val employeeId = if (isCustomer) presenter.orderStatus?.customer?.id else presenter.orderStatus?.contractor?.id
        withContext(Dispatchers.IO) {
            val orderService = presenter.restApi.orderService()
            // Exactly one slot gets the employee id: for isCustomer true and id 7 the item is (7,
            // null) and the outer id is also 7.
            val request = OrderChangeAssigneeRequest(
                    OrderChangeAssigneeItemRequest(
                            if (isCustomer) employee.id else null,
                            if (!isCustomer) employee.id else null
                    ), employee.id)
            orderService.changeAssignee(
                    presenter.currentWorkspaceId, presenter.orderId, request
            )
        }
        // Report the change only when the assignee actually differs from the previous one
        if (employeeId == null || employeeId != employee.id)
            presenter.registerEvent(mapOf(
                    OrderAnalyticsEvent.OrderAdditionalFields.RESPONSIBLE.eventName
                            to AnalyticEventValue.CHANGE.eventValue))
        presenter.viewState.hideProgress()
    } catch (e: Exception) {
        presenter.handleError(e)
    }
}
