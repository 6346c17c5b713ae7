/*
 * Gson maps a JSON object of five boolean flags onto this class, with each JSON key matching its
 * property name, so renaming a property keeps the wire key unchanged.
 */
package com.dortevel.android.data.network.io.dto.dialogue.chat

import com.google.gson.annotations.SerializedName

data class ChannelChatPermissionResponse(
    @SerializedName("canUpdateChannelChatResponsible") val canUpdateChannelChatResponsible: Boolean,
    @SerializedName("canArchiveChannelChat") val canArchiveChannelChat: Boolean,
    @SerializedName("canViewChannelChat") val canViewChannelChat: Boolean,
    @SerializedName("canReceiveChatSoundNotification") val canReceiveChatSoundNotification: Boolean,
    @SerializedName("canUpdateChannelChat") val canUpdateChannelChat: Boolean
)
