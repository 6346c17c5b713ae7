/*
 * Holds a channel's display settings as Gson reads them from JSON; every field is nullable, so a
 * missing key leaves that property null.
 */
package com.dortevel.android.data.network.io.dto.dialogue.channel

import com.google.gson.annotations.SerializedName

data class ChannelConfigResponse(
    @SerializedName("icon") val icon: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("paddings") val paddings: List<Int>?,
    @SerializedName("position") val position: String?,
)
