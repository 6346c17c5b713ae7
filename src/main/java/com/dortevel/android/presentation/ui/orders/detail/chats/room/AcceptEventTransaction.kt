/*
 * Realm transaction body that sets the accepted flag on a message's event, and does nothing when
 * the message has no event.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.data.database.chat.MessageRealm

import io.realm.Realm

internal class AcceptEventTransaction(
    private val messageRealm: MessageRealm
) : (Realm) -> Unit {
    override fun invoke(r: Realm) {
        messageRealm.event?.let { it.isAccepted = true }
    }
}
