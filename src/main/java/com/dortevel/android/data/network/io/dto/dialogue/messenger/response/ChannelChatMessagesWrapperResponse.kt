/*
 * Wraps a list of channel chat messages for one room, together with a count, the number of new
 * messages, and the uuids of the recent client and operator messages.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger.response

import com.google.gson.annotations.SerializedName

data class ChannelChatMessagesWrapperResponse(
        @SerializedName("clientMessageRecentUuid")
        val clientMessageRecentUuid: String?,
        @SerializedName("count")
        val count: Int,
        @SerializedName("messages")
        val messages: List<ChannelChatMessageResponse>,
        @SerializedName("messageNewCount")
        val messageNewCount: Int,
        @SerializedName("operatorMessageRecentUuid")
        val operatorMessageRecentUuid: String?,
        @SerializedName("roomUuid")
        val roomUuid: String
)
