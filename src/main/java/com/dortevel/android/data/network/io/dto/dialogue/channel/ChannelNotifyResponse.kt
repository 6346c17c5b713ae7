/*
 * Reads a channel's notification flag from the JSON key "value" into notify.
 */
package com.dortevel.android.data.network.io.dto.dialogue.channel

import com.google.gson.annotations.SerializedName

data class ChannelNotifyResponse(
    @SerializedName("value") val notify: Boolean
)
