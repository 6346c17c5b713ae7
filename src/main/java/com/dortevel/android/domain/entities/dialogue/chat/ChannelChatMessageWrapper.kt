/*
 * Groups one room's messages with nullable recent client and operator message uuids.
 */
package com.dortevel.android.domain.entities.dialogue.chat

class ChannelChatMessageWrapper(
        val roomUuid: String,
        val messages: List<ChannelChatMessage>,
        val clientMessageRecentUuid: String?,
        val operatorMessageRecentUuid: String?
)
