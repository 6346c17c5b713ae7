/*
 * Gson fills this class from one task log entry, including its list of content items and its
 * creation time.
 */
package com.dortevel.android.data.network.io.dto.tasks

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.UserBean
import com.dortevel.android.data.network.io.dto.notifications.Content
import java.util.Date

/**
 * Every field except id is nullable, so a missing JSON key leaves that field null.
 */
data class TaskLogDTO(
        @SerializedName("id")
        val id: Int,
        @SerializedName("taskId")
        val taskId: Int?,
        @SerializedName("kind")
        val kind: String?,
        @SerializedName("creator")
        val creator: UserBean?,
        @SerializedName("content")
        val content: List<Content>?,
        @SerializedName("createdAt")
        val createdAt: Date?
)
