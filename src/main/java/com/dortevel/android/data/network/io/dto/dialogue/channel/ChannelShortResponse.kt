/*
 * Compact channel record from JSON with identity, kind, source list and notify flag, without the
 * config, status, responsible and permissions that ChannelResponse carries.
 */
package com.dortevel.android.data.network.io.dto.dialogue.channel

import com.google.gson.annotations.SerializedName

data class ChannelShortResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("uuid") val uuid: String,
    @SerializedName("name") val name: String,
    @SerializedName("kind") val kind: ChannelKindResponse,
    @SerializedName("sources") val sources: List<String>,
    @SerializedName("notify") val notify: Boolean
)
