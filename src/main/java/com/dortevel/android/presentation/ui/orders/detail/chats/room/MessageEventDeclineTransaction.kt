/*
 * Marks a chat message's attached event as not accepted when run as a Realm write; a message
 * without an event stays unchanged.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import com.dortevel.android.data.database.chat.MessageRealm
import io.realm.Realm

internal class MessageEventDeclineTransaction(
    val messageRealm: MessageRealm
) : (Realm) -> Unit {
    override fun invoke(p: Realm) {
        messageRealm.event?.isAccepted = false
    }
}
