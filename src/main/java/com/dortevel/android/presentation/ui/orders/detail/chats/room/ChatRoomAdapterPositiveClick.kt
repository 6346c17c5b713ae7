/*
 * Adapter callback that passes the clicked message and its text, unchanged, to the presenter's
 * positive-click handler.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.data.database.chat.MessageRealm

class ChatRoomAdapterPositiveClick(
    private val fragment: ChatRoomFragment
) : (MessageRealm, String) -> Unit {

    override fun invoke(clickedMessage: MessageRealm, messageText: String) {
        fragment.presenter.onPositiveClick(clickedMessage, messageText)
    }
}
