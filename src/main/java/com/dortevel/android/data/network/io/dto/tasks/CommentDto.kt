/*
 * Gson model of a task comment in which every field except id is nullable. parent holds a whole
 * nested CommentDto, so a reply carries its parent inline, and content is a list of Comment items.
 */
package com.dortevel.android.data.network.io.dto.tasks

import com.google.gson.annotations.SerializedName
import com.dortevel.android.data.network.io.dto.FileResponse
import com.dortevel.android.data.network.io.dto.UserBean
import com.dortevel.android.data.network.io.dto.notifications.Comment
import java.util.Date

/**
 * payload is the only var, so it alone can be reassigned after parsing.
 */
data class CommentDto(
  @SerializedName("id") val id: Int,
  @SerializedName("parent") val parent: CommentDto?,
  @SerializedName("employee") val employee: UserBean?,
  @SerializedName("isPrivate") val isPrivate: Boolean?,
  @SerializedName("content") val content: List<Comment>?,
  @SerializedName("createdAt") val createdAt: Date?,
  @SerializedName("updatedAt") val updatedAt: Date?,
  @SerializedName("fileList") val fileList: List<FileResponse>?,
  @SerializedName("payload") var payload: String?
)
