/*
 * Carries task notification preferences parsed by Gson, one NotificationSettingsEntry for each of
 * seven task events, under JSON keys identical to the property names.
 */
package com.dortevel.android.data.network.io.dto.notifications.settings

import com.google.gson.annotations.SerializedName

/**
 * Gson fills properties reflectively, so a key missing from the JSON can leave a non-null property
 * null at runtime.
 */
data class TaskNotificationSettings(
    @SerializedName("taskDeadlineChanged") val taskDeadlineChanged: NotificationSettingsEntry,
    @SerializedName("taskDeadlineIsUp") val taskDeadlineIsUp: NotificationSettingsEntry,
    @SerializedName("taskNew") val taskNew: NotificationSettingsEntry,
    @SerializedName("taskNewComment") val taskNewComment: NotificationSettingsEntry,
    @SerializedName("taskNewPersonalComment") val taskNewPersonalComment: NotificationSettingsEntry,
    @SerializedName("taskResponsibleChanged") val taskResponsibleChanged: NotificationSettingsEntry,
    @SerializedName("taskStatusChanged") val taskStatusChanged: NotificationSettingsEntry
)
