/*
 * Routes a message event press to the fragment: three order event types open the reject-reason
 * dialog, and every other type goes straight to the presenter.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.presentation.utils.MessageCommandHelper

class ChatRoomAdapterEventClick(
    private val fragment: ChatRoomFragment
) : (MessageRealm, MessageCommandHelper.EventType) -> Unit {

    override fun invoke(
        clickedMessage: MessageRealm,
        eventType: MessageCommandHelper.EventType
    ) {
        when (eventType) {
            // These three types open the fragment's reject-reason dialog with the message and
            // type, instead of answering at once.
            MessageCommandHelper.EventType.ORDER_DONE,
            MessageCommandHelper.EventType.ORDER_NEGOTIATE,
            MessageCommandHelper.EventType.ORDER_RESTORE -> {
                fragment.openRejectReasonDialog(clickedMessage, eventType)
            }
            else -> {
                // Any other type answers at once with that type's negativeAnswer value.
                fragment.presenter.onNegativeClick(clickedMessage, eventType.negativeAnswer)
            }
        }
    }
}
