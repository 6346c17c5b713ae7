/*
 * Summary of one room as Gson reads it: the roomUuid, a count, an online flag, a messageNewCount,
 * an optional single message, and nullable UUIDs for the most recent client and operator messages.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger.response

import com.google.gson.annotations.SerializedName

/**
 * Holds at most one ChannelChatMessageResponse, whereas RoomNewResponse carries a list of them.
 */
data class RoomResponse(

    @SerializedName("clientMessageRecentUuid")
    val clientMessageRecentUuid: String?,

    @SerializedName("count")
    val count: Int,

    @SerializedName("isOnline")
    val isOnline: Boolean,

    @SerializedName("message")
    val message: ChannelChatMessageResponse?,

    @SerializedName("messageNewCount")
    val messageNewCount: Int,

    @SerializedName("operatorMessageRecentUuid")
    val operatorMessageRecentUuid: String?,

    @SerializedName("roomUuid")
    val roomUuid: String
)
