/*
 * Groups a contact's messages with its online state and new-message count.
 */
package com.dortevel.android.domain.entities.dialogue.chat

data class RoomNew(
    val contactId: Int,
    val messages: List<ChannelChatMessage>,
    val isOnline: Boolean,
    val messageNewCount: Int
)
