/*
 * Pairs a ChannelChatMessage with a new-message count, both mutable and nullable, serializable
 * together.
 */
package com.dortevel.android.domain.entities.contact

import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessage
import java.io.Serializable

data class ChatPreview(
    var message: ChannelChatMessage? = null,
    var newMessageCount: Int? = null
) : Serializable
