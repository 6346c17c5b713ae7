/*
 * Builds the request body that asks for the messages of a contact's listed chats.
 */
package com.dortevel.android.data.network.io.dto.dialogue.chat

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.ChatItemRequestPayload

/**
 * Callers that omit limit send 10000, and contactId goes out under the snake_case key contact_id.
 */
data class GetChatMessagesPayload(
    @SerializedName("contact_id")
    val contactId: Int,
    @SerializedName("chats")
    val chats: List<ChatItemRequestPayload>,
    @SerializedName("limit")
    val limit: Int = 10000
)
