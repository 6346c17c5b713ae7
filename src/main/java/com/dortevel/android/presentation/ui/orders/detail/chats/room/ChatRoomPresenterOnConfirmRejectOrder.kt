/*
 * A no-argument callback that shows a reject-success snackbar, then updates the order status in
 * the local database.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.R

class ChatRoomPresenterOnConfirmRejectOrder(
    private val presenter: ChatRoomPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.viewState.snackBarShort(R.string.msg_order_reject_successfully)
        presenter.updateOrderStatusInLocalDb()
    }
}
