/*
 * Holds the notification settings tree that Gson reads from JSON, split into one typed group per
 * area, each bound to the JSON key of the same name.
 */
package com.dortevel.android.data.network.io.dto.notifications.settings

import com.google.gson.annotations.SerializedName

data class NotificationSettings(
    @SerializedName("order")
    val order: OrderNotificationSettings,
    @SerializedName("task")
    val task: TaskNotificationSettings,
    @SerializedName("contact")
    val contact: ContactNotificationSettings,
    @SerializedName("channel")
    val channel: ChannelNotificationSettings,
    @SerializedName("asset")
    val asset: AssetNotificationSettings,
    @SerializedName("record")
    val record: RecordNotificationSettings
)
