/*
 * Converts text keys into the source kind of a channel chat message. Both lookups name UPSERVICE
 * as the fallback.
 */
package com.dortevel.android.domain.entities.dialogue.chat

import com.dortevel.components.ext.orElse

/**
 * Source kind of a channel chat message.
 */
enum class ChannelChatMessageFromKind(val serverName: String) {
    UPSERVICE("upservice"),
    TELEGRAM("telegram"),
    EMAIL("email"),
    WIDGET("widget"),
    ONLINE_CHAT("online-chat"),
    WEBSITE_FORM("website-form"),
    SYSTEM("system");

    companion object {

        /**
         * Matches the lowercased constant name, not serverName. So "online_chat" finds
         * ONLINE_CHAT, while "online-chat", "TELEGRAM" or null find nothing, and that result goes
         * to orElse with UPSERVICE.
         */
        fun fromString(string: String?): ChannelChatMessageFromKind =
                ChannelChatMessageFromKind
                        .values()
                        .firstOrNull { it.name.lowercase() == string }
                        .orElse(UPSERVICE)


        /**
         * Matches serverName exactly, so "online-chat" gives ONLINE_CHAT. Null or any unlisted
         * string gives UPSERVICE.
         */
        fun findByServerName(string: String?): ChannelChatMessageFromKind {
            return when (string) {
                UPSERVICE.serverName -> UPSERVICE
                TELEGRAM.serverName -> TELEGRAM
                EMAIL.serverName -> EMAIL
                WIDGET.serverName -> WIDGET
                ONLINE_CHAT.serverName -> ONLINE_CHAT
                WEBSITE_FORM.serverName -> WEBSITE_FORM
                SYSTEM.serverName -> SYSTEM
                else -> UPSERVICE
            }
        }

    }

}
