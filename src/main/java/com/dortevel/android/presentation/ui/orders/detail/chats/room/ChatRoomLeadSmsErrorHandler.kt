/*
 * Error callback for the customer SMS request: it hides the progress indicator and shows the error
 * text in a short snackbar, leaving the dialog open.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.presentation.ui.orders.detail.chats.dialog.OrderLeadWithoutCustomerDialog

class ChatRoomLeadSmsErrorHandler(
    private val dialog: OrderLeadWithoutCustomerDialog
) : (String) -> Unit {

    override fun invoke(errorText: String) {
        dialog.hideProgressDialog()
        dialog.snackBarShort(errorText)
    }
}
