/*
 * Gson-mapped unread-notification response, holding only the notification id.
 */
package com.dortevel.android.data.network.io.dto.notifications

import com.google.gson.annotations.SerializedName

data class UnreadNotificationResponse(
    @SerializedName("notificationId") val notificationId: Int,
)
