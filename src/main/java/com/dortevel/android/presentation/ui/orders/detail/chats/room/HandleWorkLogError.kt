/*
 * Routes any failure from the work-log flow to the presenter's shared error handler.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.domain.entities.orders.OrderWorkLog
import kotlinx.coroutines.flow.FlowCollector

suspend fun ChatRoomPresenter.handleWorkLogError(collector: FlowCollector<OrderWorkLog>, e: Throwable) {
    handleError(e)
}
