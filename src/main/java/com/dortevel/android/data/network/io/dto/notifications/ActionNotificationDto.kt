/*
 * Holds one action notification as Gson reads it from JSON, with each field bound to its
 * SerializedName key; every field except id is nullable, and the data payload nests a DataDto.
 */
package com.dortevel.android.data.network.io.dto.notifications

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ActionNotificationDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String?,
    @SerializedName("data")
    val data: DataDto?,
    @SerializedName("isAccepted")
    val isAccepted: Boolean?,
    @SerializedName("isRecreated")
    val isRecreated: Boolean?,
    @SerializedName("respondedAt")
    val respondedAt: Date?,
    @SerializedName("initiator")
    val initiator: Int?,
    @SerializedName("assignee")
    val assignee: Int?
)
