/*
 * Sprint read from JSON: id, title, lag, status and nullable date strings.
 */
package com.dortevel.android.data.network.io.dto.tasks

import com.google.gson.annotations.SerializedName

data class SprintDTO(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("lag") var lag: Int,
    @SerializedName("status") var status: String,
    @SerializedName("dateStart") var dateStart: String?,
    @SerializedName("dateEnd") var dateEnd: String?,
    @SerializedName("completedAt") var completedAt: String?,
    @SerializedName("tasksCount") var tasksCount: Int = 0
)
