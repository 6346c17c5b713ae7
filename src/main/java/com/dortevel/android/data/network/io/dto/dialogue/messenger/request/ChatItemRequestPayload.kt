/*
 * Gson request body identifying one chat room by app id and room UUID.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger.request

import com.google.gson.annotations.SerializedName

data class ChatItemRequestPayload(

    @field:SerializedName("appId")
    val appId: String,

    @field:SerializedName("roomUuid")
    val roomUuid: String
)
