/*
 * Holds the one record setting, the recordReminder entry, under its same-named JSON key.
 */
package com.dortevel.android.data.network.io.dto.notifications.settings

import com.google.gson.annotations.SerializedName

data class RecordNotificationSettings(
    @SerializedName("recordReminder")
    val recordReminder: NotificationSettingsEntry
)
