/*
 * One join entry, pairing a contact id with the chat rooms to join for it, each serialized as
 * ChatItemRequestPayload.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger.request

import com.google.gson.annotations.SerializedName

data class JoinChatRoomsRequestPayloadItem(
    @field:SerializedName("contact_id")
    val contactId: Int,

    @field:SerializedName("chats")
    val chats: List<ChatItemRequestPayload>,
)
