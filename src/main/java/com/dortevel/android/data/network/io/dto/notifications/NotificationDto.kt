/*
 * Gson-parsed notification object that nests sender, action, info and a content list.
 */
package com.dortevel.android.data.network.io.dto.notifications

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * id is the only non-nullable field. Gson does not enforce Kotlin nullability, so callers must
 * null-check every other field before use.
 */
data class NotificationDto(
        @SerializedName("id") val id: Int,
        @SerializedName("sender") val sender: SenderNotificationDto?,
        @SerializedName("action") val action: ActionNotificationDto?,
        @SerializedName("receiverId") val receiverId: Int?,
        @SerializedName("templateUid") val templateUid: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("content") val content: List<Content>?,
        @SerializedName("info") val info: InfoDto?,
        @SerializedName("isViewed") val isViewed: Boolean?,
        @SerializedName("createdAt") val createdAt: Date?

)
