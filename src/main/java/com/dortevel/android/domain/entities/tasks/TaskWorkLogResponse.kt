/*
 * Holds one task work log entry as Gson reads it from JSON: each SerializedName sets the JSON key,
 * so "task" fills taskId, and JvmField exposes each property as a plain Java field.
 */
package com.dortevel.android.domain.entities.tasks

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.UserBean
import java.util.Date

data class TaskWorkLogResponse(
    @JvmField
    @SerializedName("id")
    val id: Int,
    @JvmField
    @SerializedName("task")
    val taskId: Int,
    @JvmField
    @SerializedName("employee")
    val employee: UserBean,
    @JvmField
    @SerializedName("description")
    val description: String?,
    @JvmField
    @SerializedName("descriptionText")
    val descriptionText: String?,
    @JvmField
    @SerializedName("value")
    val value: Int?,
    @JvmField
    @SerializedName("startedAt")
    val startedAt: Date?
)
