/*
 * Saves an order entity to Realm, then reloads the presenter's order status and reports success to
 * the caller.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import android.content.Context
import com.dortevel.android.data.database.order.OrderMainEntity
import io.realm.Realm

private class LeadOrderWithoutCustomerUiAction(
    val presenter: ChatRoomPresenter,
    val onSuccess: () -> Unit,
    val entity: OrderMainEntity
) : (Context) -> Unit {

    override fun invoke(p: Context) {
        Realm.getDefaultInstance().use {
            it.executeTransaction(SaveOrderTransaction(entity))
        }
        // Read only after the write transaction has run, so the reloaded status includes the saved
        // order.
        presenter.orderStatus = presenter.orderRepository.getOrderStatusById(presenter.orderStatusId)
        onSuccess()
    }

}
