/*
 * Gson model of a reply that pairs a status string with a single ChatMessagesResponse under the
 * data key.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger.response

import com.google.gson.annotations.SerializedName

data class ChatMessagesResponseWrapper(
    @SerializedName("status")
    val status: String,

    @SerializedName("data")
    val data: ChatMessagesResponse
)
