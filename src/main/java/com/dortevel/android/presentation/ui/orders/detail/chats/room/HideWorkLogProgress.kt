/*
 * Turns off the view's progress indicator that showWorkLogProgress turns on.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.domain.entities.orders.OrderWorkLog
import kotlinx.coroutines.flow.FlowCollector

suspend fun ChatRoomPresenter.hideWorkLogProgress(collector: FlowCollector<OrderWorkLog>, e: Throwable) {
    viewState.hideProgress()
}
