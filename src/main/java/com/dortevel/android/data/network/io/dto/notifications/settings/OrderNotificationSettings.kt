/*
 * Groups the nine order events, each a NotificationSettingsEntry under the JSON key that matches
 * its property name.
 */
package com.dortevel.android.data.network.io.dto.notifications.settings

import com.google.gson.annotations.SerializedName

data class OrderNotificationSettings(
    @SerializedName("orderDeadlineIsUp")
    val orderDeadlineIsUp: NotificationSettingsEntry,
    @SerializedName("orderNew")
    val orderNew: NotificationSettingsEntry,
    @SerializedName("orderNewFeedback")
    val orderNewFeedback: NotificationSettingsEntry,
    @SerializedName("orderNewMessage")
    val orderNewMessage: NotificationSettingsEntry,
    @SerializedName("orderNewNegotiation")
    val orderNewNegotiation: NotificationSettingsEntry,
    @SerializedName("orderNewResponse")
    val orderNewResponse: NotificationSettingsEntry,
    @SerializedName("orderNewViaSubscription")
    val orderNewViaSubscription: NotificationSettingsEntry,
    @SerializedName("orderStatusChanged")
    val orderStatusChanged: NotificationSettingsEntry,
    @SerializedName("orderMention")
    val orderMention: NotificationSettingsEntry
)
