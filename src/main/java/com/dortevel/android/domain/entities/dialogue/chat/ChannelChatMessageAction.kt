/*
 * Carries what is needed to send a message to a room; only roomUuid, text, sender and payload must
 * be given, and the rest have defaults.
 */
package com.dortevel.android.domain.entities.dialogue.chat

import com.dortevel.android.domain.entities.comments.Comment

data class ChannelChatMessageAction(
    val roomUuid: String,
    val text: List<Comment>,
    val sender: Sender,
    val payload: Int,
    val fileList: List<FileAction> = emptyList(),
    val kind: ChannelChatMessageKind = ChannelChatMessageKind.MESSAGE,
    val subject: String? = "",
    val destination: DestinationChatMessage? = null,
    val recipients: List<Recipient>? = null,
)
