/*
 * Gson model of a room with a contactId, an online flag, a messageNewCount and a nullable list of
 * ChannelChatMessageResponse messages.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger.response

import com.google.gson.annotations.SerializedName

data class RoomNewResponse(

    @SerializedName("contactId")
    val contactId: Int,

    @SerializedName("messages")
    val messages: List<ChannelChatMessageResponse>?,

    @SerializedName("isOnline")
    val isOnline: Boolean,

    @SerializedName("messageNewCount")
    val messageNewCount: Int
)
