/*
 * Scrolls the chat room to the bottom; the Int argument is ignored.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

class ChatRoomAdapterScrollToBottom(private val fragment: ChatRoomFragment) : (Int) -> Unit {

    override fun invoke(p1: Int) = fragment.scrollToBottom()
}
