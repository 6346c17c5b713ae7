/*
 * Gson-mapped contact notification settings, one NotificationSettingsEntry per event: new comment,
 * new personal comment, or responsible change.
 */
package com.dortevel.android.data.network.io.dto.notifications.settings

import com.google.gson.annotations.SerializedName

data class ContactNotificationSettings(
    @SerializedName("contactNewComment") val contactNewComment: NotificationSettingsEntry,
    @SerializedName("contactNewPersonalComment") val contactNewPersonalComment: NotificationSettingsEntry,
    @SerializedName("contactResponsibleChange") val contactResponsibleChange: NotificationSettingsEntry,
)
