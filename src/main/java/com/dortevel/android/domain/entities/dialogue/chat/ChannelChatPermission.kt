/*
 * Carries five boolean flags for channel chat actions. It is Serializable so it can go wherever
 * java.io.Serializable is required.
 */
package com.dortevel.android.domain.entities.dialogue.chat

import java.io.Serializable

data class ChannelChatPermission(
        val canUpdateChannelChatResponsible: Boolean,
        val canArchiveChannelChat: Boolean,
        val canViewChannelChat: Boolean,
        val canReceiveChatSoundNotification: Boolean,
        val canUpdateChannelChat: Boolean
) : Serializable
