/*
 * Gson-mapped notification sender, carrying name parts, avatar, rate and the workspace's id, title
 * and logo.
 */
package com.dortevel.android.data.network.io.dto.notifications

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.orders.ImageDtoWithUrl

data class SenderNotificationDto(
    @SerializedName("id") val id: Int,
    @SerializedName("avatarFile") val avatarFile: ImageDtoWithUrl?,
    @SerializedName("workspaceLogo") val workspaceLogo: ImageDtoWithUrl?,
    @SerializedName("rate") val rate: Int?,
    @SerializedName("workspaceId") val workspaceId: Int?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("middleName") val middleName: String?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("workspaceTitle") val workspaceTitle: String?,
)
