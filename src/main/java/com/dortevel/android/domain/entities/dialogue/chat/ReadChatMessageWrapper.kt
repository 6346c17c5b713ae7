/*
 * Carries a room UUID plus an optional new-message count and optional message UUIDs.
 */
package com.dortevel.android.domain.entities.dialogue.chat

class ReadChatMessageWrapper(
    val roomUuid: String,
    val messageNewCount: Int?,
    val messageUuid: String?,
    val clientMessageRecentUuid: String?,
    val operatorMessageRecentUuid: String?
)
