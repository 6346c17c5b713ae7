/*
 * Maps channel kind strings in JSON to constants by their serialized names.
 */
package com.dortevel.android.data.network.io.dto.dialogue.channel

import com.google.gson.annotations.SerializedName

enum class ChannelKindResponse {
    @SerializedName("website") WIDGET,
    @SerializedName("telegram") TELEGRAM,
    @SerializedName("email") EMAIL,
    @SerializedName("online-chat") ONLINE_CHAT,
    /**
     * Only the literal string "UNKNOWN" selects this; Gson reads other unlisted strings as null.
     */
    UNKNOWN
}
