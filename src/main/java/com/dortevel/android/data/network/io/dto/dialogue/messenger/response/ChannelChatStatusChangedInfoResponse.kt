/*
 * Reports whether the chat room identified by roomUuid is online.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger.response

import com.google.gson.annotations.SerializedName

class ChannelChatStatusChangedInfoResponse(
    @SerializedName("roomUuid")
    val roomUuid: String,
    @SerializedName("isOnline")
    val isOnline: Boolean
)
