/*
 * Turns on the view's progress indicator; hideWorkLogProgress turns the same indicator off.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.domain.entities.orders.OrderWorkLog
import kotlinx.coroutines.flow.FlowCollector

suspend fun ChatRoomPresenter.showWorkLogProgress(collector: FlowCollector<OrderWorkLog>) {
    viewState.showProgress()
}
