/*
 * Gson-mapped asset notification settings, one NotificationSettingsEntry per event: added to a
 * category, responsible changed, or mentioned.
 */
package com.dortevel.android.data.network.io.dto.notifications.settings

import com.google.gson.annotations.SerializedName

data class AssetNotificationSettings(
    @SerializedName("assetAddedToCategory") val assetAddedToCategory: NotificationSettingsEntry,
    @SerializedName("assetChangedResponsible") val assetChangedResponsible: NotificationSettingsEntry,
    @SerializedName("assetMention") val assetMention: NotificationSettingsEntry,
)
