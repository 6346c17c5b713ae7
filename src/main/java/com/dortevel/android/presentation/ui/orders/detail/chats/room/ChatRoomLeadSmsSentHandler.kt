/*
 * Success callback for the customer SMS request: it hides the progress indicator and dismisses the
 * dialog that started the send.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.presentation.ui.orders.detail.chats.dialog.OrderLeadWithoutCustomerDialog

class ChatRoomLeadSmsSentHandler(
    private val dialog: OrderLeadWithoutCustomerDialog
) : () -> Unit {

    override fun invoke() {
        dialog.hideProgressDialog()
        dialog.dismiss()
    }
}
