/*
 * Holds a room's online flag, two counters, an optional last message and optional recent-message
 * UUIDs.
 */
package com.dortevel.android.domain.entities.dialogue.chat

data class Room(
    val roomUuid: String,
    val isOnline: Boolean,
    val message: ChannelChatMessage?,
    val count: Int,
    val messageNewCount: Int,
    val clientMessageRecentUuid: String?,
    val operatorMessageRecentUuid: String?
)
