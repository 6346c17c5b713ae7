/*
 * Bundles a contact's messages with an online flag and a new-message count.
 */
package com.dortevel.android.domain.entities.dialogue.chat

class ChatMessages(
        val contactId: String,
        val messages: List<ChannelChatMessage>,
        val isOnline: Boolean,
        val messageNewCount: Int
)
