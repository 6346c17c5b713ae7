/*
 * Carries three channel permission flags read from JSON by Gson; an absent key leaves its flag
 * false, the primitive default.
 */
package com.dortevel.android.data.network.io.dto.dialogue.channel

import com.google.gson.annotations.SerializedName

data class ChannelPermissionResponse(
    @SerializedName("canViewChannel") val canViewChannel: Boolean,
    @SerializedName("canUpdateChannel") val canUpdateChannel: Boolean,
    @SerializedName("canUpdateChannelResponsible") val canUpdateChannelResponsible: Boolean,
)
