/*
 * Generic Gson envelope holding a status string and a list of T items under the data key.
 */
package com.dortevel.android.data.network.io.dto.dialogue.messenger.response

import com.google.gson.annotations.SerializedName

/**
 * Gson needs the full type, such as a TypeToken, to turn the items into T.
 */
data class MessengerResponse<T>(

    @SerializedName("status")
    val status: String,

    @SerializedName("data")
    val data: List<T>
)
