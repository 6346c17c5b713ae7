/*
 * Describes one chat option by its kind, plus mutable new-message and channel-chat state; both var
 * fields count in equals, hashCode and copy.
 */
package com.dortevel.android.domain.entities.ui

import com.dortevel.android.R
import com.dortevel.android.domain.entities.orders.OrderRelation
import com.dortevel.components.contracts.Resourceable

data class ChatType(
    val kind: Kind,
    var hasNewMessages: Boolean = false,
    var channelChat: OrderRelation.ChannelChat? = null
) {
    /**
     * Each kind exposes its string resource id as Resourceable's titleResId.
     */
    enum class Kind(override val titleResId: Int) : Resourceable {
        MESSAGES(R.string.order_chat_chooser_type_messages),
        EMAIL(R.string.order_chat_chooser_type_email),
        TELEGRAM(R.string.order_chat_chooser_type_telegram)
    }
}
