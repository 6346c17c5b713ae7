/*
 * Gson-mapped channel chat notification settings, one NotificationSettingsEntry per event: new
 * message, unseen message, or contact responsible.
 */
package com.dortevel.android.data.network.io.dto.notifications.settings

import com.google.gson.annotations.SerializedName

data class ChannelNotificationSettings(
    @SerializedName("channelChatNewMessage") val channelChatNewMessage: NotificationSettingsEntry,
    @SerializedName("channelChatUnseen") val channelChatUnseen: NotificationSettingsEntry,
    @SerializedName("channelChatContactResponsible") val channelChatContactResponsible: NotificationSettingsEntry,
)
