/*
 * Gson fills this from the read-notification response; its JSON key "many" maps to readAll.
 */
package com.dortevel.android.data.network.io.dto.notifications

import com.google.gson.annotations.SerializedName

data class ReadNotificationResponse(
    @SerializedName("many") val readAll: Boolean,
    @SerializedName("notificationId") val notificationId: Int,
    @SerializedName("workspaceId") val workspaceId: Int,
)
