/*
 * Holds a contact's chat messages, an online flag and the number of new messages, as read by Gson
 * from JSON.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger.response

import com.google.gson.annotations.SerializedName

class ChatMessagesResponse(
    @SerializedName("contactId")
    val contactId: String,
    @SerializedName("messages")
    val messages: List<ChannelChatMessageResponse>,
    @SerializedName("isOnline")
    val isOnline: Boolean,
    @SerializedName("messageNewCount")
    val messageNewCount: Int
)
