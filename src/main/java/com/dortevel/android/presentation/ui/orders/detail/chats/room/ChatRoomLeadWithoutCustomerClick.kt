/*
 * Starts the lead-order request for an order without a customer. The dialog shows progress before
 * the call. The sent handler then hides it and dismisses the dialog, while the error handler hides
 * it and shows a snackbar.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.presentation.ui.orders.detail.chats.dialog.OrderLeadWithoutCustomerDialog

class ChatRoomLeadWithoutCustomerClick(
    private val dialog: OrderLeadWithoutCustomerDialog,
    private val fragment: ChatRoomFragment
) : () -> Unit {

    override fun invoke() {
        dialog.showProgressDialog()
        fragment.presenter.onLeadOrderWithoutCustomerClick(
            ChatRoomLeadOrderSentHandler(dialog),
            ChatRoomLeadOrderErrorHandler(dialog)
        )
    }
}
