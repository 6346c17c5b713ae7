/*
 * Callback with no arguments that forwards to the presenter to open the contractor profile screen.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

class ChatRoomAdapterOpenContractorProfile(private val fragment: ChatRoomFragment) : () -> Unit {

    override fun invoke() = fragment.presenter.openContractorProfileScreen()
}
