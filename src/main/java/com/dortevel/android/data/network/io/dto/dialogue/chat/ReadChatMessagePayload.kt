/*
 * Bundles the app id, message UUID and room UUID that identify one chat message.
 */
package com.dortevel.android.data.network.io.dto.dialogue.chat

data class ReadChatMessagePayload(
    val appId: String,
    val messageUuid: String,
    val roomUuid: String
)
