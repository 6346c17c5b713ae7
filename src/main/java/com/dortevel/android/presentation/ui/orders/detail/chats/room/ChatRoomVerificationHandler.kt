/*
 * Callback that either sends a positive answer for a message with its text or completes the order.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.data.database.chat.MessageRealm

class ChatRoomVerificationHandler(
    private val messageRealm: MessageRealm?,
    private val messageText: String?,
    private val fragment: ChatRoomFragment
) : () -> Unit {

    override fun invoke() {
        // The elvis covers the whole chain: a null messageText makes the inner let return null, so
        // completeOrder runs even when a message is present.
        messageRealm?.let { msg ->
            messageText?.let { text ->
                fragment.presenter.onPositiveClick(msg, text)
            }
        } ?: fragment.presenter.completeOrder()
    }
}
