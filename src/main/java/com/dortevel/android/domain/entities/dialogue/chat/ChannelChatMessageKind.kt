/*
 * Separates ordinary messages, log entries and comments in a channel chat, with one predicate per
 * kind.
 */
package com.dortevel.android.domain.entities.dialogue.chat

import com.dortevel.components.ext.orElse

/**
 * Type of channel chat message.
 */
enum class ChannelChatMessageKind {
    MESSAGE,
    LOG_ENTRY,
    COMMENT;

    companion object {

        /**
         * Only the lowercase constant name matches, e.g. "log_entry". The result goes through
         * orElse with MESSAGE.
         */
        fun fromString(string: String?): ChannelChatMessageKind =
                ChannelChatMessageKind
                        .values()
                        .firstOrNull { it.name.lowercase() == string }
                        .orElse(MESSAGE)

    }


    fun isMessage() = this == MESSAGE

    fun isLogEntry() = this == LOG_ENTRY

    fun isComment() = this == COMMENT

}
