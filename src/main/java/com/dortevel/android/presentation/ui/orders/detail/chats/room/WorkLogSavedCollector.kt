/*
 * For each saved work log the flow emits, records an order edit event, passes the order-total
 * update to the UI thread, then reports success.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.domain.entities.orders.OrderWorkLog
import kotlinx.coroutines.flow.FlowCollector

private class WorkLogSavedCollector(
    val presenter: ChatRoomPresenter,
    val onSuccess: () -> Unit
) : FlowCollector<OrderWorkLog> {

    override suspend fun emit(log: OrderWorkLog) {
        presenter.registerEditOrderEvent()
        presenter.runOnUiThread(SaveWorkLogUiAction(presenter, log))
        onSuccess()
    }

}
