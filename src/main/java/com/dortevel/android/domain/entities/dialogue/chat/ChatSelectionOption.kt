/*
 * Describes one choice of where to write a chat message, turning its message kind and channel kind
 * into icon and title resources. A comment overrides the channel kind in every derived value.
 */
package com.dortevel.android.domain.entities.dialogue.chat

import com.dortevel.android.R
import com.dortevel.android.domain.entities.contact.ChatChannel
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind

data class ChatSelectionOption(
        val channel: ChatChannel? = null,
        val messageKind: ChannelChatMessageKind,
        val kind: ChannelKind
) {

    /**
     * A comment shows the private comment icon. Any other message kind takes its icon from the
     * channel kind.
     */
    val messageIconRes: Int get() =
            if (messageKind.isComment()) {
                R.drawable.ic_privat_comment_big
            } else {
                kind.drawableResIdBig
            }

    /**
     * Only EMAIL, TELEGRAM, WIDGET and ONLINE_CHAT have titles. Any other channel kind in a
     * non-comment option throws IllegalStateException when this is read.
     */
    val channelKindSelectorTextResId: Int get() {
        return if (messageKind.isComment()) {
            R.string.title_write_to_comment
        } else {
            when (kind) {
                ChannelKind.EMAIL -> R.string.title_write_email
                ChannelKind.TELEGRAM -> R.string.title_write_to_telegram
                ChannelKind.WIDGET -> R.string.title_write_to_widget
                ChannelKind.ONLINE_CHAT -> R.string.title_write_to_online_chat
                else -> throw IllegalStateException("Unknown value")
            }
        }
    }

    /**
     * Same mapping as channelKindSelectorTextResId, except that EMAIL gives
     * title_write_to_email_from. Unlisted kinds still throw.
     */
    val channelKindSelectedTextResId: Int get() {
        return if (messageKind.isComment()) {
            R.string.title_write_to_comment
        } else {
            when (kind) {
                ChannelKind.EMAIL -> R.string.title_write_to_email_from
                ChannelKind.TELEGRAM -> R.string.title_write_to_telegram
                ChannelKind.WIDGET -> R.string.title_write_to_widget
                ChannelKind.ONLINE_CHAT -> R.string.title_write_to_online_chat
                else -> throw IllegalStateException("Unknown value")
            }
        }
    }

    fun isComment(): Boolean = messageKind.isComment()
}
