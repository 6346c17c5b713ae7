/*
 * Maps messenger action names sent as text to enum constants; fromString falls back to UNDEFINED.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger

enum class Type(val text: String) {
    UNDEFINED("undefined"),
    JOIN_CHAT_ROOMS("join-chat-rooms"),
    LEAVE_CHAT_ROOMS("leave-chat-rooms"),
    CHAT_MESSAGE_NEW("chat-message-new"),
    NEW_CONTACT_INFO("new-contact-info"),
    NEED_CONTACT_INFO("need-contact-info"),
    NEED_FEEDBACK("need-feedback"),
    READ_CHAT_MESSAGE("read-chat-message"),
    SEND_CHAT_MESSAGE("send-chat-message"),
    GET_CHAT_MESSAGE("get-chat-messages"),
    CLIENT_STATUS_CHANGED("client-status-changed");

    companion object {
        /**
         * Matches only the exact text of a constant, so null, an unknown name or a different
         * letter case gives UNDEFINED.
         */
        fun fromString(type: String?): Type =
            values().find { it.text == type } ?: UNDEFINED
    }
}
