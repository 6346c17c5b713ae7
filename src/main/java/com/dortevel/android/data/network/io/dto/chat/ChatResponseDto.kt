/*
 * Maps a chat response from JSON through Gson, with status, counts and recent message ids at the
 * top and the chat itself nested one level down under the chat key as a ChatDto.
 */
package com.dortevel.android.data.network.io.dto.chat

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.orders.NegotiationResponseOld

/**
 * Only id is non-nullable; the negotiation key again lands in negotiationOld.
 */
data class ChatResponseDto(

    @SerializedName("id")
    val id: Int,

    @SerializedName("statusId")
    val statusId: Int?,

    @SerializedName("messageNewCount")
    val messageNewCount: Int?,

    @SerializedName("messageRecentId")
    val messageRecentId: Int?,

    @SerializedName("counterpartMessageRecentId")
    val counterpartMessageRecentId: Int?,

    @SerializedName("response")
    val response: ResponseDto?,

    @SerializedName("negotiation")
    val negotiationOld: NegotiationResponseOld?,

    @SerializedName("chat")
    val chat: ChatDto?
)
