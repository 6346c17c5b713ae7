/*
 * Maps a chat entry from JSON through Gson: the most recent message ids on both sides, a
 * new-message count, and optional nested last message, response, negotiation and counterpart
 * objects.
 */
package com.dortevel.android.data.network.io.dto.chat

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.orders.NegotiationResponseOld
import com.dortevel.android.data.network.io.dto.orders.SenderResponse

/**
 * The JSON key negotiation fills the property negotiationOld, so the property name can change
 * without breaking the mapping; messageNewCount is the only non-nullable field.
 */
data class ChatResponse(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("messageRecentId")
    val messageRecentId: Int?,

    @SerializedName("messageNewCount")
    val messageNewCount: Int,

    @SerializedName("messageLast")
    val messageLast: MessageDto?,

    @SerializedName("counterpartMessageRecentId")
    val counterpartMessageRecentId: Int?,

    @SerializedName("response")
    val response: ResponseDto?,

    @SerializedName("negotiation")
    val negotiationOld: NegotiationResponseOld?,

    @SerializedName("counterpart")
    val counterpart: SenderResponse?
)
