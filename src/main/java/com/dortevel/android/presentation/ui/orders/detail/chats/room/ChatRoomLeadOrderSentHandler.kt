/*
 * Success callback for the lead-order request: it hides the progress indicator and dismisses the
 * dialog, which ends the flow started by ChatRoomLeadWithoutCustomerClick.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.presentation.ui.orders.detail.chats.dialog.OrderLeadWithoutCustomerDialog

class ChatRoomLeadOrderSentHandler(
    private val dialog: OrderLeadWithoutCustomerDialog
) : () -> Unit {

    override fun invoke() {
        dialog.hideProgressDialog()
        dialog.dismiss()
    }
}
