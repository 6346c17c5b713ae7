/*
 * Pairs a setting's shown label, read from the JSON key "name", with its push switch.
 */
package com.dortevel.android.data.network.io.dto.notifications.settings

import com.google.gson.annotations.SerializedName

data class NotificationSettingsEntry(
    @SerializedName("name")
    val displayName: String,
    @SerializedName("pushNotification")
    val pushNotification: PushNotificationSettings
)
