/*
 * Sends an SMS to the entered phone number through the presenter. Progress is shown before the
 * call. Both handlers passed along hide it again: the sent handler then dismisses the dialog, and
 * the error handler shows a snackbar.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.presentation.ui.orders.detail.chats.dialog.OrderLeadWithoutCustomerDialog

class ChatRoomLeadSmsSendClick(
    private val dialog: OrderLeadWithoutCustomerDialog,
    private val fragment: ChatRoomFragment
) : (String) -> Unit {

    override fun invoke(phone: String) {
        dialog.showProgressDialog()
        fragment.presenter.sendSmsToCustomer(
            phone,
            ChatRoomLeadSmsSentHandler(dialog),
            ChatRoomLeadSmsErrorHandler(dialog)
        )
    }
}
