/*
 * When invoked with a context, declines a message's event by handing a decline transaction to the
 * presenter's Realm executor.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import android.content.Context
import com.dortevel.android.data.database.chat.MessageRealm

private class NegativeClickUiAction(
    val presenter: ChatRoomPresenter,
    val messageRealm: MessageRealm
) : (Context) -> Unit {

    override fun invoke(p: Context) {
        presenter.executeRealmTransaction(
            MessageEventDeclineTransaction(messageRealm)
        )
    }

}
