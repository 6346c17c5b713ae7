/*
 * Callback with no arguments that forwards to the presenter's onClickSelfCancelMyMoveOrder.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

class ChatRoomAdapterSelfCancelClick(private val fragment: ChatRoomFragment) : () -> Unit {

    override fun invoke() = fragment.presenter.onClickSelfCancelMyMoveOrder()
}
