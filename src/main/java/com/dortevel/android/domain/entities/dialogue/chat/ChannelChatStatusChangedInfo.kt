/*
 * Pairs a room uuid with whether that chat is online.
 */
package com.dortevel.android.domain.entities.dialogue.chat

class ChannelChatStatusChangedInfo(
        val roomUuid: String,
        val isOnline: Boolean
)
