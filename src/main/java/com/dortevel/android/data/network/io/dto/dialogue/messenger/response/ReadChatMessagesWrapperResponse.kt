/*
 * Read-state record for one room: the required roomUuid, plus nullable UUIDs for the most recent
 * client and operator messages, a message UUID and a messageNewCount.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger.response

import com.google.gson.annotations.SerializedName

/**
 * Every field except roomUuid is nullable, so a reply may leave any of them out.
 */
data class ReadChatMessagesWrapperResponse(

    @SerializedName("clientMessageRecentUuid")
    val clientMessageRecentUuid: String?,

    @SerializedName("messageUuid")
    val messageUuid: String?,

    @SerializedName("messageNewCount")
    val messageNewCount: Int?,

    @SerializedName("operatorMessageRecentUuid")
    val operatorMessageRecentUuid: String?,

    @SerializedName("roomUuid")
    val roomUuid: String
)
